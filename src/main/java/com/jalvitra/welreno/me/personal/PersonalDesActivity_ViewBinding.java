/*
 * Connects the views of the personal description screen to PersonalDesActivity and sends clicks on
 * the back image and the save text to its onclick method. The constructor finds each view by id
 * under a root view, casts it to the field's type and stores it on the activity. For the two
 * clickable views it also keeps the view and sets a debouncing click listener. unbind undoes all
 * of this once: it nulls the activity's fields and removes both listeners, and a second call
 * throws IllegalStateException.
 */
package com.jalvitra.welreno.me.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PersonalDesActivity_ViewBinding implements Unbinder {
  /**
   * Redirect handle that unbind passes to PatchProxy.isSupport; when a patch is reported,
   * PatchProxy.accessDispatch runs in place of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Activity that receives the views; unbind sets this to null, and the null then marks the
   * binding as already cleared.
   */
  private PersonalDesActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View imageBackView;

  private View textSaveView;

  @UiThread
  public PersonalDesActivity_ViewBinding(PersonalDesActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDesActivity_ViewBinding(final PersonalDesActivity target, View source) {
    this.target = target;
    // The description string names the field and the method, and it appears in the error raised
    // when no view has this id.
    View view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onclick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // If a patch is registered for this listener it takes the click; otherwise the click goes
        // to target.onclick, which both clickable views share and which must tell them apart by
        // view id.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2550,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2550,
              new Class[]{View.class}, void.class);
        } else {
          target.onclick(v);
        }
      }
    });
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.text_save, "field 'textSave' and method 'onclick'");
    target.textSave = Utils.castView(view, R.id.text_save, "field 'textSave'", TextView.class);
    textSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2551,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2551,
              new Class[]{View.class}, void.class);
        } else {
          target.onclick(v);
        }
      }
    });
    target.relaToolBar = Utils.findRequiredViewAsType(source, R.id.rela_toolBar, "field 'relaToolBar'",
        RelativeLayout.class);
    // editDes takes its id from a different R class than the other views.
    target.editDes = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.edit_des,
        "field 'editDes'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2552, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2552, new Class[0], void.class);
    } else {
      // Reads the target into a local first, so the null check can reject a second unbind before
      // anything is cleared.
      PersonalDesActivity target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.imageBack = null;
      target.tvCenterTitle = null;
      target.textSave = null;
      target.relaToolBar = null;
      target.editDes = null;
      // Removing the listeners stops the views from calling onclick on the activity after it has
      // been unbound.
      imageBackView.setOnClickListener(null);
      imageBackView = null;
      textSaveView.setOnClickListener(null);
      textSaveView = null;
    }
  }
}
