/*
 * Immutable pair of a string key and a string value, with a readable toString.
 */
package com.welreno.ydlcommon.http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FormatText {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String mKey;
    private String mValue;

    public FormatText(String mKey, String mValue) {
        this.mKey = mKey;
        this.mValue = mValue;
    }

    public String getmKey() {
        return mKey;
    }

    public String getmValue() {
        return mValue;
    }

    @Override
    public String
    toString() {
        // PatchProxy guard: when isSupport is true, the dispatched result replaces this method's
        // own body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8069, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8069, new Class[0], String.class);
        }
        // E.g. key "a" and value "b" give FormatText{mKey='a', mValue='b'}.
        return "FormatText{mKey='" + this.mKey + '\'' + ", mValue='" + this.mValue + '\'' + '}';
    }
}
