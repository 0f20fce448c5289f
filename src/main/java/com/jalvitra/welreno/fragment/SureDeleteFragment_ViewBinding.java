/*
 * Connects SureDeleteFragment's layout to its click handler. The constructor finds the ok and
 * cacel views in the source view, failing if either is absent, and sends clicks on both to clic.
 * unbind removes the listeners and drops the references, and may run only once.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;

public class SureDeleteFragment_ViewBinding implements Unbinder {
  private SureDeleteFragment target;

  private View view2131821285;
  private View view2131821312;

  @UiThread
  public SureDeleteFragment_ViewBinding(final SureDeleteFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "method 'clic'");
    view2131821285 = view;
    // The debouncing listener ignores a rapid second tap, so one press calls clic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cacel, "method 'clic'");
    view2131821312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clic(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled just below, so a second unbind is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131821285.setOnClickListener(null);
    view2131821285 = null;
    view2131821312.setOnClickListener(null);
    view2131821312 = null;
  }
}
