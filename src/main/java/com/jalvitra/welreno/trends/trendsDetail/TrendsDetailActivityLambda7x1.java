/*
 * Click listener bound to a single CommentBean; a click sends that comment plus the clicked view
 * to convertAction1 on the TrendsDetailActivity$7 owner, unless PatchProxy reports a replacement
 * for onClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda7x1 implements View.OnClickListener {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity$7 owner;
  /**
   * Final and captured when the listener is built, so each click works on this bean until the
   * listener is swapped out.
   */
  private final CommentBean comment;

    TrendsDetailActivityLambda7x1(TrendsDetailActivity$7 owner, CommentBean comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
  public void onClick(android.view.View arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3455,new java.lang.Class[]{android.view.View.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3455,new java.lang.Class[]{android.view.View.class},void.class);} else     owner.convertAction1(comment, arg0);
    }
}
