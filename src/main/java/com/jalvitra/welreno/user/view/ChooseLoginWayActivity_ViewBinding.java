/*
 * Connects ChooseLoginWayActivity to its layout. The constructor finds five views by id and stores
 * them in the activity's fields. It gives the four clickable ones debounced listeners that all
 * call target.click. The clicked views are also kept here, so unbind can detach their listeners
 * and clear the activity's references. Each listener and unbind first ask PatchProxy whether a
 * redirect is active for that method and, if so, dispatch through it instead of the normal body.
 */
package com.jalvitra.welreno.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChooseLoginWayActivity_ViewBinding implements Unbinder {
  /**
   * Redirect handle that PatchProxy checks for this class's methods; it starts as null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private ChooseLoginWayActivity target;

  /**
   * Held only so unbind can remove the listener from the WeChat view; view2131821216,
   * view2131821217 and view2131821218 do the same for QQ, phone and register.
   */
  private View view2131821215;

  private View view2131821216;

  private View view2131821217;

  private View view2131821218;

  @UiThread
  public ChooseLoginWayActivity_ViewBinding(ChooseLoginWayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLoginWayActivity_ViewBinding(final ChooseLoginWayActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw IllegalStateException, quoting the description string, when
    // the id is missing or the view has another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvWalkAround = Utils.findRequiredViewAsType(source, R.id.tv_walk_around, "field 'tvWalkAround'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_wechat, "field 'btnLoginWechat' and method 'click'");
    target.btnLoginWechat = Utils.castView(view, R.id.login_wechat, "field 'btnLoginWechat'", RoundCornerButton.class);
    view2131821215 = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it after the
    // previous one, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When PatchProxy reports a redirect for this method, the click is dispatched through it
        // and target.click is skipped.
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3682, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3682, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'btnLoginQq' and method 'click'");
    target.btnLoginQq = Utils.castView(view, R.id.login_qq, "field 'btnLoginQq'", RoundCornerButton.class);
    view2131821216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3683, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3683, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'btnLoginPhone' and method 'click'");
    target.btnLoginPhone = Utils.castView(view, R.id.login_phone, "field 'btnLoginPhone'", RoundCornerButton.class);
    view2131821217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3684, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3684, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    // tv_register gets a listener but no activity field, so unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    view2131821218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3685, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3685, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A redirected unbind leaves every field and listener as it was.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3686, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3686, new Class[0], void.class);
    } else {
      ChooseLoginWayActivity target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvCancel = null;
      target.tvWalkAround = null;
      target.btnLoginWechat = null;
      target.btnLoginQq = null;
      target.btnLoginPhone = null;

      // Removing the listeners drops their captured reference to the activity, which the views
      // would otherwise keep alive.
      view2131821215.setOnClickListener(null);
      view2131821215 = null;
      view2131821216.setOnClickListener(null);
      view2131821216 = null;
      view2131821217.setOnClickListener(null);
      view2131821217 = null;
      view2131821218.setOnClickListener(null);
      view2131821218 = null;
    }
  }
}
