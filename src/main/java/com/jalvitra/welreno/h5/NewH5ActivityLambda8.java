/*
 * View-click bridge to NewH5Activity's second back-related handler; it differs from
 * NewH5ActivityLambda7 only in its target method and patch id. A registered patch takes the click
 * first.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda8 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;

  NewH5ActivityLambda8(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(View v) {
    // Both patch calls must share the View argument and the View.class signature.
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1300, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1300, new Class[]{View.class}, Void.TYPE);
    } else {
      activity._lambda$back$9$NewH5Activity(v);
    }
  }
}
