/*
 * Dialog button listener that relays the dialog and the pressed button to an instance handler on
 * FillInfoActivity, unless a Robust patch under index 3689 takes the call.
 */
package com.jalvitra.welreno.user.view;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityLambda10 implements DialogInterface.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda10(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3689, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3689, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    } else {
      this.activity._lambda$null$3$FillInfoActivity(dialog, which);
    }
  }
}
