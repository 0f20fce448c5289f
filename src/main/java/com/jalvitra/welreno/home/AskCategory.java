/*
 * Public-field holder for a category's title, links, cover and numeric ids.
 */
package com.jalvitra.welreno.home;

public class AskCategory {
    public String  cate_title;
    public String  url;
    public String  cover_url;
    public int  ids;
    public int  type;
    public int  cate_id;
}
