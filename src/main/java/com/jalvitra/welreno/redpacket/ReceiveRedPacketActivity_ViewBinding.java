/*
 * Binds the views of ReceiveRedPacketActivity, including a header and texts for the receiver and
 * for an expert, and wires one tappable text view to the activity's onClick. The single-argument
 * constructor uses the window's decor view as the search root. The two-argument one fills the
 * activity's fields in order and registers a debounced listener, keeping that view in
 * receiveViewRef so unbind can detach it. unbind is allowed once: it nulls every bound field and
 * removes the listener. Robust's PatchProxy is consulted first in doClick and unbind, and a
 * registered patch runs in place of their bodies.
 */
package com.jalvitra.welreno.redpacket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.CircleImageView;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ReceiveRedPacketActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ReceiveRedPacketActivity target;

  /**
   * Separate from target.receive_view because unbind nulls the activity field before it detaches
   * the listener through this reference.
   */
  private View receiveViewRef;

  @UiThread
  public ReceiveRedPacketActivity_ViewBinding(ReceiveRedPacketActivity target) {
    // The decor view covers the whole window, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveRedPacketActivity_ViewBinding(final ReceiveRedPacketActivity target, View source) {
    this.target = target;

    // title_bar is looked up through the imported welreno_atk7 R, while every other id here
    // uses com.jalvitra.welreno.R. Both classes have to define their ids.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    // Each required lookup throws IllegalStateException with the quoted field name when the id is
    // missing or the view's class does not match, so one absent view stops binding and leaves
    // later fields unset.
    target.receive_head = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_head, "field 'receive_head'", CircleImageView.class);
    target.receive_name = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_name, "field 'receive_name'", TextView.class);
    target.receive_name_ = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_name_, "field 'receive_name_'", TextView.class);
    target.receive_mind = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_mind, "field 'receive_mind'", TextView.class);
    target.receive_unreceived = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_unreceived, "field 'receive_unreceived'", TextView.class);
    target.receive_money = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_money, "field 'receive_money'", TextView.class);
    target.receive_divide = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_divide, "field 'receive_divide'", TextView.class);
    target.expert_header = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.expert_header, "field 'expert_header'", CircleImageView.class);
    target.expert_name = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.expert_name, "field 'expert_name'", TextView.class);
    target.expert_time = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.expert_time, "field 'expert_time'", TextView.class);
    target.expert_money = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.expert_money, "field 'expert_money'", TextView.class);
    target.receive_received = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_received, "field 'receive_received'", RelativeLayout.class);
    // Fetched untyped so the same object can be cast for the field and then given the listener.
    View view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.receive_view, "field 'receive_view' and method 'onClick'");
    target.receive_view = Utils.castView(view, com.jalvitra.welreno.R.id.receive_view, "field 'receive_view'", TextView.class);
    receiveViewRef = view;
    // The listener captures the final target parameter, which stays reachable from the view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        // Both PatchProxy calls get the same constant and argument array; with no patch
        // registered, the tap reaches target.onClick(v).
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2725, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2725, new Class[]{View.class}, Void.TYPE);
        } else {
      target.onClick(v);
        }
      }
    });
    target.receive_introduce = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.receive_introduce, "field 'receive_introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A registered patch for unbind replaces the whole clearing sequence below.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2726, new Class[]{}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2726, new Class[]{}, Void.TYPE);
    } else {
      ReceiveRedPacketActivity target = this.target;
      // this.target is nulled right after this check, so a second unbind throws here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // The nulling order does not matter; every field assigned in the constructor is cleared.
      target.title_bar = null;
      target.receive_head = null;
      target.receive_name = null;
      target.receive_name_ = null;
      target.receive_mind = null;
      target.receive_unreceived = null;
      target.receive_money = null;
      target.receive_divide = null;
      target.expert_header = null;
      target.expert_name = null;
      target.expert_time = null;
      target.expert_money = null;
      target.receive_received = null;
      target.receive_view = null;
      target.receive_introduce = null;

      // receiveViewRef is only ever assigned together with the listener, so it is non-null here
      // whenever the constructor finished.
      receiveViewRef.setOnClickListener(null);
      receiveViewRef = null;
    }
  }
}
