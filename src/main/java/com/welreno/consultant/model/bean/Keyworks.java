/*
 * Serializable record of one keyword with its numeric id and URL.
 */
package com.welreno.consultant.model.bean;

import java.io.Serializable;

public class Keyworks implements Serializable {
    public int id;
    public String keyword;
    public String url;
}
