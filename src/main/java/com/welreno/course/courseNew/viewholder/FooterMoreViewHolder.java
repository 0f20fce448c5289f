/*
 * Holds a footer row's title text and its more container, each looked up once by id from the
 * inflated item view so binders can reuse them.
 */
package com.welreno.course.courseNew.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welreno.course.R;

public class FooterMoreViewHolder extends RecyclerView.ViewHolder{
    public TextView titleView;
    public LinearLayout linearLayout;

    public FooterMoreViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        linearLayout = itemView.findViewById(R.id.ll_more);
    }
}
