/*
 * Public-field holder that other modules fill to pass an expert's details to the IM module.
 * isForbidden starts at 0 and forbide_tip starts non-null even if the sender never sets them. The
 * other fields stay null or 0 until they are assigned, and paramsBuild carries an order id.
 */
package com.welreno.router.im;

/**
 * The expert's share and contact details handed to the IM module with an IMExpertBuild.
 */
public class IMShareDataBuild {
    public static class paramsBuild {
        public String orderid;
    }

    public String title;
    public String desc;
    public String cover;
    public String url;
    public String url_share;
    public String name;
    public int is_first;
    public String price;
    public String unitTxt;
    public int is_online;
    public String blackStatus;
    public int isForbidden = 0;
    public String forbide_tip = "";
    public String toUid;
    public String listenerId;
    public int user_type;
    public String doctorId;
    public String doctor_name;
    public String order_url;
    public String urlTitle;
    public paramsBuild params;
}
