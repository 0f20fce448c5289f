/*
 * Forwards each value this Action1 receives to resetAdBannerTimer on the held
 * TrendsDetailActivity, unless PatchProxy.isSupport reports a replacement for call, in which case
 * accessDispatch runs that replacement and the activity is not called.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailActivityLambda0 implements Action1<Object> {public static ChangeQuickRedirect changeQuickRedirect;
  private final TrendsDetailActivity activity;

    TrendsDetailActivityLambda0(TrendsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is cast to Long before the call, so an emission of any other type throws
     * ClassCastException here.
     */
    @Override
  public void call(java.lang.Object arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3431,new java.lang.Class[]{java.lang.Object.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3431,new java.lang.Class[]{java.lang.Object.class},void.class);} else     activity.resetAdBannerTimer((Long)arg0);
    }
}
