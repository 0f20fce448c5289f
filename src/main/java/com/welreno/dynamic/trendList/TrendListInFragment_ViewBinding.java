/*
 * Binds TrendListInFragment's list, empty-state image, text and container fields to views in the
 * inflated layout, and clears them again on unbind. BaseLazyFragment obtains such an Unbinder
 * through ButterKnife.bind.
 */
package com.welreno.dynamic.trendList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;

public class TrendListInFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TrendListInFragment target;

    @UiThread
    public TrendListInFragment_ViewBinding(TrendListInFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is of another type.
        target.trendsRcv = Utils.findRequiredViewAsType(source, R.id.recommend_dynamic_rcv, "field 'trendsRcv'", RecyclerView.class);
        target.mTrendNoDataIv = Utils.findRequiredViewAsType(source, R.id.trend_no_data_iv, "field 'mTrendNoDataIv'", ImageView.class);
        target.mTrendNoDataTv = Utils.findRequiredViewAsType(source, R.id.trend_no_data_tv, "field 'mTrendNoDataTv'", TextView.class);
        target.mTrendNoDataRel = Utils.findRequiredViewAsType(source, R.id.trend_no_data_rel, "field 'mTrendNoDataRel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1513, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1513, new Class[0], Void.TYPE);
            return;
        }
        TrendListInFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so this binding holds no
        // fragment after unbinding.
        this.target = null;

        target.trendsRcv = null;
        target.mTrendNoDataIv = null;
        target.mTrendNoDataTv = null;
        target.mTrendNoDataRel = null;
    }
}
