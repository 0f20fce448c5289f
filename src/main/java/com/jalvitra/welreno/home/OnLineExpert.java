/*
 * Plain data holder for one online expert entry: the expert's identifiers, location, feedback
 * rate, tags, consultation order count, head image and share data.
 */
package com.jalvitra.welreno.home;

import com.welreno.ydlcommon.data.ShareData;

public class OnLineExpert {
    public  String toUid               ;
    public  String name                ;
    public  String province            ;
    public  String city                ;
    public  String feedback_rate       ;
    public  String[] tags              ;
    public  String  zixun_order_num    ;
    public  String head                ;
    public  String id                  ;
    public  ShareData share             ;

}
