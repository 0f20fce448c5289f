/*
 * Holds one public field, os_type, which starts as the string "2".
 */
package com.jalvitra.welreno.home;

public class HomePageParam {
    public String os_type = "2";

    public HomePageParam() {
    }
}
