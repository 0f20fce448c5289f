/*
 * RxJava Consumer that casts each emitted value to BaseResponse. It hands that value to the
 * listener's showReportReasons, together with the Activity stored at construction.
 */
package com.welreno.im.session;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

public final class MyP2PMoreListenerReportReasonsConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;
    private final Activity activity;

    MyP2PMoreListenerReportReasonsConsumer(MyP2PMoreListener myP2PMoreListener, Activity activity) {
        this.listener = myP2PMoreListener;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // If a patch is registered in changeQuickRedirect, PatchProxy runs it instead, and
        // showReportReasons is not called.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4674, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4674, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a BaseResponse throws ClassCastException here. The raw cast leaves
        // the response's payload type unchecked.
        this.listener.showReportReasons(this.activity, (BaseResponse) obj);
    }
}
