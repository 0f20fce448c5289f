/*
 * Click listener that holds a TrendsDetailActivity$7 instance and one CommentBean. Each click
 * passes that bean and the view to _lambda$convert$4$TrendsDetailActivity$7, except when a Robust
 * patch for onClick is installed.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;

public final class TrendsDetailActivityLambda7x4 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    /**
     * Stays the same for the life of the listener; a different comment needs a new listener.
     */
    private final CommentBean bean;

    TrendsDetailActivityLambda7x4(TrendsDetailActivity$7 outer, CommentBean commentBean) {
        this.outer = outer;
        this.bean = commentBean;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1935,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1935,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$convert$4$TrendsDetailActivity$7(this.bean, view);
        }
    }
}
