/*
 * Click listener that carries both a CommentBean and the BaseViewHolder of its row. On click it
 * calls _lambda$convert$5$TrendsDetailActivity$7 with the bean, the holder and the view, unless a
 * Robust patch takes over.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;
import com.welreno.ydlcommon.view.BaseViewHolder;

public final class TrendsDetailActivityLambda7x5 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    private final CommentBean bean;
    /**
     * Holder captured at creation, letting the handler act on the row's views at click time.
     */
    private final BaseViewHolder holder;

    /**
     * The constructor takes bean before holder, and the handler call at the bottom uses that same
     * order. Keep both aligned if either signature changes.
     */
    TrendsDetailActivityLambda7x5(TrendsDetailActivity$7 outer, CommentBean commentBean, BaseViewHolder baseViewHolder) {
        this.outer = outer;
        this.bean = commentBean;
        this.holder = baseViewHolder;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1936,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1936,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$convert$5$TrendsDetailActivity$7(this.bean, this.holder, view);
        }
    }
}
