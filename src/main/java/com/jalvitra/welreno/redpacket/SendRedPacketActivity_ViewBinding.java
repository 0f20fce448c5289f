/*
 * Binds the views of SendRedPacketActivity, including a grid, an edit text and a scroll view, and
 * forwards taps on the next button to the activity's click method. The one-argument constructor
 * binds against the window's decor view. The two-argument one assigns the activity's fields one by
 * one and stores the button in rcbNextView after installing its debounced listener. unbind may run
 * once, nulling the fields and detaching that listener. Robust's PatchProxy gets the first chance
 * in doClick and unbind, and a registered patch runs instead of the local code.
 */
package com.jalvitra.welreno.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.RechargeGridView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SendRedPacketActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SendRedPacketActivity target;

  /**
   * The only view here with a listener, kept so unbind can remove it after target.rcb_next has
   * been nulled.
   */
  private View rcbNextView;

  @UiThread
  public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target) {
    // Views are searched across the whole window, so the activity must be inflated before binding
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPacketActivity_ViewBinding(final SendRedPacketActivity target, View source) {
    this.target = target;

    // Only title_bar uses the imported welreno_atk7 R. The remaining ids are qualified with
    // com.jalvitra.welreno.R and have to exist there.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    // A missing id or a wrong view class makes the lookup throw IllegalStateException naming the
    // quoted field; fields after the failing one stay unset.
    target.iv_diver = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.iv_diver, "field 'iv_diver'", ImageView.class);
    target.recharge_rgv = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.recharge_rgv, "field 'recharge_rgv'", RechargeGridView.class);
    target.recharge_design = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.recharge_design, "field 'recharge_design'", TextView.class);
    target.recharge_tv = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    target.recharge_et = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.recharge_et, "field 'recharge_et'", EditText.class);
    target.iv_diver2 = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.iv_diver2, "field 'iv_diver2'", ImageView.class);
    // Looked up untyped, then cast for the field; the same object receives the click listener
    // below.
    View view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.rcb_next, "field 'rcb_next' and method 'click'");
    target.rcb_next = Utils.castView(view, com.jalvitra.welreno.R.id.rcb_next, "field 'rcb_next'", RoundCornerButton.class);
    rcbNextView = view;
    // Debouncing drops a tap that comes in while an earlier debounced tap is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        // With no patch registered, isSupport is false and the tap reaches target.click(v).
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2744, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2744, new Class[]{View.class}, Void.TYPE);
        } else {
      target.click(v);
        }
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.sv_content, "field 'sv_content'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If Robust has a patch for unbind, it runs and the clearing below is skipped.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2745, new Class[]{}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2745, new Class[]{}, Void.TYPE);
    } else {
      SendRedPacketActivity target = this.target;
      // Clearing this.target on the next line makes any repeated unbind throw here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Mirrors the constructor, so a field added there also needs nulling here to be released.
      target.title_bar = null;
      target.iv_diver = null;
      target.recharge_rgv = null;
      target.recharge_design = null;
      target.recharge_tv = null;
      target.recharge_et = null;
      target.iv_diver2 = null;
      target.rcb_next = null;
      target.ll_content = null;
      target.sv_content = null;

      // rcbNextView is assigned together with the listener, so once the constructor has finished
      // it is non-null on this first and only unbind.
      rcbNextView.setOnClickListener(null);
      rcbNextView = null;
    }
  }
}
