/*
 * Click listener that passes its stored CommentBean and the clicked view to convertAction4 on the
 * TrendsDetailActivity$7 owner, unless PatchProxy reports a replacement for onClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda7x4 implements View.OnClickListener {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity$7 owner;
  /**
   * Captured once and final, so clicks act on this bean until the view gets a new listener.
   */
  private final CommentBean comment;

    TrendsDetailActivityLambda7x4(TrendsDetailActivity$7 owner, CommentBean comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
  public void onClick(android.view.View arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3458,new java.lang.Class[]{android.view.View.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3458,new java.lang.Class[]{android.view.View.class},void.class);} else     owner.convertAction4(comment, arg0);
    }
}
