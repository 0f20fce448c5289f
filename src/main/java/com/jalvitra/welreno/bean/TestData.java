/*
 * Model of one test item: ids, title, cover and page URLs, image, run count and nested share data.
 * Its toString gives a debug summary that PatchProxy may replace.
 */
package com.jalvitra.welreno.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TestData {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String id;
    public String test_id;
    public String title;
    public String cover_url;
    public String url;
    public String img;

    public String test_num;

    /**
     * May be null; TestShareData holds the title, URL and image to use when sharing.
     */
    public TestShareData shareData;

    public static class TestShareData {
        public String title;
        public String url;
        public String img;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14, new Class[0], String.class);
        }
        // img and test_num are left out of this text.
        final StringBuilder sb = new StringBuilder("TestData{");
        sb.append("id='").append(id).append('\'');
        sb.append(", test_id='").append(test_id).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", cover_url='").append(cover_url).append('\'');
        sb.append(", url='").append(url).append('\'');
        // TestShareData does not override toString, so this appends the default Object text, or
        // null when there is no share data.
        sb.append(", shareData=").append(shareData);
        sb.append('}');
        return sb.toString();
    }
}
