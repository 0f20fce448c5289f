/*
 * Finds each view of an all-topics row by id once, in the constructor, and keeps it in a
 * package-private field. An adapter in the same package can then fill a reused row without calling
 * findViewById again. Every id must exist in the row's layout; a missing one leaves its field
 * null.
 */
package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welreno.dynamic.R;

/**
 * Holds the views of one row in the all-topics list.
 */
public class AllTopicViewHolder extends RecyclerView.ViewHolder {

    ImageView item_topic_iv;
    TextView item_topic_title_tv;
    TextView item_topic_trend_num_tv;
    TextView item_topic_focus_num_tv;
    RelativeLayout item_topic_trend_focus_rel;
    TextView item_topic_trend_focus_tv;

    public AllTopicViewHolder(View itemView) {
        super(itemView);
        item_topic_iv = (ImageView) itemView.findViewById(R.id.item_topic_iv);
        item_topic_title_tv = (TextView) itemView.findViewById(R.id.item_topic_title_tv);
        item_topic_trend_num_tv = (TextView) itemView.findViewById(R.id.item_topic_trend_num_tv);
        item_topic_focus_num_tv = (TextView) itemView.findViewById(R.id.item_topic_focus_num_tv);
        item_topic_trend_focus_rel = (RelativeLayout) itemView.findViewById(R.id.item_topic_trend_focus_rel);
        item_topic_trend_focus_tv = (TextView) itemView.findViewById(R.id.item_topic_trend_focus_tv);
    }
}
