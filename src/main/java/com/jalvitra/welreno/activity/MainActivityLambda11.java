/*
 * NIM Observer that passes each event, cast to StatusCode, to handleOnlineStatus on the captured
 * MainActivity.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public final class MainActivityLambda11 implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda11(MainActivity activity) {
        this.activity = activity;
    }

    public void onEvent(Object event) {
        // The argument is wrapped in an Object array, with a matching Class array, so a patch
        // receives the same parameter list the original method has.
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 256, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 256, new Class[]{Object.class}, Void.TYPE);
        } else {
            // If the observer is registered for a stream of another type, this cast throws
            // ClassCastException.
            this.activity.handleOnlineStatus((StatusCode) event);
        }
    }
}
