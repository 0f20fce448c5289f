/*
 * Serializable record of one app version: an update flag, a version string, a title, text content
 * and an install link. All of them are public strings that callers fill in directly. toString
 * prints each field in a labelled Version{...} form, unless a Robust patch supplies the result.
 */
package com.welreno.ydlcommon.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public class VersionData implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as a String, not a boolean; no value of it is interpreted in this class.
     */
    public String updateFlag;
    public String ver;
    public String title;
    public String content;
    public String installLink;

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7896, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7896, new Class[0], String.class);
        }
        return "Version{" +
                "updateFlag='" + this.updateFlag + '\'' +
                ", ver='" + this.ver + '\'' +
                ", title='" + this.title + '\'' +
                ", content='" + this.content + '\'' +
                ", installLink='" + this.installLink + '\'' +
                '}';
    }
}
