package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Runnable that forwards its four captured strings to the listener's sendResultTrendAsync, so that
 * call can be posted to run later on whatever thread executes it.
 */
public final class WVClickAbstractListenerLambda0 implements Runnable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final WVClickAbstractListener listener;
  private final String value1;
  private final String value2;
  private final String value3;
  private final String value4;

  WVClickAbstractListenerLambda0(WVClickAbstractListener listener, String value1, String value2, String value3, String value4) {
    this.listener = listener;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  public void run() {
    // Robust hot-patch hook: when a patch is loaded for this method, the patched body runs instead
    // of the original.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, '\'', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, '\'', new Class[0], Void.TYPE);
    } else {
      this.listener.sendResultTrendAsync(this.value1, this.value2, this.value3, this.value4);
    }
  }
}
