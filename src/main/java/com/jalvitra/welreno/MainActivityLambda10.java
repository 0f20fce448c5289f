package com.jalvitra.welreno;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Click listener that forwards the clicked view to a separate activity handler from the one in
 * MainActivityLambda0.
 */
public final class MainActivityLambda10 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda10(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // A Robust patch for this method takes over the whole call and returns early.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 244, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 244, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity._lambda$null$3$MainActivity(view);
    }
}
