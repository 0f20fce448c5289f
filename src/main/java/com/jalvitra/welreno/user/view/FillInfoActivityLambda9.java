/*
 * RxJava Action1 on the error path of the image upload, forwarding the failure to FillInfoActivity
 * after the patch check under index 3699.
 */
package com.jalvitra.welreno.user.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FillInfoActivityLambda9 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda9(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 3699, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 3699, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The cast to Throwable relies on this action receiving only errors; any other value would
      // throw ClassCastException.
      this.activity._lambda$uploadImage$12$FillInfoActivity((Throwable)value);
    }
  }
}
