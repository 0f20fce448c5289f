/*
 * Wires the fragment's annotated fields and its click method to an inflated layout, and can undo
 * that wiring. The constructor stores five views by id into the target's fields. It then puts a
 * debouncing listener on three views, and each listener calls target.click with the tapped view.
 * unbind reverses all of this and may run only once.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShowIntroduceDialogFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ShowIntroduceDialogFragment target;

  /**
   * The three clickable views are kept so that unbind can take their listeners off.
   */
  private View view2131821308;

  private View view2131821311;

  private View view2131821305;

  @UiThread
  public ShowIntroduceDialogFragment_ViewBinding(final ShowIntroduceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type. The text argument names the field in that error.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'mIntroduce'", TextView.class);
    target.mChangeImg = Utils.findRequiredViewAsType(source, R.id.changeimg, "field 'mChangeImg'", ImageView.class);
    target.mChangeText = Utils.findRequiredViewAsType(source, R.id.changtext, "field 'mChangeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn1, "method 'click'");
    view2131821308 = view;
    // DebouncingOnClickListener ignores taps that come while an earlier tap is still pending, so a
    // quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          // When a patch redirect exists the tap goes to accessDispatch instead of click. The
          // ll_btn2 and iv_close listeners follow the same pattern with their own indexes.
          if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1271, new Class[]{View.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1271, new Class[]{View.class}, Void.TYPE);
          } else {
              target.click(v);
          }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn2, "method 'click'");
    view2131821311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1272, new Class[]{View.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1272, new Class[]{View.class}, Void.TYPE);
          } else {
              target.click(v);
          }
      }
    });
    view = Utils.findRequiredView(source, com.jalvitra.welreno_atk7.R.id.iv_close, "method 'click'");
    view2131821305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
          if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1273, new Class[]{View.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1273, new Class[]{View.class}, Void.TYPE);
          } else {
              target.click(v);
          }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1274, new Class[0], Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1274, new Class[0], Void.TYPE);
        return;
    }
    ShowIntroduceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call fails at the check above while the fields are
    // nulled through the local copy.
    this.target = null;

    target.mHead = null;
    target.mName = null;
    target.mIntroduce = null;
    target.mChangeImg = null;
    target.mChangeText = null;

    // Taking the listeners off drops their captured reference to target, so the views no longer
    // keep the fragment reachable.
    view2131821308.setOnClickListener(null);
    view2131821308 = null;
    view2131821311.setOnClickListener(null);
    view2131821311 = null;
    view2131821305.setOnClickListener(null);
    view2131821305 = null;
  }
}
