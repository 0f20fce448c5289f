/*
 * Runnable that hands a captured StringBuffer to NewH5Activity's JavaScript-call handler when run,
 * so the call can be posted for later execution. The patch check runs first with an empty argument
 * list.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda5 implements Runnable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;
  /**
   * Captured when the task is created and read only when run executes, so changes made to the
   * buffer in between are seen by the handler.
   */
  private final StringBuffer buffer;

  NewH5ActivityLambda5(NewH5Activity activity, StringBuffer buffer) {
    this.activity = activity;
    this.buffer = buffer;
  }

  @java.lang.Override
  public void run() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1297, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1297, new Class[0], Void.TYPE);
    } else {
      activity._lambda$callJSFunc$6$NewH5Activity(buffer);
    }
  }
}
