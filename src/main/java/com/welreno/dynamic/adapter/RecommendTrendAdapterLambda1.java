/*
 * Click listener that keeps a row holder and its RecommendTrendAdViewHolder2 and, on click, hands
 * both plus the clicked view to the adapter's _lambda$onBindViewHolder$3$RecommendTrendAdapter,
 * unless PatchProxy takes the call first.
 */
package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RecommendTrendAdapterLambda1 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final RecommendTrendAdapter adapter;
    /**
     * holder is kept as a plain RecyclerView.ViewHolder and adHolder as the ad type; both are
     * passed on as stored, with no cast.
     */
    private final RecyclerView.ViewHolder holder;
    private final RecommendTrendAdViewHolder2 adHolder;

    RecommendTrendAdapterLambda1(RecommendTrendAdapter recommendTrendAdapter, RecyclerView.ViewHolder viewHolder, RecommendTrendAdViewHolder2 recommendTrendAdViewHolder2) {
        this.adapter = recommendTrendAdapter;
        this.holder = viewHolder;
        this.adHolder = recommendTrendAdViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1867, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1867, new Class[]{View.class}, Void.TYPE);
        } else {
            this.adapter._lambda$onBindViewHolder$3$RecommendTrendAdapter(this.holder, this.adHolder, view);
        }
    }
}
