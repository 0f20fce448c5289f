/*
 * RxJava Action0 that runs a no-argument FillInfoActivity upload-image step when triggered, after
 * the patch check under index 3697.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action0;

public final class FillInfoActivityLambda7 implements Action0 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda7(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3697, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3697, new Class[0], Void.TYPE);
    } else {
      this.activity._lambda$uploadImage$10$FillInfoActivity();
    }
  }
}
