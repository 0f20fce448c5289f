/*
 * Holds id, url and tips strings as public fields.
 */
package com.welreno.dynamic.model;

public class Reply {
    public String id;
    public String url;
    public String tips;

}
