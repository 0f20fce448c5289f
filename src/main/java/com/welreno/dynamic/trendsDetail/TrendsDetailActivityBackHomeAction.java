/*
 * Connects a share-menu entry to the activity. onClick first lets an installed Robust patch for
 * this method take over; if there is none, it calls onBackHomeClick on the activity passed in at
 * construction.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.share.ShareMoreAction;

public final class TrendsDetailActivityBackHomeAction implements ShareMoreAction {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity activity;

    TrendsDetailActivityBackHomeAction(TrendsDetailActivity trendsDetailActivity) {
        this.activity = trendsDetailActivity;
    }

    public void onClick() {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1949,new Class[0],Void.TYPE)){
            // The patch replaces the whole body, so the activity is not called on this path.
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1949,new Class[0],Void.TYPE);
        }else {
            this.activity.onBackHomeClick();
        }
    }
}
