/*
 * RxJava Function that maps each upstream value through FillInfoActivity.mapUpdateInfo, together
 * with the UserHttp it was built with, and passes that method's return value downstream.
 */
package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.user.http.UserHttp;

import io.reactivex.functions.Function;

public final class FillInfoActivityNicknameUpdateFunction implements Function {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FillInfoActivity activity;
    /**
     * Held so that every applied value goes to the same service object.
     */
    private final UserHttp userHttp;

    FillInfoActivityNicknameUpdateFunction(FillInfoActivity fillInfoActivity, UserHttp userHttp) {
        this.activity = fillInfoActivity;
        this.userHttp = userHttp;
    }

    public Object apply(Object obj) throws Exception {
        // When a patch covers this method, its return value is used in place of mapUpdateInfo's;
        // both calls take identical arguments.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2597, new Class[]{Object.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2597, new Class[]{Object.class}, Object.class);
        }
        return this.activity.mapUpdateInfo(this.userHttp, obj);
    }
}
