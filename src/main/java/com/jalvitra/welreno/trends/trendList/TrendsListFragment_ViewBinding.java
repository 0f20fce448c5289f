/*
 * Binds TrendsListFragment's view fields from an inflated layout and routes taps on two views to
 * the fragment's doClick. The constructor looks up each required view, stores it in the fragment,
 * and keeps the two clickable views so unbind can detach their listeners. unbind clears every
 * field the constructor set and works only once; a second call throws IllegalStateException. Both
 * click handlers and unbind check PatchProxy first and defer to a patch when one is present.
 */
package com.jalvitra.welreno.trends.trendList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.trends.view.MultiSwipeRefreshLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TrendsListFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TrendsListFragment target;

  /**
   * Kept separately because unbind nulls the fragment's field but still needs this view to remove
   * its listener.
   */
  private View imageScrollTopView;
  private View recommendTrendAddView;

  @UiThread
  public TrendsListFragment_ViewBinding(final TrendsListFragment target, View source) {
    this.target = target;

    View view;
    target.trendsRcv = Utils.findRequiredViewAsType(source, R.id.trends_rcv, "field 'trendsRcv'", RecyclerView.class);
    target.swl = Utils.findRequiredViewAsType(source, R.id.trends_lastr_swl, "field 'swl'", MultiSwipeRefreshLayout.class);
    target.noDataRel = Utils.findRequiredViewAsType(source, R.id.trend_list_no_datas_rel, "field 'noDataRel'", RelativeLayout.class);
    // This id comes from the welreno_atk7 R class, unlike the other views, which use the module's
    // own R.
    view = Utils.findRequiredView(source, com.jalvitra.welreno_atk7.R.id.image_scroll_top, "field 'btnScrollTop' and method 'doClick'");
    // castView fails with an exception if the view is not a FloatingActionButton.
    target.btnScrollTop = Utils.castView(view, com.jalvitra.welreno_atk7.R.id.image_scroll_top, "field 'btnScrollTop'", FloatingActionButton.class);
    imageScrollTopView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public void doClick(View clicked) {
        if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 3358, new Class[]{View.class}, Void.TYPE)){
          PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 3358, new Class[]{View.class}, Void.TYPE);
        }else {
          target.doClick(clicked);
        }
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    // Only a click binding here; no fragment field holds this view.
    view = Utils.findRequiredView(source, R.id.recommend_trend_add_iv, "method 'doClick'");
    recommendTrendAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      public void doClick(View clicked) {
        if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 3359, new Class[]{View.class}, Void.TYPE)){
          PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 3359, new Class[]{View.class}, Void.TYPE);
        }else {
          target.doClick(clicked);
        }
      }
    });
  }

  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3360, new Class[0], Void.TYPE)){
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3360, new Class[0], Void.TYPE);
    }else {
      TrendsListFragment target = this.target;
      // Guards against a second unbind, since target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.trendsRcv = null;
      target.swl = null;
      target.noDataRel = null;
      target.btnScrollTop = null;
      target.mCoordinatorLayout = null;
      // Removing the listeners drops the anonymous handlers, which capture target, so the fragment
      // is no longer reachable from these views.
      imageScrollTopView.setOnClickListener(null);
      imageScrollTopView = null;
      recommendTrendAddView.setOnClickListener(null);
      recommendTrendAddView = null;
    }
  }
}
