/*
 * Connects the dialog fragment's view fields and its click handler to views found under a given
 * root. The constructor looks up each required view by id, stores it in the target's fields, and
 * wires both buttons and the close icon to target.click through debouncing listeners. unbind
 * reverses all of this and may run only once.
 */
package com.welreno.dynamic.thank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welreno.dynamic.R;

public class ShowIntroduceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's view fields; its being null marks the bindings as
   * already cleared.
   */
  private ShowIntroduceDialogFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View llBtn1View;

  private View llBtn2View;

  private View ivCloseView;

  @UiThread
  public ShowIntroduceDialogFragment_ViewBinding(final ShowIntroduceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted description names the field in that error.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'mIntroduce'", TextView.class);
    target.mChangeImg = Utils.findRequiredViewAsType(source, R.id.changeimg, "field 'mChangeImg'", ImageView.class);
    target.mChangeText = Utils.findRequiredViewAsType(source, R.id.changtext, "field 'mChangeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn1, "method 'click'");
    llBtn1View = view;
    // The debouncing listener ignores a further click that arrives right after one it has just
    // handled, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn2, "method 'click'");
    llBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowIntroduceDialogFragment target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mName = null;
    target.mIntroduce = null;
    target.mChangeImg = null;
    target.mChangeText = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // released target.
    llBtn1View.setOnClickListener(null);
    llBtn1View = null;
    llBtn2View.setOnClickListener(null);
    llBtn2View = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
