/*
 * RxJava error Consumer whose only state is an Activity. It passes each Throwable and that
 * activity to the static MyP2PMoreListener.handleReportReasonsError, so no listener instance is
 * needed.
 */
package com.welreno.im.session;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class MyP2PMoreListenerReportReasonsErrorConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Activity activity;

    MyP2PMoreListenerReportReasonsErrorConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // When changeQuickRedirect holds a patch, the patch runs instead, and the static handler
        // is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4675, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4675, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // obj must be a Throwable, or this cast throws ClassCastException first.
        MyP2PMoreListener.handleReportReasonsError(this.activity, (Throwable) obj);
    }
}
