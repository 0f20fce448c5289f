/*
 * Connects a PayActivity to the views in its layout and sends taps on four of them to the
 * activity's click method. The one-argument constructor passes the window's decor view to the
 * two-argument one. That constructor finds each id under that root, stores the views in the
 * activity's fields and installs debounced listeners, keeping the four clicked views in private
 * fields. unbind may run once after binding: it nulls the activity's view fields, detaches the
 * listeners and drops its own references. Before doing its own work, unbind and each doClick ask
 * Robust's PatchProxy whether a patch replaces them and, if so, dispatch to it.
 */
package com.jalvitra.welreno.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Robust hook passed to PatchProxy.isSupport in unbind; it is null by Java default until
   * something assigns a redirect, and only then can the patched path be taken.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cleared by unbind, which relies on that null to reject a second call.
   */
  private PayActivity target;

  /**
   * Held apart from target.ll_wechat so unbind can still reach the listener after it has nulled
   * the activity's fields.
   */
  private View llWechatView;

  private View llAlipayView;

  private View rcbPayView;

  /**
   * ll_kefu has no field on the activity, so this is the only stored reference to it and the only
   * way unbind can detach its listener.
   */
  private View llKefuView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Binds against the whole window, so the views must already be inflated into it, otherwise the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view has another class, so binding stops at the first bad view
    // and later fields stay unset.
    target.jtv_type = Utils.findRequiredViewAsType(source, R.id.jtv_type, "field 'jtv_type'", JumpTextView.class);
    target.jtv_pay_money = Utils.findRequiredViewAsType(source, R.id.jtv_pay_money, "field 'jtv_pay_money'", JumpTextView.class);
    target.jtv_can_use_money = Utils.findRequiredViewAsType(source, R.id.jtv_can_use_money, "field 'jtv_can_use_money'", JumpTextView.class);
    target.ll_can_use_money = Utils.findRequiredViewAsType(source, R.id.ll_can_use_money, "field 'll_can_use_money'", LinearLayout.class);
    target.jtv_should_pay = Utils.findRequiredViewAsType(source, R.id.jtv_should_pay, "field 'jtv_should_pay'", JumpTextView.class);
    target.ll_should_pay = Utils.findRequiredViewAsType(source, R.id.ll_should_pay, "field 'll_should_pay'", LinearLayout.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    // Clickable views are fetched untyped first, castView then checks the class for the field, and
    // that same View object receives the listener.
    View view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'click'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    llWechatView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending, then forwards the accepted one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        // The same constant goes to both PatchProxy calls; when isSupport reports a patch,
        // accessDispatch runs it and target.click is not reached.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2701, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2701, new Class[]{View.class}, Void.TYPE);
        } else {
      target.click(v);
        }
      }
    });
    target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'click'");
    target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        // Same pattern as the WeChat row with its own constant; all four listeners end in
        // target.click(v), so the activity has to tell the rows apart by v.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2702, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2702, new Class[]{View.class}, Void.TYPE);
        } else {
      target.click(v);
        }
      }
    });
    target.ll_select_pay = Utils.findRequiredViewAsType(source, R.id.ll_select_pay, "field 'll_select_pay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rcb_pay, "field 'rcb_pay' and method 'click'");
    target.rcb_pay = Utils.castView(view, R.id.rcb_pay, "field 'rcb_pay'", RoundCornerButton.class);
    rcbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2703, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2703, new Class[]{View.class}, Void.TYPE);
        } else {
      target.click(v);
        }
      }
    });
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
    target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'tvHintContent'", TextView.class);
    // Only a listener is bound here, which is why the description names just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'click'");
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2704, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2704, new Class[]{View.class}, Void.TYPE);
        } else {
      target.click(v);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // If a patch is registered for unbind, none of the clearing below runs.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2705, new Class[]{}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2705, new Class[]{}, Void.TYPE);
    } else {
      PayActivity target = this.target;
      // The first call nulls this.target on the next line, so any later call reaches this check
      // and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling these fields means the activity no longer holds the views through them once
      // unbinding is done.
      target.jtv_type = null;
      target.jtv_pay_money = null;
      target.jtv_can_use_money = null;
      target.ll_can_use_money = null;
      target.jtv_should_pay = null;
      target.ll_should_pay = null;
      target.iv_wechat = null;
      target.ll_wechat = null;
      target.iv_alipay = null;
      target.ll_alipay = null;
      target.ll_select_pay = null;
      target.rcb_pay = null;
      target.tvHintTitle = null;
      target.tvHintContent = null;

      // The anonymous listeners capture target, so removing them cuts that path from each view
      // back to the activity.
      llWechatView.setOnClickListener(null);
      llWechatView = null;
      llAlipayView.setOnClickListener(null);
      llAlipayView = null;
      rcbPayView.setOnClickListener(null);
      rcbPayView = null;
      llKefuView.setOnClickListener(null);
      llKefuView = null;
    }
  }
}
