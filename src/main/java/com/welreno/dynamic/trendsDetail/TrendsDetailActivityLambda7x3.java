/*
 * Long-press listener for one comment row. It captures the view holder, the list position and the
 * CommentBean, and on a long press returns whatever _lambda$convert$3$TrendsDetailActivity$7
 * decides, unless a Robust patch supplies the result instead.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;
import com.welreno.ydlcommon.view.BaseViewHolder;

public final class TrendsDetailActivityLambda7x3 implements View.OnLongClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    private final CommentBean bean;
    private final BaseViewHolder holder;
    /**
     * Position as it was when the listener was created; it is not refreshed if items move
     * afterwards.
     */
    private final int position;

    /**
     * Arguments are stored and later passed on in the same order: holder, position, bean.
     */
    TrendsDetailActivityLambda7x3(TrendsDetailActivity$7 outer, BaseViewHolder baseViewHolder, int position, CommentBean commentBean) {
        this.outer = outer;
        this.holder = baseViewHolder;
        this.position = position;
        this.bean = commentBean;
    }

    public boolean onLongClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1934,new Class[]{View.class},Boolean.TYPE)){
            // The patch result comes back as an Object and is unboxed here, so the patch must
            // produce a Boolean.
            return (boolean) PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1934,new Class[]{View.class},Boolean.TYPE);
        }else {
            // Returned unchanged. Under View.OnLongClickListener, true marks the long press as
            // consumed, and false lets other handling, such as a normal click, proceed.
            return this.outer._lambda$convert$3$TrendsDetailActivity$7(this.holder, this.position, this.bean, view);
        }
    }
}
