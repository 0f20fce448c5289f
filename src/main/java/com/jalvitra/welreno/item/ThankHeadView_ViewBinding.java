/*
 * Connects a ThankHeadView to its layout. The constructor looks up five child views by id and
 * casts them into the target's fields. It also attaches debounced click listeners to the two
 * submit buttons, and both listeners forward to target.click. The target and both button views are
 * kept so that unbind can later null the fields and detach the listeners; unbind may run only once
 * per instance. Each method first asks the Robust patch proxy whether a patch replaces it and, if
 * so, dispatches to the patch instead of running its own body.
 */
package com.jalvitra.welreno.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ThankHeadView_ViewBinding implements Unbinder {
  /**
   * Left null unless a Robust patch is loaded for this class; PatchProxy.isSupport consults it on
   * every call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private ThankHeadView target;

  /**
   * Kept only so unbind can remove the listener set on the submit button; the matching field on
   * the target is cleared separately.
   */
  private View rcbSubmitView;

  private View rcbMsgSubmitView;

  @UiThread
  public ThankHeadView_ViewBinding(ThankHeadView target) {
    // Uses the target itself as the root to search, which suits a view whose children were
    // inflated into itself.
    this(target, target);
  }

  @UiThread
  public ThankHeadView_ViewBinding(ThankHeadView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change fails here rather than later.
    target.sdv_head = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdv_head'", ImageView.class);
    target.tsv_select = Utils.findRequiredViewAsType(source, R.id.tsv_select, "field 'tsv_select'", ThxSelectView.class);
    View view;
    // This id comes from the com.jalvitra.welreno_atk7 R class, not the one imported above, so
    // the layout must carry the id under that package's resources.
    view = Utils.findRequiredView(source, com.jalvitra.welreno_atk7.R.id.rcb_submit, "field 'rcb_submit' and method 'click'");
    target.rcb_submit = Utils.castView(view, com.jalvitra.welreno_atk7.R.id.rcb_submit, "field 'rcb_submit'", RoundCornerButton.class);
    rcbSubmitView = view;
    // The anonymous listener captures target and passes the tapped view to its click method, so
    // that method must tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 2358, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 2358, new Class[]{View.class}, void.class);
        } else {
          target.click(clickedView);
        }
      }
    });
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rcb_msg_submit, "field 'rcb_msg_submit' and method 'click'");
    target.rcb_msg_submit = Utils.castView(view, R.id.rcb_msg_submit, "field 'rcb_msg_submit'", RoundCornerButton.class);
    rcbMsgSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 2359, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 2359, new Class[]{View.class}, void.class);
        } else {
          target.click(clickedView);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2360, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2360, new Class[0], void.class);
    } else {
      ThankHeadView target = this.target;
      // target is nulled on the first call, so a second unbind throws here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.sdv_head = null;
      target.tsv_select = null;
      target.rcb_submit = null;
      target.et_msg = null;
      target.rcb_msg_submit = null;

      // Detaching the listeners drops the anonymous classes' references to target, which would
      // otherwise keep it reachable from the button views.
      rcbSubmitView.setOnClickListener(null);
      rcbSubmitView = null;
      rcbMsgSubmitView.setOnClickListener(null);
      rcbMsgSubmitView = null;
    }
  }
}
