/*
 * Stateless dialog listener that forwards button presses to a static handler on NewH5Activity$5,
 * so it holds no outer object. One shared instance serves every dialog, and the patch check still
 * runs on each press with this class's id.
 */
package com.jalvitra.welreno.h5;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda5x3 implements DialogInterface.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Created once when the class loads; the private constructor prevents further instances, so
   * callers use this field.
   */
  static final DialogInterface.OnClickListener INSTANCE = new NewH5ActivityLambda5x3();

  private NewH5ActivityLambda5x3() {
  }

  @java.lang.Override
  public void onClick(DialogInterface dialog, int which) {
    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1323, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1323, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
    } else {
      NewH5Activity$5._lambda$null$1$NewH5Activity$5(dialog, which);
    }
  }
}
