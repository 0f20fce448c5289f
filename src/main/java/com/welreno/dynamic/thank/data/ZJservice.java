/*
 * Three string fields for a listener entry: listener_id, subhead and is_online.
 */
package com.welreno.dynamic.thank.data;

public class ZJservice {

    public String listener_id;
    public String subhead;
    public String is_online;

}
