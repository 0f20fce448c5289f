/*
 * Wires LoginActivity's views to its fields and sends clicks on four views to the activity's
 * click(View) method. The constructor looks up each required view in source, stores the typed ones
 * in the activity, keeps every clicked view in its own field and attaches a debouncing listener to
 * it; unbind undoes this. Each generated method first asks PatchProxy whether a redirect is
 * installed through changeQuickRedirect, and if so hands the call to accessDispatch and skips its
 * own body. The binding must be built after the layout is set and unbound at most once.
 */
package com.jalvitra.welreno.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.DeleteEditTextView;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LoginActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private LoginActivity target;

  /**
   * Each view field holds one clicked view so unbind can detach its listener; the fields are
   * non-null from construction until unbind.
   */
  private View view2131820901;

  private View view2131820890;

  private View view2131820903;

  private View view2131820902;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, then cast only where the activity
    // also keeps it as a field.
    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted
    // description appears in the message. tb_title is resolved through the imported R class, while
    // the other ids use com.jalvitra.welreno.R.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.detv_phone, "field 'tvPhone'", DeleteEditTextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.detv_password, "field 'tvPassword'", DeleteEditTextView.class);
    view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.rcb_login, "field 'btnLogin' and method 'click'");
    target.btnLogin = Utils.castView(view, com.jalvitra.welreno.R.id.rcb_login, "field 'btnLogin'", RoundCornerButton.class);
    view2131820901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When the redirect check is taken, target.click is not called for this click.
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3797, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3797, new Class[]{View.class}, void.class);
          return;
        }
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_country, "field 'tvCountry' and method 'click'");
    target.tvCountry = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_country, "field 'tvCountry'", JumpTextView.class);
    view2131820890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3798, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3798, new Class[]{View.class}, void.class);
          return;
        }
        target.click(p0);
      }
    });
    // sms_fast_login and register have no field in the activity, so they are only found and kept
    // for unbind. All four listeners call the same click(View), which has to tell them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.sms_fast_login, "method 'click'");
    view2131820903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3799, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3799, new Class[]{View.class}, void.class);
          return;
        }
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.register, "method 'click'");
    view2131820902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3800, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3800, new Class[]{View.class}, void.class);
          return;
        }
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3801, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3801, new Class[0], void.class);
      return;
    }
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not use them.
    target.tbTitle = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.btnLogin = null;
    target.tvCountry = null;

    // Listeners are removed because each one captured target and would otherwise keep forwarding
    // clicks after this.target is cleared.
    view2131820901.setOnClickListener(null);
    view2131820901 = null;
    view2131820890.setOnClickListener(null);
    view2131820890 = null;
    view2131820903.setOnClickListener(null);
    view2131820903 = null;
    view2131820902.setOnClickListener(null);
    view2131820902 = null;
  }
}
