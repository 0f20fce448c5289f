/*
 * RxJava Action1 that passes each emitted value to FillInfoActivity's update-info result handler,
 * after the Robust patch check under index 3694.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FillInfoActivityLambda4 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda4(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3694, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3694, new Class[]{Object.class}, Void.TYPE);
    } else {
      // No cast is applied here, unlike the error action for the same update, which casts its
      // value to Throwable.
      this.activity._lambda$updateInfo$7$FillInfoActivity(value);
    }
  }
}
