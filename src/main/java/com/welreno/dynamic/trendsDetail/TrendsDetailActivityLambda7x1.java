/*
 * Carries one CommentBean into a click handler on TrendsDetailActivity$7. A click forwards the
 * stored bean together with the tapped view to _lambda$convert$1$TrendsDetailActivity$7, or to a
 * Robust patch when one is installed for this onClick.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;

public final class TrendsDetailActivityLambda7x1 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    /**
     * Set once in the constructor; one listener instance serves exactly one comment.
     */
    private final CommentBean bean;

    TrendsDetailActivityLambda7x1(TrendsDetailActivity$7 outer, CommentBean commentBean) {
        this.outer = outer;
        this.bean = commentBean;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1932,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1932,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$convert$1$TrendsDetailActivity$7(this.bean, view);
        }
    }
}
