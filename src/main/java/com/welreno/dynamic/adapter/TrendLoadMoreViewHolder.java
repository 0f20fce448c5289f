package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welreno.dynamic.R;

/**
 * Holds the hint text of the load-more row at the end of the recommended trends.
 */
public class TrendLoadMoreViewHolder extends RecyclerView.ViewHolder {

    TextView load_more_tv;

    public TrendLoadMoreViewHolder(View itemView) {
        super(itemView);
        // Found once when the row is created, so rebinding the load-more row needs no view lookup.
        load_more_tv = (TextView) itemView.findViewById(R.id.item_trend_load_more_tv);
    }
}
