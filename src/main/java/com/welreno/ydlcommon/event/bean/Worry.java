/*
 * Plain holder with public mutable fields and no logic, so callers set and read every value
 * directly.
 */
package com.welreno.ydlcommon.event.bean;

public class Worry {
    public int gender;
    public String head;
    public int hits;
    public String id;
    public String name;
    public String time;
    public String title;
    public boolean is_top;
    public int count;
    public int uid;
    public String content;
    public boolean isFav;
    public int favTotalNum;
}
