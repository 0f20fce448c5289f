/*
 * Wraps the report entry of a share menu. onClick either dispatches to an installed Robust patch
 * or calls onReportTrendClick on the activity stored at construction.
 */
package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.share.ShareMoreAction;

public final class TrendsDetailActivityReportTrendAction implements ShareMoreAction {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Strong reference; the activity stays reachable for as long as the menu holds this action.
     */
    private final TrendsDetailActivity activity;

    TrendsDetailActivityReportTrendAction(TrendsDetailActivity trendsDetailActivity) {
        this.activity = trendsDetailActivity;
    }

    public void onClick() {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,1948,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,1948,new Class[0],Void.TYPE);
        }else {
            this.activity.onReportTrendClick();
        }
    }
}
