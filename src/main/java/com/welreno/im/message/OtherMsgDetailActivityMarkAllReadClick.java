/*
 * Relays a tap on the title bar's text to OtherMsgDetailActivity.markAllReadOnRightTextClick,
 * passing the view and side flag unchanged; init registers it as the title bar's right-text click
 * handler.
 */
package com.welreno.im.message;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.view.TitleBar;

public final class OtherMsgDetailActivityMarkAllReadClick implements TitleBar.OnTitleBarTextClick {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OtherMsgDetailActivity activity;

    OtherMsgDetailActivityMarkAllReadClick(OtherMsgDetailActivity otherMsgDetailActivity) {
        this.activity = otherMsgDetailActivity;
    }

    /**
     * When PatchProxy has a replacement for onClick, the flag is boxed as a Byte, 1 for true and 0
     * for false, and the activity is not called.
     */
    public void onClick(View view, boolean right) {
        if (PatchProxy.isSupport(new Object[]{view, new Byte(right ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4667, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Byte(right ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4667, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.activity.markAllReadOnRightTextClick(view, right);
    }
}
