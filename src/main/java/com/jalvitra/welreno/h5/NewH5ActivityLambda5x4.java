/*
 * Dialog listener bound to a NewH5Activity$5 instance, passing the dialog and the pressed button
 * index to one of its instance handlers. Unlike NewH5ActivityLambda5x3, it needs that object, so
 * each listener holds its own reference.
 */
package com.jalvitra.welreno.h5;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda5x4 implements DialogInterface.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$5 outer;

  NewH5ActivityLambda5x4(NewH5Activity$5 outer) {
    this.outer = outer;
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1324, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      // A patch registered for this id receives the dialog and the boxed index instead of the
      // handler.
      PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1324, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    } else {
      outer._lambda$null$2$NewH5Activity$5(dialog, which);
    }
  }
}
