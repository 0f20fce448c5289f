package com.welreno.course.model;

/**
 * One category tile of the course home; the home page fills the fields by name from the server's
 * map, and linkUrl goes to LinkUrlRouterProtocol.
 */
public class CatogoryBean {

    /**
     * Field names must match the server map's keys, because the fill goes by name.
     */
    public String title;
    public String image;
    public String linkUrl;

}
