/*
 * Nests share and expert-state fields in shareDataBuild, with an orderid nested again in
 * paramsBuild; all fields are public and read directly.
 */
package com.welreno.dynamic.model;

public class ExpertBuild {
    public shareDataBuild shareData;
    public static class paramsBuild{
        public String orderid;
    }
    public static class shareDataBuild{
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

        /**
         * isForbidden starts at 0 and forbide_tip starts non-null, and both keep those values
         * until assigned.
         */
        public int isForbidden = 0;
        public String forbide_tip = "";
        public String toUid;
        public String listenerId;
        public int user_type; //专家状态大类
        public String doctorId;
        public String urlTitle;
        public paramsBuild params;
    }
}
