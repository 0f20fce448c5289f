/*
 * Wires a MineFragment to the views of an inflated layout, ButterKnife style. The constructor
 * looks up each required view in source, stores sixteen of them in the fragment's fields, and
 * attaches a debounced click listener to seventeen of them. Every listener forwards the clicked
 * view to target.click. Every listener, and unbind, first asks the Robust PatchProxy whether a
 * patch should run instead. unbind reverses the constructor by clearing the fragment's fields and
 * detaching every listener, and it may run only once per binding.
 */
package com.jalvitra.welreno.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.trends.view.BorderCircleImageView;
import com.jalvitra.welreno.view.JumpTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Static and never assigned in this class, so it stays null unless code elsewhere sets it.
   * PatchProxy.isSupport reads it to decide whether unbind should run patched code instead of the
   * body below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind detects a second call.
   */
  private MineFragment target;

  /**
   * Each viewNNN field holds one clickable view so that unbind can remove its listener later. Five
   * of them (trends, courses, test log, call order, trade order) exist only here, because the
   * fragment has no field for those views.
   */
  private View view2131821334;

  private View view2131821335;

  private View view2131821337;

  private View view2131821342;

  private View view2131821343;

  private View view2131821345;

  private View view2131821346;

  private View view2131821347;

  private View view2131821348;

  private View view2131821349;

  private View view2131821350;

  private View view2131821351;

  private View view2131821344;

  private View view2131821340;

  private View view2131821341;

  private View view2131821339;

  private View view2131821338;

  /**
   * Must run on the UI thread. source must contain every id looked up below, or Utils throws
   * IllegalStateException and no later bindings happen. Binding runs top to bottom in a fixed
   * order, and each clickable view is stored in its matching viewNNN field as it is bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing, so it
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'img_bg' and method 'click'");
    // castView checks that the found view is an ImageView before the assignment, so a layout that
    // uses a different widget type fails here rather than at a later cast in the fragment.
    target.img_bg = Utils.castView(view, R.id.img_bg, "field 'img_bg'", ImageView.class);
    // Kept so that unbind can clear this view's listener. The fragment's img_bg field is nulled
    // separately.
    view2131821334 = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on a later
    // main-thread post, so a fast double tap reaches target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each anonymous listener declares its own static hook, so a patch can replace one
      // listener's behaviour without touching the others.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // The same argument array, constant and signature go to both isSupport and accessDispatch.
        // When a patch is installed for this hook, the patched code handles the click and the
        // fragment's click is skipped.
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2514, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2514, new Class[]{View.class}, void.class);
        } else {
          // Default path. Every listener in this constructor forwards to the same target.click and
          // passes the clicked view as p0. target is the final constructor parameter captured by
          // the listener, so while this listener stays attached the view keeps a reference to the
          // fragment.
          target.click(p0);
        }
      }
    });
    // The same find, cast, store and listen steps repeat for text_zhiliao.
    view = Utils.findRequiredView(source, R.id.text_zhiliao, "field 'text_zhiliao' and method 'click'");
    target.text_zhiliao = Utils.castView(view, R.id.text_zhiliao, "field 'text_zhiliao'", TextView.class);
    view2131821335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2523, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2523, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    // No click handler is bound here, so findRequiredViewAsType finds and type-checks the view in
    // one call and no viewNNN field is kept for it.
    target.img_name = Utils.findRequiredViewAsType(source, R.id.img_name, "field 'img_name'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'click'");
    // BorderCircleImageView is checked as the exact type. Changing the layout widget class would
    // make this cast throw.
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", BorderCircleImageView.class);
    view2131821337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2524, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2524, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    target.text_userName = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.text_userName, "field 'text_userName'", TextView.class);
    // Bound only for display, with no listener.
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    // The jtv_* rows bind JumpTextView instances. Each one is both exposed on the fragment and
    // routed to click.
    view = Utils.findRequiredView(source, R.id.jtv_account, "field 'jtv_account' and method 'click'");
    target.jtv_account = Utils.castView(view, R.id.jtv_account, "field 'jtv_account'", JumpTextView.class);
    view2131821342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2525, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2525, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_red_packet, "field 'jtv_red_packet' and method 'click'");
    target.jtv_red_packet = Utils.castView(view, R.id.jtv_red_packet, "field 'jtv_red_packet'", JumpTextView.class);
    view2131821343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2526, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2526, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_guanzhu, "field 'jtv_guanzhu' and method 'click'");
    target.jtv_guanzhu = Utils.castView(view, R.id.jtv_guanzhu, "field 'jtv_guanzhu'", JumpTextView.class);
    view2131821345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2527, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2527, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_dongtai, "field 'jtv_dongtai' and method 'click'");
    target.jtv_dongtai = Utils.castView(view, R.id.jtv_dongtai, "field 'jtv_dongtai'", JumpTextView.class);
    view2131821346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2528, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2528, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_account_setting, "field 'jtv_account_setting' and method 'click'");
    target.jtv_account_setting = Utils.castView(view, R.id.jtv_account_setting, "field 'jtv_account_setting'", JumpTextView.class);
    view2131821347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2529, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2529, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_account_privacy, "field 'jtv_account_privacy' and method 'click'");
    target.jtv_account_privacy = Utils.castView(view, R.id.jtv_account_privacy, "field 'jtv_account_privacy'", JumpTextView.class);
    view2131821348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2530, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2530, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_account_help, "field 'jtv_account_help' and method 'click'");
    target.jtv_account_help = Utils.castView(view, R.id.jtv_account_help, "field 'jtv_account_help'", JumpTextView.class);
    view2131821349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // Each listener passes its own distinct constant. The constants do not follow the order in
        // which the views are bound, so match a hook by the constant, not by position.
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2515, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2515, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_account_share, "field 'jtv_account_share' and method 'click'");
    target.jtv_account_share = Utils.castView(view, R.id.jtv_account_share, "field 'jtv_account_share'", JumpTextView.class);
    view2131821350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2516, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2516, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jtv_account_enter, "field 'jtv_account_enter' and method 'click'");
    target.jtv_account_enter = Utils.castView(view, R.id.jtv_account_enter, "field 'jtv_account_enter'", JumpTextView.class);
    view2131821351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2517, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2517, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    // tishi is a display-only TextView, bound like img_name.
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    // Views from here on are bound for the click method only. The fragment gets no field for them,
    // so the viewNNN reference is the only handle unbind has to detach their listeners.
    view = Utils.findRequiredView(source, R.id.jtv_my_trends, "method 'click'");
    view2131821344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2518, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2518, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    // Same click-only binding for tv_my_courses.
    view = Utils.findRequiredView(source, R.id.tv_my_courses, "method 'click'");
    view2131821340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2519, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2519, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    // Same click-only binding for tv_my_test_log.
    view = Utils.findRequiredView(source, R.id.tv_my_test_log, "method 'click'");
    view2131821341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2520, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2520, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    // Same click-only binding for tv_call_order.
    view = Utils.findRequiredView(source, R.id.tv_call_order, "method 'click'");
    view2131821339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2521, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2521, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
    // Last binding. If any earlier findRequiredView call threw, this listener and the ones before
    // it that were not reached are never attached.
    view = Utils.findRequiredView(source, R.id.tv_trade_order, "method 'click'");
    view2131821338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2522, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2522, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // When a patch handles unbind, the method returns here and nothing below runs. In that case
    // target is not nulled and no listener is detached by this code.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2531, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2531, new Class[0], void.class);
      return;
    }
    // target is read into a local variable, checked, and then the field is nulled before anything
    // else is cleared. A second unbind call therefore throws immediately instead of clearing
    // fields on an already-released fragment.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the sixteen fragment fields stops the fragment from holding views that belong to a
    // destroyed layout. The five click-only views have no fragment field, so they are not cleared
    // here.
    target.img_bg = null;
    target.text_zhiliao = null;
    target.img_name = null;
    target.img_head = null;
    target.text_userName = null;
    target.img_sex = null;
    target.jtv_account = null;
    target.jtv_red_packet = null;
    target.jtv_guanzhu = null;
    target.jtv_dongtai = null;
    target.jtv_account_setting = null;
    target.jtv_account_privacy = null;
    target.jtv_account_help = null;
    target.jtv_account_share = null;
    target.jtv_account_enter = null;
    target.tishi = null;

    // Removing each listener breaks the chain in which the view holds the listener and the
    // listener holds the fragment. Each viewNNN field is then nulled so this binding stops
    // referencing the view too.
    view2131821334.setOnClickListener(null);
    view2131821334 = null;
    view2131821335.setOnClickListener(null);
    view2131821335 = null;
    view2131821337.setOnClickListener(null);
    view2131821337 = null;
    view2131821342.setOnClickListener(null);
    view2131821342 = null;
    view2131821343.setOnClickListener(null);
    view2131821343 = null;
    view2131821345.setOnClickListener(null);
    view2131821345 = null;
    view2131821346.setOnClickListener(null);
    view2131821346 = null;
    view2131821347.setOnClickListener(null);
    view2131821347 = null;
    view2131821348.setOnClickListener(null);
    view2131821348 = null;
    view2131821349.setOnClickListener(null);
    view2131821349 = null;
    view2131821350.setOnClickListener(null);
    view2131821350 = null;
    view2131821351.setOnClickListener(null);
    view2131821351 = null;
    // The click-only views are cleared like the rest. This is why their references were kept even
    // though the fragment never receives them.
    view2131821344.setOnClickListener(null);
    view2131821344 = null;
    view2131821340.setOnClickListener(null);
    view2131821340 = null;
    view2131821341.setOnClickListener(null);
    view2131821341 = null;
    view2131821339.setOnClickListener(null);
    view2131821339 = null;
    // Last of the seventeen views. After this line, neither the binding nor any listener created
    // by the constructor refers to the fragment.
    view2131821338.setOnClickListener(null);
    view2131821338 = null;
  }
}
