/*
 * Plain View click listener that hands the clicked view to one of FillInfoActivity's exit-dialog
 * handlers, after the Robust patch check under index 3688.
 */
package com.jalvitra.welreno.user.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityLambda1 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Held for the listener's lifetime, so the activity stays reachable for as long as any view
   * keeps this listener.
   */
  private final FillInfoActivity activity;

  FillInfoActivityLambda1(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3688, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3688, new Class[]{View.class}, Void.TYPE);
    } else {
      this.activity._lambda$showExitDialog$1$FillInfoActivity(view);
    }
  }
}
