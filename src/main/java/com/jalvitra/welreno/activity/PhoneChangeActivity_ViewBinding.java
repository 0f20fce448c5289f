/*
 * Connects PhoneChangeActivity's five view fields to views found by id under a root view, and
 * routes clicks on the country row, the get-code label and the submit button to its click method.
 * Each required lookup throws when the id is absent or the view has the wrong type, and the
 * message names the field. unbind undoes all of this by clearing the fields and removing the three
 * listeners, and it can run only once.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;

public class PhoneChangeActivity_ViewBinding implements Unbinder {
  private PhoneChangeActivity target;

  private View view2131820890;

  private View view2131820979;

  private View view2131820981;

  @UiThread
  public PhoneChangeActivity_ViewBinding(PhoneChangeActivity target) {
    // Uses the window's decor view as the root, so it works only after setContentView, which is
    // the order onCreate follows before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChangeActivity_ViewBinding(final PhoneChangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jtv_country, "field 'jtv_country' and method 'click'");
    target.jtv_country = Utils.castView(view, R.id.jtv_country, "field 'jtv_country'", JumpTextView.class);
    // Kept so that unbind can remove this listener later.
    view2131820890 = view;
    // The debouncing listener drops clicks that follow too closely after one just handled, so a
    // quick double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // No click handler is bound here, so the view is only looked up and cast.
    target.new_phone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'new_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_get_code, "field 'change_get_code' and method 'click'");
    target.change_get_code = Utils.castView(view, R.id.change_get_code, "field 'change_get_code'", TextView.class);
    view2131820979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.change_code = Utils.findRequiredViewAsType(source, R.id.change_code, "field 'change_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_submit, "field 'change_submit' and method 'click'");
    target.change_submit = Utils.castView(view, R.id.change_submit, "field 'change_submit'", RoundCornerButton.class);
    view2131820981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneChangeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jtv_country = null;
    target.new_phone = null;
    // Nulling this field halts the activity's countdown Handler on its next tick.
    target.change_get_code = null;
    target.change_code = null;
    target.change_submit = null;

    // Removing each listener drops the anonymous class that holds a reference to the target
    // activity.
    view2131820890.setOnClickListener(null);
    view2131820890 = null;
    view2131820979.setOnClickListener(null);
    view2131820979 = null;
    view2131820981.setOnClickListener(null);
    view2131820981 = null;
  }
}
