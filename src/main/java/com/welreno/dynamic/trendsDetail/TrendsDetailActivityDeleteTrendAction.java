/*
 * Wraps the delete entry of a share menu. onClick either dispatches to an installed Robust patch
 * or calls onDeleteTrendConfirm on the activity given at construction, which leaves any
 * confirmation step to the activity.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.share.ShareMoreAction;

public final class TrendsDetailActivityDeleteTrendAction implements ShareMoreAction {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held strongly, so the activity stays reachable for as long as the menu keeps this action.
     */
    private final TrendsDetailActivity activity;

    TrendsDetailActivityDeleteTrendAction(TrendsDetailActivity trendsDetailActivity) {
        this.activity = trendsDetailActivity;
    }

    public void onClick() {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1947,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1947,new Class[0],Void.TYPE);
        }else {
            this.activity.onDeleteTrendConfirm();
        }
    }
}
