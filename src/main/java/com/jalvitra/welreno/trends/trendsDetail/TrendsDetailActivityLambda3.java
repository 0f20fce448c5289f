/*
 * Passes each value this Action1 receives, cast to BaseResponse, to TrendsDetailActivity.gotoAd,
 * unless PatchProxy reports a replacement for call, which then runs instead.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailActivityLambda3 implements Action1<Object> {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity activity;

    TrendsDetailActivityLambda3(TrendsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A value that is not a BaseResponse makes the cast throw ClassCastException before gotoAd is
     * reached; a null passes the cast and goes on to gotoAd.
     */
    @Override
  public void call(java.lang.Object arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3434,new java.lang.Class[]{java.lang.Object.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3434,new java.lang.Class[]{java.lang.Object.class},void.class);} else     activity.gotoAd((BaseResponse)arg0);
    }
}
