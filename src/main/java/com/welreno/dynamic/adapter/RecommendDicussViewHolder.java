package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welreno.dynamic.R;

/**
 * Holds the text view of one comment line under a recommended trend.
 */
public class RecommendDicussViewHolder extends RecyclerView.ViewHolder {

    TextView discuss_tv;

    public RecommendDicussViewHolder(View itemView) {
        super(itemView);
        // A row layout without item_dicuss_tv leaves discuss_tv null.
        discuss_tv = (TextView) itemView.findViewById(R.id.item_dicuss_tv);
    }
}
