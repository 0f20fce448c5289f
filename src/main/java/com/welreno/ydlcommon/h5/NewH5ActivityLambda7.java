/*
 * Forwards a view click to NewH5Activity's _lambda$back$7$NewH5Activity after a PatchProxy check
 * that may run a patch instead of the activity call.
 */
package com.welreno.ydlcommon.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda7 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;

    NewH5ActivityLambda7(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void onClick(View view) {
        // The check and the dispatch share arguments and number; keep them identical when editing.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 9484, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 9484, new Class[]{View.class}, Void.TYPE);
        } else {
            this.activity._lambda$back$7$NewH5Activity(view);
        }
    }
}
