package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.welreno.dynamic.R;

/**
 * Holds the head picture of one member shown on a topic's detail screen.
 */
public class TopicDetailMemberViewHolder extends RecyclerView.ViewHolder {

    ImageView item_topic_member_head_iv;

    public TopicDetailMemberViewHolder(View itemView) {
        super(itemView);
        // The lookup is done once here; a recycled row reuses this reference instead of searching
        // again.
        item_topic_member_head_iv = (ImageView) itemView.findViewById(R.id.item_topic_member_head_iv);
    }
}
