/*
 * Click bridge bound to a NewH5Activity$4 instance rather than the activity, forwarding to a
 * handler set up when a page finishes loading. A patch in changeQuickRedirect for this id replaces
 * the call.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda4x0 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The enclosing object that owns the target handler; fixed at construction and held for the
   * listener's lifetime.
   */
  private final NewH5Activity$4 outer;

  NewH5ActivityLambda4x0(NewH5Activity$4 outer) {
    this.outer = outer;
  }

  @java.lang.Override
  public void onClick(View v) {
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1315, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1315, new Class[]{View.class}, Void.TYPE);
    } else {
      outer._lambda$onPageFinished$0$NewH5Activity$4(v);
    }
  }
}
