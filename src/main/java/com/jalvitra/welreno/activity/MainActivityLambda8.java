/*
 * RxJava Action1 that hands each emitted value, cast to ResponseStruct.UnreadNum, to onUnreadNum
 * on the captured MainActivity.
 */
package com.jalvitra.welreno.activity;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MainActivityLambda8 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda8(MainActivity activity) {
        this.activity = activity;
    }

    public void call(Object unread) {
        // The patch receives the value in its original Object form, and the cast to UnreadNum
        // happens only on the unpatched path.
        if (PatchProxy.isSupport(new Object[]{unread}, this, changeQuickRedirect, false, 269, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{unread}, this, changeQuickRedirect, false, 269, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onUnreadNum((ResponseStruct.UnreadNum) unread);
        }
    }
}
