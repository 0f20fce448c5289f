/*
 * Exception-path callback for NewH5Activity$5$1 that captures nothing beyond the outer object.
 * Each emitted Integer goes to its exception handler after the usual patch check with this class's
 * own id.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class NewH5ActivityLambda5x1x2 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$5$1 outer;

  NewH5ActivityLambda5x1x2(NewH5Activity$5$1 outer) {
    this.outer = outer;
  }

  @java.lang.Override
  public void call(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 1328, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 1328, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Values of any type other than Integer, except null, throw ClassCastException.
      outer._lambda$onException$2$NewH5Activity$5$1((Integer) o);
    }
  }
}
