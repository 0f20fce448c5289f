/*
 * Plain holder for one banner: its title, image address and link target.
 */
package com.welreno.course.courseNew;

public class BannerBean {

    public String title;
    public String image;
    public String linkUrl;

}
