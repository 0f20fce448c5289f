/*
 * Binds TrendListInFragment's list, empty-state image, empty-state text and empty-state container
 * to the views with the matching ids in the source layout, and clears those fields again in
 * unbind. Each lookup fails with the field name in its message when an id is missing or has a
 * different type. unbind works once; a second call throws.
 */
package com.jalvitra.welreno.trends.trendList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TrendListInFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held only until unbind, which sets it to null.
   */
  private TrendListInFragment target;

  @UiThread
  public TrendListInFragment_ViewBinding(TrendListInFragment target, View source) {
    this.target = target;

    // Each id must exist in the fragment's layout with the stated view type, or binding stops
    // here.
    target.trendsRcv = Utils.findRequiredViewAsType(source, R.id.recommend_dynamic_rcv, "field 'trendsRcv'", RecyclerView.class);
    target.mTrendNoDataIv = Utils.findRequiredViewAsType(source, R.id.trend_no_data_iv, "field 'mTrendNoDataIv'", ImageView.class);
    target.mTrendNoDataTv = Utils.findRequiredViewAsType(source, R.id.trend_no_data_tv, "field 'mTrendNoDataTv'", TextView.class);
    target.mTrendNoDataRel = Utils.findRequiredViewAsType(source, R.id.trend_no_data_rel, "field 'mTrendNoDataRel'", RelativeLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3307, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3307, new Class[0], Void.TYPE);
    } else {
      TrendListInFragment target = this.target;
      // target is cleared below, so a second unbind reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      // Clearing these fields drops the fragment's references to the destroyed view hierarchy.
      target.trendsRcv = null;
      target.mTrendNoDataIv = null;
      target.mTrendNoDataTv = null;
      target.mTrendNoDataRel = null;

    }
  }
}
