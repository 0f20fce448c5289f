/*
 * Finds a recommended topic's picture and title views once, at construction, and keeps them in
 * package-private fields for an adapter in this package to fill on each bind.
 */
package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welreno.dynamic.R;

/**
 * Holds the picture and title of one recommended topic.
 */
public class RecommendTopicViewHolder extends RecyclerView.ViewHolder {

    ImageView topic_iv;
    TextView topic_title_tv;

    public RecommendTopicViewHolder(View itemView) {
        super(itemView);
        topic_iv = (ImageView) itemView.findViewById(R.id.item_recommend_topic_iv);
        topic_title_tv = (TextView) itemView.findViewById(R.id.item_recommend_topic_tv);
    }
}
