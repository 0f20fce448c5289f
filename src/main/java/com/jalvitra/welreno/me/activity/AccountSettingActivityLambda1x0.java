/*
 * Passes each BaseResponse given to this RxJava Action1 on to
 * _lambda$onComplete$0$AccountSettingActivity$1 of the held AccountSettingActivity$1 instance. If
 * PatchProxy reports a patch for this method, the patch takes the call and the local body is
 * skipped. Otherwise, a value that is not a BaseResponse fails the cast with ClassCastException.
 */
package com.jalvitra.welreno.me.activity;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class AccountSettingActivityLambda1x0 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final AccountSettingActivity$1 callback;

    AccountSettingActivityLambda1x0(AccountSettingActivity$1 callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2431, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2431, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.callback._lambda$onComplete$0$AccountSettingActivity$1((BaseResponse) obj);
    }
}
