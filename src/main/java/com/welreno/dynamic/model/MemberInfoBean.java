/*
 * Wraps one profile in person. Flags such as is_black, is_focused and is_zan are ints, as is
 * gender, while marriage and profession are strings.
 */
package com.welreno.dynamic.model;

public class MemberInfoBean {
    public MemberInfo person;

    public static class MemberInfo {
        public int is_black;
        public String head;
        public String bg;
        public String description;
        public int gender;
        public String name;
        public int age;
        public String marriage;
        public String profession;
        public int is_focused;
        public int zan_count;
        public int visit_count;
        public int utype;
        public int fans_count;
        public int is_zan;
        public String address;
    }
}
