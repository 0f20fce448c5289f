/*
 * Stateless dialog button listener that calls a static FillInfoActivity handler, so a single
 * shared instance serves every dialog that uses it.
 */
package com.jalvitra.welreno.user.view;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityLambda12 implements DialogInterface.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Single shared instance; the private constructor keeps other code from creating more, and no
   * activity is captured.
   */
  static final DialogInterface.OnClickListener $instance = new FillInfoActivityLambda12();

  private FillInfoActivityLambda12() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3691, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3691, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    } else {
      // The handler is static, so no activity reference is needed and this instance can outlive
      // any one screen.
      FillInfoActivity._lambda$null$5$FillInfoActivity(dialog, which);
    }
  }
}
