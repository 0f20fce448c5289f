/*
 * Runnable that calls a no-argument FillInfoActivity upload-image step, with the Robust patch
 * check under index 3696 in front.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityLambda6 implements Runnable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda6(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3696, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3696, new Class[0], Void.TYPE);
    } else {
      this.activity._lambda$uploadImage$9$FillInfoActivity();
    }
  }
}
