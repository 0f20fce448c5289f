/*
 * Binds the views of a PhoneCallListView layout to its fields, and wires iv_voice, ll_call and
 * rl_root to target.click through debouncing listeners. The constructor looks up each view by id
 * under source, and ButterKnife's Utils throws if a view is missing or of the wrong type. It keeps
 * the three clickable views in fields so that unbind can detach their listeners. unbind clears the
 * target and every bound field; a second call throws IllegalStateException, so call it at most
 * once.
 */
package com.jalvitra.welreno.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lankton.flowlayout.FlowLayout;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PhoneCallListView_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Non-null from construction until unbind; unbind uses a null value here to reject a repeated
   * call.
   */
  private PhoneCallListView target;

  /**
   * Holds the iv_voice view so that unbind can remove its click listener.
   */
  private View view2131821998;

  /**
   * Holds the ll_call view so that unbind can remove its click listener.
   */
  private View view2131822001;

  /**
   * Holds the rl_root view so that unbind can remove its click listener.
   */
  private View view2131821997;

  @UiThread
  public PhoneCallListView_ViewBinding(PhoneCallListView target) {
    // Uses the target itself as the root for the id lookups, so the layout must already be
    // inflated into it.
    this(target, target);
  }

  @UiThread
  public PhoneCallListView_ViewBinding(final PhoneCallListView target, View source) {
    this.target = target;

    View view;
    target.sdv_head = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdv_head'", ImageView.class);
    // This id comes from the welreno_atk7 R class, not the app's own R. Both resource tables
    // must agree on the layout.
    target.circle_progress = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.circle_progress, "field 'circle_progress'", ProgressBar.class);
    // Clickable views are fetched untyped and then cast, so the same View can be stored in a
    // field, typed into the target and given a listener; the description string names the field
    // and method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'click'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view2131821998 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself after a previous click, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p1) {
        if (PatchProxy.isSupport(new Object[]{p1}, this, changeQuickRedirect, false, 2344, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p1}, this, changeQuickRedirect, false, 2344, new Class[]{View.class}, void.class);
        } else {
          // All three clickable views call the same click method, which must tell them apart by
          // the view passed in.
          target.click(p1);
        }
      }
    });
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    // Like circle_progress, tv_name is looked up with an id from the welreno_atk7 R class.
    target.tv_name = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_show_online = Utils.findRequiredViewAsType(source, R.id.iv_show_online, "field 'iv_show_online'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'll_call' and method 'click'");
    target.ll_call = Utils.castView(view, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    view2131822001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p1) {
        if (PatchProxy.isSupport(new Object[]{p1}, this, changeQuickRedirect, false, 2345, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p1}, this, changeQuickRedirect, false, 2345, new Class[]{View.class}, void.class);
        } else {
          target.click(p1);
        }
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.show_money = Utils.findRequiredViewAsType(source, R.id.show_money, "field 'show_money'", TextView.class);
    target.tv_listen_num = Utils.findRequiredViewAsType(source, R.id.tv_listen_num, "field 'tv_listen_num'", TextView.class);
    target.ll_aaa = Utils.findRequiredViewAsType(source, R.id.ll_aaa, "field 'll_aaa'", LinearLayout.class);
    target.fl_tags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'fl_tags'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "field 'rl_root' and method 'click'");
    target.rl_root = Utils.castView(view, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view2131821997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p1) {
        if (PatchProxy.isSupport(new Object[]{p1}, this, changeQuickRedirect, false, 2346, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p1}, this, changeQuickRedirect, false, 2346, new Class[]{View.class}, void.class);
        } else {
          target.click(p1);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A registered patch handles the call in place of the body, and then nothing below is cleared.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2347, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2347, new Class[0], void.class);
    } else {
      PhoneCallListView target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields, so the check above rejects any later call even if a step below
      // throws.
      this.target = null;

      target.sdv_head = null;
      target.circle_progress = null;
      target.iv_voice = null;
      target.rl_head = null;
      target.tv_name = null;
      target.iv_show_online = null;
      target.tv_desc = null;
      target.iv_online = null;
      target.ll_call = null;
      target.ll_content = null;
      target.show_money = null;
      target.tv_listen_num = null;
      target.ll_aaa = null;
      target.fl_tags = null;
      target.rl_root = null;

      // Listeners are removed through the saved views because the target's fields are already null
      // at this point.
      view2131821998.setOnClickListener(null);
      view2131821998 = null;
      view2131822001.setOnClickListener(null);
      view2131822001 = null;
      view2131821997.setOnClickListener(null);
      view2131821997 = null;
    }
  }
}
