/*
 * Rx error callback paired with NewH5ActivityLambda5x0. The emitted Throwable goes to the
 * NewH5Activity$5 failure handler after the patch check with this class's own id.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class NewH5ActivityLambda5x1 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$5 outer;

  NewH5ActivityLambda5x1(NewH5Activity$5 outer) {
    this.outer = outer;
  }

  @java.lang.Override
  public void call(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 1321, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 1321, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The cast requires a Throwable or null; any other type throws ClassCastException.
      outer._lambda$listenTel$5$NewH5Activity$5((Throwable) o);
    }
  }
}
