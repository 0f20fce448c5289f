/*
 * Failure-path counterpart of NewH5ActivityLambda5x1x0. It captures an int code when created and
 * passes it, together with each emitted Integer, to the outer NewH5Activity$5$1 failure handler. A
 * patch for this id may intercept.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class NewH5ActivityLambda5x1x1 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$5$1 outer;
  /**
   * Captured once and passed ahead of the emitted value on every call.
   */
  private final int code;

  NewH5ActivityLambda5x1x1(NewH5Activity$5$1 outer, int code) {
    this.outer = outer;
    this.code = code;
  }

  @java.lang.Override
  public void call(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 1327, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 1327, new Class[]{Object.class}, Void.TYPE);
    } else {
      outer._lambda$onFailed$1$NewH5Activity$5$1(code, (Integer) o);
    }
  }
}
