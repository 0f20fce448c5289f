/*
 * Action1 that casts whatever it receives to Throwable and prints its stack trace, unless
 * PatchProxy reports a replacement for call.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class TrendsDetailActivityLambda4 implements Action1<Object> {public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Being stateless, it is used through the single static INSTANCE; the private constructor keeps
   * it the only one.
   */
  static final Action1 INSTANCE = new TrendsDetailActivityLambda4();private TrendsDetailActivityLambda4() {
    }

    /**
     * Passing anything other than a Throwable throws ClassCastException, and null throws
     * NullPointerException at printStackTrace.
     */
    @Override
  public void call(java.lang.Object arg0){if (PatchProxy.isSupport(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3435,new java.lang.Class[]{java.lang.Object.class},void.class)) {PatchProxy.accessDispatch(new java.lang.Object[]{arg0},this,changeQuickRedirect,false,3435,new java.lang.Class[]{java.lang.Object.class},void.class);} else {    Throwable throwable = (Throwable) arg0;
        throwable.printStackTrace();
    }
    }
}
