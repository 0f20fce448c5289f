/*
 * Click listener for the comment-content display path. It keeps one CommentBean and the
 * TrendsDetailActivity$7 instance, and forwards the bean and the clicked view to
 * _lambda$showCommentItemContent$8$TrendsDetailActivity$7, or to an installed Robust patch.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;

public final class TrendsDetailActivityLambda7x8 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    /**
     * Fixed at construction, so the handler always receives the comment this listener was made
     * for.
     */
    private final CommentBean bean;

    TrendsDetailActivityLambda7x8(TrendsDetailActivity$7 outer, CommentBean commentBean) {
        this.outer = outer;
        this.bean = commentBean;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1939,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1939,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$showCommentItemContent$8$TrendsDetailActivity$7(this.bean, view);
        }
    }
}
