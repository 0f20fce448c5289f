/*
 * Holds a single public int status, which is 0 until assigned.
 */
package com.welreno.dynamic.model;

public class Focus {
    public int status;
}
