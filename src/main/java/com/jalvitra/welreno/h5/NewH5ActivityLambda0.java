/*
 * Forwards title-bar text clicks to NewH5Activity unless a hot patch takes over the method.
 * onClick packs its arguments and asks PatchProxy whether changeQuickRedirect holds a patch for
 * this method id. If it does, the patch runs; otherwise the activity's handler gets the view and
 * side flag.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda0 implements TitleBar.OnTitleBarTextClick {
  /**
   * Static patch hook shared by all instances and never assigned in this class; PatchProxy reads
   * it on every click.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;

  NewH5ActivityLambda0(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(View v, boolean left) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so left=true travels as Byte 1.
    // Keep the argument array, id and class list identical in both calls.
    if (PatchProxy.isSupport(new Object[]{v, new Byte((byte)(left?1:0))}, this, changeQuickRedirect, false, 1292, new Class[]{View.class, boolean.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v, new Byte((byte)(left?1:0))}, this, changeQuickRedirect, false, 1292, new Class[]{View.class, boolean.class}, Void.TYPE);
    } else {
      activity._lambda$onCreate$0$NewH5Activity(v, left);
    }
  }
}
