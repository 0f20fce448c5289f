/*
 * Holds one home-page picture entry in public mutable fields with no validation: texts, image and
 * link addresses, link type, search name, share details and an id.
 */
package com.jalvitra.welreno.home;

import com.welreno.ydlcommon.data.ShareData;

public class HomePagePic {

    public String title;
    public String desc;
    public String link_url;
    public String image_url;
    public String link_type;
    public String search_name;
    public ShareData shareData;
    public int focId;
    public String share_url;

    @Override
    public String toString() {
        // Prints six fields only; search_name, shareData and focId are left out of the text.
        return "HomePagePic{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", link_url='" + link_url + '\'' +
                ", image_url='" + image_url + '\'' +
                ", link_type='" + link_type + '\'' +
                ", share_url='" + share_url + '\'' +
                '}';
    }

}
