/*
 * Forwards each Throwable given to this RxJava Action1 straight to
 * _lambda$changePassword$2$AccountSettingActivity on the activity it was built with, not to a
 * nested callback object. A PatchProxy patch for this method, when present, takes the call and the
 * local body is skipped. A non-Throwable argument fails the cast.
 */
package com.jalvitra.welreno.me.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class AccountSettingActivityLambda2 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final AccountSettingActivity activity;

    AccountSettingActivityLambda2(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2430, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2430, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity._lambda$changePassword$2$AccountSettingActivity((Throwable) obj);
    }
}
