/*
 * Companion to NewH5ActivityLambda4x0 on the same NewH5Activity$4 object, but it targets the
 * second page-finished handler and has its own patch id. Clicks go to a patch if one is
 * registered, otherwise to that handler.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda4x1 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$4 outer;

  NewH5ActivityLambda4x1(NewH5Activity$4 outer) {
    this.outer = outer;
  }

  @java.lang.Override
  public void onClick(View v) {
    // The argument array and signature must stay in step with the single View parameter.
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1316, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1316, new Class[]{View.class}, Void.TYPE);
    } else {
      outer._lambda$onPageFinished$1$NewH5Activity$4(v);
    }
  }
}
