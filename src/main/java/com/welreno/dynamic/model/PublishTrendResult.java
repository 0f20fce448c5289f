/*
 * Holds a publish response: id, url, tips, title, and the strings under the attach key as
 * attachList.
 */
package com.welreno.dynamic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublishTrendResult {

    public int id;
    public String url;
    public String tips;
    public String title;
    @SerializedName("attach")
    public List<String> attachList;
}
