/*
 * View.OnClickListener tied to one CommentBean: each click passes that comment and the clicked
 * view to convertAction0 on its TrendsDetailActivity$7 owner, unless PatchProxy reports a
 * replacement for onClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda7x0 implements View.OnClickListener {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity$7 owner;
  /**
   * Set once at construction, so every click uses this bean until a new listener replaces this one
   * on the view.
   */
  private final CommentBean comment;

    TrendsDetailActivityLambda7x0(TrendsDetailActivity$7 owner, CommentBean comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
  public void onClick(android.view.View arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3454,new java.lang.Class[]{android.view.View.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3454,new java.lang.Class[]{android.view.View.class},void.class);} else     owner.convertAction0(comment, arg0);
    }
}
