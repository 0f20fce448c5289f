/*
 * Runnable that starts NewH5Activity's refresh-begin work when run, after checking for a patch
 * with an empty argument list. It holds a strong reference to the activity, so a posted task keeps
 * the activity reachable until it runs.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda6 implements Runnable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;

  NewH5ActivityLambda6(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void run() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1298, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1298, new Class[0], Void.TYPE);
    } else {
      activity._lambda$onRefreshBegin$7$NewH5Activity();
    }
  }
}
