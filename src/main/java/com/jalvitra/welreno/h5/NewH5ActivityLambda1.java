/*
 * Routes plain view clicks to NewH5Activity's handler after the same patch check. If PatchProxy
 * reports a patch in changeQuickRedirect for this id, the patch runs instead and the activity is
 * not called.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda1 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;

  NewH5ActivityLambda1(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onClick(View v) {
    // isSupport and accessDispatch receive identical arguments, id and signature, so the check and
    // the dispatch refer to the same method.
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1293, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1293, new Class[]{View.class}, Void.TYPE);
    } else {
      activity._lambda$init$1$NewH5Activity(v);
    }
  }
}
