/*
 * Touch listener that delegates each touch event to the activity's onRefreshLockTouch and returns
 * its answer. If a Robust patch is installed for onTouch, the patch handles the event and supplies
 * the return value instead.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityRefreshLockTouchListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity owns the touch logic; this listener keeps it reachable while attached to a
     * view.
     */
    private final TrendsDetailActivity activity;

    TrendsDetailActivityRefreshLockTouchListener(TrendsDetailActivity trendsDetailActivity) {
        this.activity = trendsDetailActivity;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view, motionEvent},this,changeQuickRedirect,false,1943,new Class[]{View.class, MotionEvent.class},Boolean.TYPE)){
            // The patched result is unboxed from Object, so the patch must return a Boolean.
            return (boolean) PatchProxy.accessDispatch(new Object[]{view, motionEvent},this,changeQuickRedirect,false,1943,new Class[]{View.class, MotionEvent.class},Boolean.TYPE);
        }else {
            // Returned unchanged. Under View.OnTouchListener, true consumes the event, so the
            // view's own touch handling is skipped, while false lets it run.
            return this.activity.onRefreshLockTouch(view, motionEvent);
        }
    }
}
