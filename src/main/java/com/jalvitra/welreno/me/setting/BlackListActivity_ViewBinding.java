/*
 * Connects the back image, the title, the list view, the load-more container and the
 * pull-to-refresh frame of BlackListActivity to its fields. It finds each view by id under a root
 * view and casts it to the field's type. Only the back image gets a debouncing click listener, and
 * that listener passes taps to the activity's onclick. unbind works once: it nulls the five fields
 * and removes the listener, and a second call throws IllegalStateException.
 */
package com.jalvitra.welreno.me.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
  /**
   * Redirect handle that unbind passes to PatchProxy.isSupport; when a patch is reported, it runs
   * in place of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Activity being bound; unbind sets this to null, and the null then marks the binding as
   * cleared.
   */
  private BlackListActivity target;

  /**
   * Kept only so unbind can remove the back image's click listener.
   */
  private View imageBackView;

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onclick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // If a patch is registered for this listener it handles the tap; otherwise the tap goes to
        // target.onclick, which finishes the activity for this id.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2559,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2559,
              new Class[]{View.class}, void.class);
        } else {
          target.onclick(v);
        }
      }
    });
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'",
        TextView.class);
    // lvContent is assigned here, and the activity's init needs it to attach the adapter.
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    // The container's id comes from a different R class than the other views.
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source,
        com.jalvitra.welreno_atk7.R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'",
        LoadMoreListViewContainer.class);
    target.blackListView = Utils.findRequiredViewAsType(source, R.id.black_list_view, "field 'blackListView'",
        PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2560, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2560, new Class[0], void.class);
    } else {
      // Reading the target into a local lets the null check reject a second unbind before any
      // field is touched.
      BlackListActivity target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.imageBack = null;
      target.tvCenterTitle = null;
      target.lvContent = null;
      target.loadMoreListViewContainer = null;
      target.blackListView = null;
      // Without this, a tap after unbind would still reach onclick on the activity.
      imageBackView.setOnClickListener(null);
      imageBackView = null;
    }
  }
}
