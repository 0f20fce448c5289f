/*
 * Click listener that captures one PhoneCallListView and one ResponseStruct.ConnectData when
 * built, and on each click passes that same data together with the clicked view to
 * view.onDialogDataClick. Each data item therefore needs its own listener instance.
 */
package com.jalvitra.welreno.item;

import android.view.View;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PhoneCallListViewLambda3 implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final PhoneCallListView view;
  private final ResponseStruct.ConnectData data;

  PhoneCallListViewLambda3(PhoneCallListView view, ResponseStruct.ConnectData data) {
    this.view = view;
    this.data = data;
  }

  @java.lang.Override
  public void onClick(View p1) {
    if (PatchProxy.isSupport(new Object[]{p1}, this, changeQuickRedirect, false, 2326, new Class[]{View.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{p1}, this, changeQuickRedirect, false, 2326, new Class[]{View.class}, void.class);
    } else {
      this.view.onDialogDataClick(this.data, p1);
    }
  }
}
