/*
 * Click listener that ties one RecommendedTrend to the adapter: on click it passes that trend and
 * the clicked view to the adapter's _lambda$onBindViewHolder$2$RecommendTrendAdapter method,
 * unless PatchProxy takes the call first.
 */
package com.welreno.dynamic.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.model.RecommendedTrend;

public final class RecommendTrendAdapterLambda0 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final RecommendTrendAdapter adapter;
    private final RecommendedTrend trend;

    /**
     * Package-private, so only code in this package builds it; both values are fixed for the life
     * of the listener.
     */
    RecommendTrendAdapterLambda0(RecommendTrendAdapter recommendTrendAdapter, RecommendedTrend recommendedTrend) {
        this.adapter = recommendTrendAdapter;
        this.trend = recommendedTrend;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1866, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1866, new Class[]{View.class}, Void.TYPE);
        } else {
            this.adapter._lambda$onBindViewHolder$2$RecommendTrendAdapter(this.trend, view);
        }
    }
}
