/*
 * Another view-click bridge into NewH5Activity with its own patch id, so a patch can replace this
 * listener alone. Without a patch, the click is passed straight to the activity with the clicked
 * view.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda3 implements View.OnClickListener {
  /**
   * Never assigned in this class; PatchProxy reads it on each click to decide whether a patch
   * applies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;

  NewH5ActivityLambda3(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(View v) {
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1295, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1295, new Class[]{View.class}, Void.TYPE);
    } else {
      activity._lambda$init$4$NewH5Activity(v);
    }
  }
}
