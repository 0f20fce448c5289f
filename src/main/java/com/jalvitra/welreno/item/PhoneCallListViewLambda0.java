/*
 * Adapts a PhoneCallListView to an RxJava Action1: each value it receives is cast to BaseResponse
 * and passed to view.onCallResponse, so a value of another type throws ClassCastException, unless
 * PatchProxy handles the call first.
 */
package com.jalvitra.welreno.item;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class PhoneCallListViewLambda0 implements Action1 {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final PhoneCallListView view;

  PhoneCallListViewLambda0(PhoneCallListView view) {
    this.view = view;
  }

  @java.lang.Override
  public void call(Object p1) {
    // When changeQuickRedirect holds a patch that PatchProxy supports, the patch runs and the view
    // is not called.
    if (PatchProxy.isSupport(new Object[]{p1}, this, changeQuickRedirect, false, 2323, new Class[]{Object.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{p1}, this, changeQuickRedirect, false, 2323, new Class[]{Object.class}, void.class);
    } else {
      this.view.onCallResponse((BaseResponse) p1);
    }
  }
}
