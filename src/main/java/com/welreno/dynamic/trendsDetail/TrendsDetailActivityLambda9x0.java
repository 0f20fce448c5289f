/*
 * Click listener that captures only the TrendsDetailActivity$9 instance. Each click passes just
 * the clicked view to _lambda$convert$0$TrendsDetailActivity$9, unless a Robust patch for onClick
 * is installed.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda9x0 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keeps the creating object reachable while a view holds this listener.
     */
    private final TrendsDetailActivity$9 outer;

    TrendsDetailActivityLambda9x0(TrendsDetailActivity$9 outer) {
        this.outer = outer;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1940,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1940,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$convert$0$TrendsDetailActivity$9(view);
        }
    }
}
