/*
 * Second title-bar click bridge into NewH5Activity, apart from NewH5ActivityLambda0 because it
 * calls a different handler and uses its own patch id. The click is first offered to any patch in
 * changeQuickRedirect, then passed on with the same view and side flag.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda2 implements TitleBar.OnTitleBarTextClick {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;

  NewH5ActivityLambda2(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(View v, boolean left) {
    // The side flag is boxed as Byte 1 or 0 to match the boolean.class entry in the signature
    // array.
    if (PatchProxy.isSupport(new Object[]{v, new Byte((byte)(left?1:0))}, this, changeQuickRedirect, false, 1294, new Class[]{View.class, boolean.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v, new Byte((byte)(left?1:0))}, this, changeQuickRedirect, false, 1294, new Class[]{View.class, boolean.class}, Void.TYPE);
    } else {
      activity._lambda$init$3$NewH5Activity(v, left);
    }
  }
}
