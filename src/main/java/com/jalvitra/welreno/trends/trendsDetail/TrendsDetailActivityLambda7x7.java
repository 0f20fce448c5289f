/*
 * Click listener holding a BaseViewHolder and a CommentBean; each click calls
 * showCommentItemContent7 on the TrendsDetailActivity$7 owner with the holder, the comment and the
 * clicked view, unless PatchProxy reports a replacement for onClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda7x7 implements View.OnClickListener {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity$7 owner;
  private final BaseViewHolder holder;
  private final CommentBean comment;

    /**
     * Parameters come holder first, then comment, the same order showCommentItemContent7 takes
     * them.
     */
    TrendsDetailActivityLambda7x7(TrendsDetailActivity$7 owner, BaseViewHolder holder, CommentBean comment) {
        this.owner = owner;
        this.holder = holder;
        this.comment = comment;
    }

    @Override
  public void onClick(android.view.View arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3461,new java.lang.Class[]{android.view.View.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3461,new java.lang.Class[]{android.view.View.class},void.class);} else     owner.showCommentItemContent7(holder, comment, arg0);
    }
}
