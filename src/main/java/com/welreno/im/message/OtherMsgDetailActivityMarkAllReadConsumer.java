/*
 * Success callback for the mark-all-read request: each emitted value is cast to UpdateStatusBean
 * and passed to showMarkAllReadResult on the activity that was captured when onAllMarkReaded
 * subscribed.
 */
package com.welreno.im.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.message.bean.UpdateStatusBean;

import io.reactivex.functions.Consumer;

public final class OtherMsgDetailActivityMarkAllReadConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OtherMsgDetailActivity activity;

    OtherMsgDetailActivityMarkAllReadConsumer(OtherMsgDetailActivity otherMsgDetailActivity) {
        this.activity = otherMsgDetailActivity;
    }

    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4668, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4668, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Runs on the main thread, since onAllMarkReaded observes the stream there, so the
        // activity may touch its views and dialog.
        this.activity.showMarkAllReadResult((UpdateStatusBean) obj);
    }
}
