/*
 * Wires a ChooseSexDialogFragment to its layout. It fills tv_title, sends clicks on the rcb_male
 * and rcb_female views to onButtonClick, and unbind reverses all of it. The two clicked views are
 * kept in fields only so unbind can detach their listeners. Each click passes through a debouncing
 * listener, and each listener first offers the call to PatchProxy, which runs a registered patch
 * in its place.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChooseSexDialogFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ChooseSexDialogFragment target;

  private View view2131821287;

  private View view2131821288;

  @UiThread
  public ChooseSexDialogFragment_ViewBinding(ChooseSexDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception if tv_title is missing from the layout or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rcb_male, "method 'onButtonClick'");
    view2131821287 = view;
    // Each button gets its own listener, but both call the same method, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1211, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1211, new Class[]{View.class}, void.class);
          return;
        }
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rcb_female, "method 'onButtonClick'");
    view2131821288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1212, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1212, new Class[]{View.class}, void.class);
          return;
        }
        target.onButtonClick(v);
      }
    });
  }

  @Override

  @CallSuper public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1213, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1213, new Class[0], void.class);
      return;
    }
    ChooseSexDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view reference so the fragment does not keep the old view tree.
    target.tv_title = null;

    view2131821287.setOnClickListener(null);
    view2131821287 = null;
    view2131821288.setOnClickListener(null);
    view2131821288 = null;
  }
}
