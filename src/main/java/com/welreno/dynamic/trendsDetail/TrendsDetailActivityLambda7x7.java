/*
 * Click listener used when showing a comment item's content. It keeps the row's BaseViewHolder and
 * its CommentBean, and on click passes holder, bean and view to
 * _lambda$showCommentItemContent$7$TrendsDetailActivity$7, unless a Robust patch is installed.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;
import com.welreno.ydlcommon.view.BaseViewHolder;

public final class TrendsDetailActivityLambda7x7 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    private final CommentBean bean;
    /**
     * Captured row holder; the handler receives it rather than looking the row up again.
     */
    private final BaseViewHolder holder;

    /**
     * Here the constructor takes holder before bean, matching the handler's argument order. The
     * sibling listener that also stores bean and holder takes them the other way round, so check
     * the order when calling either.
     */
    TrendsDetailActivityLambda7x7(TrendsDetailActivity$7 outer, BaseViewHolder baseViewHolder, CommentBean commentBean) {
        this.outer = outer;
        this.holder = baseViewHolder;
        this.bean = commentBean;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1938,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1938,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$showCommentItemContent$7$TrendsDetailActivity$7(this.holder, this.bean, view);
        }
    }
}
