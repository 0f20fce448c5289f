/*
 * RxJava Action1 that feeds each emitted value to FillInfoActivity's click handler, after the
 * Robust patch check under index 3693.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FillInfoActivityLambda3 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda3(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3693, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3693, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The raw Object is cast to Boolean here, so an emission of any other type fails with
      // ClassCastException before the activity sees it.
      this.activity._lambda$click$6$FillInfoActivity((Boolean)value);
    }
  }
}
