/*
 * Per-comment click listener. It stores the TrendsDetailActivity$7 instance and a CommentBean,
 * then routes each click to _lambda$convert$2$TrendsDetailActivity$7 with the bean and the view.
 * An installed Robust patch replaces that call.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;

public final class TrendsDetailActivityLambda7x2 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    /**
     * Final reference fixed at construction, so a click cannot observe a different comment.
     */
    private final CommentBean bean;

    TrendsDetailActivityLambda7x2(TrendsDetailActivity$7 outer, CommentBean commentBean) {
        this.outer = outer;
        this.bean = commentBean;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1933,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1933,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$convert$2$TrendsDetailActivity$7(this.bean, view);
        }
    }
}
