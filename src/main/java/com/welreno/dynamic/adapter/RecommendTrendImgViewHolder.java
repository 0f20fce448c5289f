/*
 * Holds the one ImageView of an image row, looked up by id once when the holder is built so binds
 * need no lookup.
 */
package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.welreno.dynamic.R;

public class RecommendTrendImgViewHolder extends RecyclerView.ViewHolder {

    ImageView trend_img1;

    public RecommendTrendImgViewHolder(View itemView) {
        super(itemView);
        trend_img1 = (ImageView) itemView.findViewById(R.id.item_reconmmend_trend_img_iv1);
    }
}
