/*
 * Rx callback created on the success path of NewH5Activity$5$1, carrying the IMMessage captured at
 * that moment. Each emitted Integer is delivered together with that message to the outer object's
 * handler, unless a patch for this id takes the call.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import rx.functions.Action1;

public final class NewH5ActivityLambda5x1x0 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$5$1 outer;
  /**
   * Fixed at construction, so every emission reuses the same message.
   */
  private final IMMessage message;

  NewH5ActivityLambda5x1x0(NewH5Activity$5$1 outer, IMMessage message) {
    this.outer = outer;
    this.message = message;
  }

  @java.lang.Override
  public void call(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 1326, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 1326, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Emitted values must be Integer or null; others throw ClassCastException.
      outer._lambda$onSuccess$0$NewH5Activity$5$1(message, (Integer) o);
    }
  }
}
