/*
 * Rx success callback bound to a NewH5Activity$5 object. Each emitted item is cast to BaseResponse
 * and passed to its phone-listening response handler. A patch registered for this id intercepts
 * the item first.
 */
package com.jalvitra.welreno.h5;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class NewH5ActivityLambda5x0 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$5 outer;

  NewH5ActivityLambda5x0(NewH5Activity$5 outer) {
    this.outer = outer;
  }

  @java.lang.Override
  public void call(Object o) {
    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 1320, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 1320, new Class[]{Object.class}, Void.TYPE);
    } else {
      // Any emitted value that is neither a BaseResponse nor null throws ClassCastException here.
      outer._lambda$listenTel$4$NewH5Activity$5((BaseResponse) o);
    }
  }
}
