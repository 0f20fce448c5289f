/*
 * Stateless click listener shared through the single INSTANCE, since the constructor is private;
 * each click goes to the static PhoneCallListView.onDialogClick, so no view instance is captured,
 * unless PatchProxy handles the call first.
 */
package com.jalvitra.welreno.item;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PhoneCallListViewLambda2 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  static final View.OnClickListener INSTANCE = new PhoneCallListViewLambda2();

  private PhoneCallListViewLambda2() {
  }

  @java.lang.Override
  public void onClick(View p1) {
    if (PatchProxy.isSupport(new Object[]{p1}, this, changeQuickRedirect, false, 2325, new Class[]{View.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{p1}, this, changeQuickRedirect, false, 2325, new Class[]{View.class}, void.class);
    } else {
      PhoneCallListView.onDialogClick(p1);
    }
  }
}
