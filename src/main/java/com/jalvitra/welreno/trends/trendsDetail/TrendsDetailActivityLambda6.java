/*
 * ShareMoreAction whose onClick runs share4 on the stored TrendsDetailActivity, unless PatchProxy
 * reports a replacement for onClick.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.jalvitra.welreno.common.tool.ShareMoreAction;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class TrendsDetailActivityLambda6 implements ShareMoreAction {public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Final reference held as long as this action lives; holding the action therefore keeps the
   * activity reachable too.
   */
  private final TrendsDetailActivity activity;

    TrendsDetailActivityLambda6(TrendsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onClick(){if (PatchProxy.isSupport(new java.lang.Object[0],this,changeQuickRedirect,false,3437,new java.lang.Class[0],void.class)) {PatchProxy.accessDispatch(new java.lang.Object[0],this,changeQuickRedirect,false,3437,new java.lang.Class[0],void.class);} else     activity.share4();
    }
}
