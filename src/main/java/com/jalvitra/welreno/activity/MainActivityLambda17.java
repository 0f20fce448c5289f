/*
 * View click listener that sends every click, together with the clicked view, to onInitViewClick
 * on the captured MainActivity.
 */
package com.jalvitra.welreno.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainActivityLambda17 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda17(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A patch supplied through changeQuickRedirect replaces this forwarding entirely.
        // Otherwise the view is passed on unchanged.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 262, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 262, new Class[]{View.class}, Void.TYPE);
        } else {
            this.activity.onInitViewClick(view);
        }
    }
}
