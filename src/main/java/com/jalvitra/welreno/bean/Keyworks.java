/*
 * Serializable keyword entry with an id and a URL for the keyword.
 */
package com.jalvitra.welreno.bean;

import java.io.Serializable;

public class Keyworks implements Serializable{
    public int id;
    public String keyword;
    public String url ;
}
