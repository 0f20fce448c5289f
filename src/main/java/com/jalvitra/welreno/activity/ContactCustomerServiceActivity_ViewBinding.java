/*
 * Binds a ContactCustomerServiceActivity to its layout: it looks up the title bar, two clickable
 * rows and the service-time text under a root view and stores them in the activity's fields. Both
 * rows get debounced listeners that call the activity's click method, which tells them apart by
 * view id. unbind clears the fields and both listeners and can run only once.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ContactCustomerServiceActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ContactCustomerServiceActivity target;

  /**
   * Kept, along with jtvWechatView, so unbind can detach the listeners after the activity's fields
   * are nulled.
   */
  private View jtvCustomServiceView;

  private View jtvWechatView;

  @UiThread
  public ContactCustomerServiceActivity_ViewBinding(ContactCustomerServiceActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactCustomerServiceActivity_ViewBinding(final ContactCustomerServiceActivity target,
                                                    View source) {
    this.target = target;

    // R here is the one imported from the welreno_atk7 package, while the other ids are fully
    // qualified to com.jalvitra.welreno.R; the two must refer to the same layout.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_custom_service, "field 'jtv_custom_service'"
      + " and method 'click'");
    target.jtv_custom_service = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_custom_service,
      "field 'jtv_custom_service'", JumpTextView.class);
    jtvCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 185, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 185, new Class[]{View.class}, void.class);
        } else {
          // The clicked view is passed through unchanged, so click receives the row's id and takes
          // the phone-row branch.
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_wechat, "field 'jtv_wechat' and method 'click'");
    target.jtv_wechat = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_wechat, "field 'jtv_wechat'",
      JumpTextView.class);
    jtvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 186, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 186, new Class[]{View.class}, void.class);
        } else {
          // Same target method as above; this view's id selects the WeChat branch.
          target.click(p0);
        }
      }
    });
    target.tvServiceTime = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tv_service_time,
      "field 'tvServiceTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 187, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 187, new Class[0], void.class);
    } else {
      ContactCustomerServiceActivity target = this.target;
      // Throws on a second call because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tb_title = null;
      target.jtv_custom_service = null;
      target.jtv_wechat = null;
      target.tvServiceTime = null;

      // Listeners are removed through the saved views, because the activity fields pointing to
      // them were nulled just above.
      jtvCustomServiceView.setOnClickListener(null);
      jtvCustomServiceView = null;
      jtvWechatView.setOnClickListener(null);
      jtvWechatView = null;
    }
  }
}
