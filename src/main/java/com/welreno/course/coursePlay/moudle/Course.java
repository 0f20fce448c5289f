package com.welreno.course.coursePlay.moudle;

import com.welreno.ydlcommon.data.ShareData;

/**
 * One course of a course list (and of the home page's hot courses). report_time is set only for
 * bought courses; apply_fee is the price as the server formats it, e.g. "99.00".
 */
public class Course {

    public int id;
    public String title;
    public String pic;
    /**
     * read_nums and apply_fee are strings as the server formats them, so parse them before any
     * comparison or sum.
     */
    public String read_nums;
    public String report_time;
    public String apply_fee;
    public ShareData share;

}
