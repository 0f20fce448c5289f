/*
 * Plain data record for one sale entry, naming the buying user, the doctor involved, a creation
 * time and content before and after.
 */
package com.jalvitra.welreno.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SaleData {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int uid;
    public String nick_name;
    public int doctor_id;
    public String doctor_name;
    public String doctor_desc;
    public String doctor_head;
    public String create_time;
    public String content_before;
    public String content_after;


    /**
     * Unless a hot-patch is registered for index 241, builds a debug string. It lists every field
     * except doctor_desc and doctor_head, and it labels nick_name as nickName.
     */
    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 241, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 241, new Class[0], String.class);
        } else {
            return "SaleData{" +
                    "uid=" + uid +
                    ", nickName='" + nick_name + '\'' +
                    ", doctor_id=" + doctor_id +
                    ", doctor_name='" + doctor_name + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", content_before='" + content_before + '\'' +
                    ", content_after='" + content_after + '\'' +
                    '}';
        }
    }
}
