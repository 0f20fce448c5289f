/*
 * A second dialog button listener of the same shape, forwarding the dialog and button index to a
 * different FillInfoActivity instance handler, after the patch check under index 3690.
 */
package com.jalvitra.welreno.user.view;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityLambda11 implements DialogInterface.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The listener keeps its own activity reference, so the dialog owning it also keeps the activity
   * reachable until the dialog is released.
   */
  private final FillInfoActivity activity;

  FillInfoActivityLambda11(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3690, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3690, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    } else {
      this.activity._lambda$null$4$FillInfoActivity(dialog, which);
    }
  }
}
