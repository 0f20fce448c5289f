/*
 * Adapts an RxJava Action1 to the listener's showJubao response handler, passing along the
 * activity captured at construction.
 */
package com.jalvitra.welreno.IM.session;

import android.app.Activity;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda0 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    private final Activity activity;

    MyP2PMoreListenerLambda0(MyP2PMoreListener myP2PMoreListener, Activity activity) {
        this.listener = myP2PMoreListener;
        this.activity = activity;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2175, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2175, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The emitted value is cast to BaseResponse, so the observable this subscribes to must
        // emit that type or the cast throws.
        this.listener._lambda$showJubao$0$MyP2PMoreListener(this.activity, (BaseResponse) obj);
    }
}
