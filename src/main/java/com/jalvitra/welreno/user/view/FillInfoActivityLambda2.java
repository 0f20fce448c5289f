/*
 * Stateless View click listener that calls a static FillInfoActivity exit-dialog handler, shared
 * through one instance, after the patch check under index 3692.
 */
package com.jalvitra.welreno.user.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityLambda2 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Single shared instance with no captured state, so the same object can be attached to any
   * number of views.
   */
  static final View.OnClickListener $instance = new FillInfoActivityLambda2();

  private FillInfoActivityLambda2() {
  }

  @Override
  public void onClick(View view) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3692, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3692, new Class[]{View.class}, Void.TYPE);
    } else {
      FillInfoActivity._lambda$showExitDialog$2$FillInfoActivity(view);
    }
  }
}
