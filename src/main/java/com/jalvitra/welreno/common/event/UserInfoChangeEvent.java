/*
 * Groups public nick_name, head and gender fields, which start as null, null and 0.
 */
package com.jalvitra.welreno.common.event;

public class UserInfoChangeEvent {

    public String nick_name;
    public String head;
    public int gender;


}
