/*
 * Turns a plain view click into a call to NewH5Activity's _lambda$init$1$NewH5Activity. A
 * PatchProxy check runs first, and the activity is called only when no patch takes over.
 */
package com.welreno.ydlcommon.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda1 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;

    NewH5ActivityLambda1(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void onClick(View view) {
        // The same argument array, type list and number go to isSupport and accessDispatch, so the
        // check and the dispatch stay in step.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 9478, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 9478, new Class[]{View.class}, Void.TYPE);
        } else {
            this.activity._lambda$init$1$NewH5Activity(view);
        }
    }
}
