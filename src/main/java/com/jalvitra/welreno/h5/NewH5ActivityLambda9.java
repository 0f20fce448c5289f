/*
 * Adapts NewH5Activity to ShareMoreAction: its argument-free onClick runs the activity's handler
 * after the patch check. Because nothing is passed, the argument and class arrays are empty.
 */
package com.jalvitra.welreno.h5;

import com.jalvitra.welreno.common.tool.ShareMoreAction;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda9 implements ShareMoreAction {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Target activity, fixed at construction and held for the listener's lifetime.
   */
  private final NewH5Activity activity;

  NewH5ActivityLambda9(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1301, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1301, new Class[0], Void.TYPE);
    } else {
      activity._lambda$null$2$NewH5Activity();
    }
  }
}
