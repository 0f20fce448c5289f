/*
 * Exposes an item's id, title, is_top and create time, all as strings.
 */
package com.welreno.dynamic.model;

public interface ITopTrends {
    String getId();
    String getTitle();
    String getIs_top();
    String getCreate_time();
}
