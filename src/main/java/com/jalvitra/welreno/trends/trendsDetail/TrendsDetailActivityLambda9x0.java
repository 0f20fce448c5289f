/*
 * Click listener that forwards only the clicked view to convertAction0 on its
 * TrendsDetailActivity$9 owner, unless PatchProxy reports a replacement for onClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda9x0 implements View.OnClickListener {public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The only state kept; no item data is captured, so what a click does depends solely on the
   * owner.
   */
  private final TrendsDetailActivity$9 owner;

    TrendsDetailActivityLambda9x0(TrendsDetailActivity$9 owner) {
        this.owner = owner;
    }

    @Override
  public void onClick(android.view.View arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3469,new java.lang.Class[]{android.view.View.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3469,new java.lang.Class[]{android.view.View.class},void.class);} else     owner.convertAction0(arg0);
    }
}
