/*
 * RxJava Action1 that delivers an upload response to FillInfoActivity together with a String
 * captured when the action was made, after the patch check under index 3698.
 */
package com.jalvitra.welreno.user.view;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class FillInfoActivityLambda8 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;
  /**
   * Captured once at construction and passed back unchanged on every call, so each response
   * reaches the activity with the value this action was created for.
   */
  private final String value;

  FillInfoActivityLambda8(FillInfoActivity activity, String value) {
    this.activity = activity;
    this.value = value;
  }

  @Override
  public void call(Object response) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 3698, new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 3698, new Class[]{Object.class}, Void.TYPE);
    } else {
      // The response is cast to BaseResponse, so the stream feeding this action must emit that
      // type or the call throws ClassCastException.
      this.activity._lambda$uploadImage$11$FillInfoActivity(this.value, (BaseResponse)response);
    }
  }
}
