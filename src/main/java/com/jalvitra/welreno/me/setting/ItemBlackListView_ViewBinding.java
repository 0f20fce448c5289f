/*
 * Connects the avatar and name views of an ItemBlackListView to its fields and makes both views
 * clickable. It finds each view by id under a root view, casts it to the field's type, keeps the
 * view and sets a debouncing listener that passes the click to the row's onclick. unbind works
 * once: it nulls both fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.jalvitra.welreno.me.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ItemBlackListView_ViewBinding implements Unbinder {
  /**
   * Redirect handle that unbind passes to PatchProxy.isSupport; a reported patch runs in place of
   * the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Row being bound; unbind sets this to null, and the null then marks the binding as cleared.
   */
  private ItemBlackListView target;

  private View imgIcoView;

  private View textNameView;

  @UiThread
  public ItemBlackListView_ViewBinding(ItemBlackListView target) {
    // The row itself is the root, because its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public ItemBlackListView_ViewBinding(final ItemBlackListView target, View source) {
    this.target = target;
    // The description names the field and the method, and it appears in the error raised if
    // img_ico is missing.
    View view = Utils.findRequiredView(source, R.id.img_ico, "field 'imgIco' and method 'onclick'");
    target.imgIco = Utils.castView(view, R.id.img_ico, "field 'imgIco'", CircleImageView.class);
    imgIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // If a patch is registered for this listener it handles the click; otherwise the click
        // goes to target.onclick.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2562,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2562,
              new Class[]{View.class}, void.class);
        } else {
          target.onclick(v);
        }
      }
    });
    // textName takes its id from a different R class than imgIco.
    view = Utils.findRequiredView(source, com.jalvitra.welreno_atk7.R.id.text_name,
        "field 'textName' and method 'onclick'");
    target.textName = Utils.castView(view, com.jalvitra.welreno_atk7.R.id.text_name, "field 'textName'",
        TextView.class);
    textNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // The name view's listener routes clicks the same way as the avatar's, so both views share
        // one onclick.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2563,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2563,
              new Class[]{View.class}, void.class);
        } else {
          target.onclick(v);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2564, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2564, new Class[0], void.class);
    } else {
      // Reading the target into a local lets the null check reject a second unbind before anything
      // changes.
      ItemBlackListView target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.imgIco = null;
      target.textName = null;
      // Removing both listeners stops clicks from reaching the row's onclick after unbind.
      imgIcoView.setOnClickListener(null);
      imgIcoView = null;
      textNameView.setOnClickListener(null);
      textNameView = null;
    }
  }
}
