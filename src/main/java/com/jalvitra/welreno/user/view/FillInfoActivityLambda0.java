/*
 * Bridges TitleBar's text-click callback to the FillInfoActivity it was built with. Each click
 * passes the view and flag on to the activity's init-time handler, unless a Robust patch
 * registered under index 3687 claims the call first.
 */
package com.jalvitra.welreno.user.view;

import android.view.View;

import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FillInfoActivityLambda0 implements TitleBar.OnTitleBarTextClick {
  /**
   * Static slot shared by every instance of this class and passed to each PatchProxy call, so a
   * loaded patch can redirect onClick.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final FillInfoActivity activity;

  FillInfoActivityLambda0(FillInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view, boolean flag) {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[]{view, Byte.valueOf((byte)(flag?1:0))}, this, changeQuickRedirect, false, 3687, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view, Byte.valueOf((byte)(flag?1:0))}, this, changeQuickRedirect, false, 3687, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
    } else {
      this.activity._lambda$init$0$FillInfoActivity(view, flag);
    }
  }
}
