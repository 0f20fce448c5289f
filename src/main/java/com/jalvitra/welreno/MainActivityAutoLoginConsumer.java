package com.jalvitra.welreno;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.router.user.UserResponse;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Consumer that pairs the UserResponse captured at creation with each BaseResponse the stream
 * emits.
 */
public final class MainActivityAutoLoginConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;
    private final UserResponse response;

    MainActivityAutoLoginConsumer(MainActivity mainActivity, UserResponse userResponse) {
        this.activity = mainActivity;
        this.response = userResponse;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 248, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 248, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Both values go to the activity's auto-login handler; a non-BaseResponse item throws
        // ClassCastException.
        this.activity.onAutoLoginResponse(this.response, (BaseResponse) obj);
    }
}
