package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer that passes a stored string plus the emitted result to telAfterCheck.
 */
public final class WVClickAbstractListenerLambda2 implements Consumer {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final WVClickAbstractListener listener;
  private final String value;

  WVClickAbstractListenerLambda2(WVClickAbstractListener listener, String value) {
    this.listener = listener;
    this.value = value;
  }

  public void accept(Object result) throws Exception {
    if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, ')', new Class[]{Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, ')', new Class[]{Object.class}, Void.TYPE);
    } else {
      // The cast assumes the upstream always emits a Boolean; any other type throws
      // ClassCastException here.
      this.listener.telAfterCheck(this.value, (Boolean)result);
    }
  }
}
