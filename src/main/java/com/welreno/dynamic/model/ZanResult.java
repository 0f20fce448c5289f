/*
 * Gson-mapped response carrying a single int status.
 */
package com.welreno.dynamic.model;

public class ZanResult {
    public int status;
}
