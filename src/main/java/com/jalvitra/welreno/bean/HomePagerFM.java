/*
 * Model of one home-page audio item: id, cover image URL, audio URL, name, author and hit count.
 * Its toString is a debug summary that PatchProxy may replace at run time.
 */
package com.jalvitra.welreno.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomePagerFM {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int id;
    public String image_url;
    public String fm_url;
    public String name;
    public String author;

    public String hits;

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13, new Class[0], String.class);
        }
        // hits is not included; null string fields print as null inside the quotes.
        final StringBuilder sb = new StringBuilder("HomePagerFM{");
        sb.append("id=").append(id);
        sb.append(", image_url='").append(image_url).append('\'');
        sb.append(", fm_url='").append(fm_url).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", author='").append(author).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
