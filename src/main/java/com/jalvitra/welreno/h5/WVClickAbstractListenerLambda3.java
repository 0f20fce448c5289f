package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.share.ShareMoreAction;

/**
 * Share-menu action that forwards three captured strings to sendResultTrendShare when the extra
 * share item is tapped.
 */
public final class WVClickAbstractListenerLambda3 implements ShareMoreAction {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final WVClickAbstractListener listener;
  private final String value1;
  private final String value2;
  private final String value3;

  WVClickAbstractListenerLambda3(WVClickAbstractListener listener, String value1, String value2, String value3) {
    this.listener = listener;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  public void onClick() {
    // Robust hot-patch dispatch; the original body below is skipped when a patch is present.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, '*', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, '*', new Class[0], Void.TYPE);
    } else {
      this.listener.sendResultTrendShare(this.value1, this.value2, this.value3);
    }
  }
}
