/*
 * Holds the title TextView of a single-title header row, looked up once by id so the section can
 * set the header text when binding.
 */
package com.welreno.course.courseNew.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welreno.course.R;

public class SingleTitleHeaderViewHolder extends RecyclerView.ViewHolder{
    public TextView titleView;

    public SingleTitleHeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.single_title);
    }

    /**
     * Inflates item_classified_title itself without attaching it to the parent, for callers that
     * have no view yet; TopicsCoursesSection uses this same layout as its header.
     */
    public SingleTitleHeaderViewHolder(Context context, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(R.layout.item_classified_title, viewGroup, false));
        titleView = itemView.findViewById(R.id.single_title);
    }
}
