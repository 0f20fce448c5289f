/*
 * Plain data holder for one home block: a type code, a head with a title and two tab names, a
 * footer with a title and a link, untyped body items, and a divider flag.
 */
package com.welreno.course.courseNew.home;

import java.util.List;

public class ResultBean {

    public int type;
    public Head head;
    public Footer footer;
    public List<Object> body;
    public boolean diviLine;

    public static class Head {

        public String title;
        public String tab1Name;
        public String tab2Name;
    }

    public static class Footer {

        public String title;
        public String linkUrl;
    }

}
