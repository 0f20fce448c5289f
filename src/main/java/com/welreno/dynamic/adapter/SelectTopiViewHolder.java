package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welreno.dynamic.R;

/**
 * Holds the title of one topic on the topic selection screen.
 */
public class SelectTopiViewHolder extends RecyclerView.ViewHolder {

    /**
     * Looked up once per holder, so rebinding a recycled row needs no further view search.
     */
    TextView topic_title_tv;

    public SelectTopiViewHolder(View itemView) {
        super(itemView);
        topic_title_tv = (TextView) itemView.findViewById(R.id.item_select_topic_title_tv);
    }
}
