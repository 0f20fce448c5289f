/*
 * Forwards a view click to NewH5Activity's _lambda$init$2$NewH5Activity unless PatchProxy reports
 * a patch for this method, in which case the patch is dispatched instead and the activity is not
 * called.
 */
package com.welreno.ydlcommon.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;

    NewH5ActivityLambda2(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void onClick(View view) {
        // Edit both calls together; each copies the same arguments and number.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 9479, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 9479, new Class[]{View.class}, Void.TYPE);
        } else {
            this.activity._lambda$init$2$NewH5Activity(view);
        }
    }
}
