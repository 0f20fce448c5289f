package com.welreno.course.model;

/**
 * One course entry of a home section, filled by field name from the server's map: leftBottom is
 * the price, rightBottom the popularity.
 */
public class CourseBean {

    public String title;
    public String image;
    public String linkUrl;
    /**
     * leftBottom and rightBottom are display text; renaming any field breaks the by-name fill.
     */
    public String leftBottom;
    public String rightBottom;

}
