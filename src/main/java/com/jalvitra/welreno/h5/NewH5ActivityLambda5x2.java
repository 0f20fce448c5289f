/*
 * Dialog button listener that carries a ResponseStruct.ConnectData into the NewH5Activity$5
 * handler. When a button is pressed, the dialog, the button index and the captured data are passed
 * on, unless a patch holds this id. The data is captured when the listener is built, not when the
 * button is pressed.
 */
package com.jalvitra.welreno.h5;

import android.content.DialogInterface;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda5x2 implements DialogInterface.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity$5 outer;
  /**
   * Captured at construction and passed to the handler as its first argument.
   */
  private final ResponseStruct.ConnectData connectData;

  NewH5ActivityLambda5x2(NewH5Activity$5 outer, ResponseStruct.ConnectData connectData) {
    this.outer = outer;
    this.connectData = connectData;
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    // which is boxed as Integer and declared as Integer.TYPE, so DialogInterface.BUTTON_POSITIVE
    // (-1) reaches a patch as Integer -1.
    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1322, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1322, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    } else {
      outer._lambda$null$0$NewH5Activity$5(connectData, dialog, which);
    }
  }
}
