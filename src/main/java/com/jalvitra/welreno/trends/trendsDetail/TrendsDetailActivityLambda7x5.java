/*
 * Click listener holding one CommentBean and one BaseViewHolder; each click calls convertAction5
 * on the TrendsDetailActivity$7 owner with the comment, the holder and the clicked view, in that
 * order, unless PatchProxy reports a replacement for onClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda7x5 implements View.OnClickListener {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity$7 owner;
  private final CommentBean comment;
  /**
   * Held so convertAction5 can reach the row's holder as it was when this listener was created.
   */
  private final BaseViewHolder holder;

    TrendsDetailActivityLambda7x5(TrendsDetailActivity$7 owner, CommentBean comment, BaseViewHolder holder) {
        this.owner = owner;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
  public void onClick(android.view.View arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3459,new java.lang.Class[]{android.view.View.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3459,new java.lang.Class[]{android.view.View.class},void.class);} else     owner.convertAction5(comment, holder, arg0);
    }
}
