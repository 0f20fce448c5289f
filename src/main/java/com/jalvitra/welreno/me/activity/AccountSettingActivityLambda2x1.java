/*
 * Forwards each Throwable given to this RxJava Action1 to
 * _lambda$onComplete$1$AccountSettingActivity$2 of the held AccountSettingActivity$2, as the error
 * counterpart of AccountSettingActivityLambda2x0. A PatchProxy patch for this method, when
 * present, takes the call instead. A non-Throwable argument fails the cast.
 */
package com.jalvitra.welreno.me.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class AccountSettingActivityLambda2x1 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final AccountSettingActivity$2 callback;

    AccountSettingActivityLambda2x1(AccountSettingActivity$2 callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2437, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2437, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.callback._lambda$onComplete$1$AccountSettingActivity$2((Throwable) obj);
    }
}
