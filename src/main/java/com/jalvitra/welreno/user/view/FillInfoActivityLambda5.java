/*
 * RxJava Action1 used on the error path of the info update, forwarding the failure to
 * FillInfoActivity after the patch check under index 3695.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FillInfoActivityLambda5 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda5(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3695, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3695, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The cast to Throwable holds because error callbacks receive the failure; any other value
      // type would throw ClassCastException.
      this.activity._lambda$updateInfo$8$FillInfoActivity((Throwable)value);
    }
  }
}
