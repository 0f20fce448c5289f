package com.jalvitra.welreno;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Click listener of the small red packet icon; forwards each click to the activity's handler so the
 * handler can stay a method of MainActivity.
 */
public final class MainActivityRedPacketIconClick implements View.OnClickListener {
    /**
     * Set by the Robust patch loader; while it is null no patch applies and onClick forwards to
     * the activity.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityRedPacketIconClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // If a Robust patch is installed for this method, the patched body runs and the original
        // forwarding is skipped.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 242, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 242, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The view is passed on unchanged, so the handler receives the tapped icon.
        this.activity.onSmallRedPacketClick(view);
    }
}
