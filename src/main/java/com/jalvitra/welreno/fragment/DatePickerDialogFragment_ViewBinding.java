/*
 * Wires a DatePickerDialogFragment to its layout. It fills dp_birthday, routes clicks on btn_sure
 * and btn_cancel to onBtnClick, and unbind undoes all of this. Both button views are kept only so
 * unbind can remove their listeners. Each listener first offers the click to PatchProxy, which
 * runs a registered patch in its place. Unbind may run only once per binding.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DatePickerDialogFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private DatePickerDialogFragment target;

  private View view2131821290;

  private View view2131821022;

  @UiThread
  public DatePickerDialogFragment_ViewBinding(DatePickerDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks dp_birthday or if it is not a DatePicker, naming the field in the
    // message.
    target.dp_birthday = Utils.findRequiredViewAsType(source, R.id.dp_birthday, "field 'dp_birthday'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onBtnClick'");
    view2131821290 = view;
    // The debouncing listener drops clicks that arrive too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1218, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1218, new Class[]{View.class}, void.class);
          return;
        }
        target.onBtnClick(v);
      }
    });
    // Cancel goes to the same method as confirm, and onBtnClick checks the view id so that cancel
    // skips the callback.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnClick'");
    view2131821022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1219, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1219, new Class[]{View.class}, void.class);
          return;
        }
        target.onBtnClick(v);
      }
    });
  }

  @Override

  @CallSuper public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1220, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1220, new Class[0], void.class);
      return;
    }
    DatePickerDialogFragment target = this.target;
    // Guards against a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the picker field so the fragment keeps no reference to the unbound view.
    target.dp_birthday = null;

    view2131821290.setOnClickListener(null);
    view2131821290 = null;
    view2131821022.setOnClickListener(null);
    view2131821022 = null;
  }
}
