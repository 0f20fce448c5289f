/*
 * View.OnLongClickListener that, on a long press, passes its captured holder, position and
 * CommentBean together with the pressed view to convertLongAction3 on the TrendsDetailActivity$7
 * owner and returns that result, unless PatchProxy reports a replacement for onLongClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda7x3 implements View.OnLongClickListener {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity$7 owner;
  private final BaseViewHolder holder;
  /**
   * Passed on exactly as given when the listener was built; nothing here recomputes it from the
   * holder.
   */
  private final int position;
  private final CommentBean comment;

    TrendsDetailActivityLambda7x3(TrendsDetailActivity$7 owner, BaseViewHolder holder, int position, CommentBean comment) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.comment = comment;
    }

    /**
     * The boolean goes back to Android: true marks the long press as consumed by this listener.
     */
    @Override
  public boolean onLongClick(android.view.View arg0){return PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3457,new java.lang.Class[]{android.view.View.class},boolean.class) ? (boolean) PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3457,new java.lang.Class[]{android.view.View.class},boolean.class) :     owner.convertLongAction3(holder, position, comment, arg0);
    }
}
