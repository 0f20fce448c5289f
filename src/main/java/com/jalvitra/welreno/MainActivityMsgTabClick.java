package com.jalvitra.welreno;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Click listener of the message tab that forwards the clicked view to the activity's double-tap
 * handler.
 */
public final class MainActivityMsgTabClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityMsgTabClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // A Robust patch for this method takes over the whole call and returns early.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 244, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 244, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.activity.onMsgTabClick(view);
    }
}
