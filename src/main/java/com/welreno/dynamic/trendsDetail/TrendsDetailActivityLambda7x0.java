/*
 * Click listener tied to one comment. It keeps the TrendsDetailActivity$7 instance and the
 * CommentBean it was created with. On click it passes that bean and the clicked view to
 * _lambda$convert$0$TrendsDetailActivity$7, unless a Robust patch for onClick is installed.
 */
package com.welreno.dynamic.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.CommentBean;

public final class TrendsDetailActivityLambda7x0 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TrendsDetailActivity$7 outer;
    /**
     * Final, so every click on this listener reports the same comment it was created for.
     */
    private final CommentBean bean;

    TrendsDetailActivityLambda7x0(TrendsDetailActivity$7 outer, CommentBean commentBean) {
        this.outer = outer;
        this.bean = commentBean;
    }

    public void onClick(View view) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,1931,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,1931,new Class[]{View.class},Void.TYPE);
        }else {
            this.outer._lambda$convert$0$TrendsDetailActivity$7(this.bean, view);
        }
    }
}
