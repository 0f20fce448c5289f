/*
 * Adds a single end-of-list row to the sectioned list, showing an optional title. The title is
 * written into the holder when it is created, so bindViewHolder has nothing to do and the one
 * position always gets the same view type.
 */
package com.welreno.course.courseNew.sections;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.course.R;
import com.welreno.ydlcommon.view.BaseViewHolder;

/**
 * 列表已到底部组
 */
public class ListEndSection extends Section {
    private final int IDENTIFY_TYPE = 100006;
    private String title;

    /**
     * Leaves title null, and that null is passed to setText in onCreateViewHolder.
     */
    public ListEndSection() {
        super(R.layout.item_list_end);
    }

    public ListEndSection(String title) {
        super(R.layout.item_list_end);
        this.title = title;
    }

    /**
     * Nothing to bind: the only varying content, the title, is set once in onCreateViewHolder.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getTotalDataNum() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always uses suffix 2; isBelongTo checks only the 100006 prefix.
        return combineType(IDENTIFY_TYPE, 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        view = LayoutInflater.from(parent.getContext()).inflate(itemResourceId, parent, false);
        holder = new BaseViewHolder(view);
        ((BaseViewHolder) holder).setText(R.id.tv_title, title);
        return holder;
    }

    @Override
    public boolean isBelongTo(int viewType) {
        // Matches on decimal text, so any view type whose digits begin with 100006 is claimed.
        return String.valueOf(viewType).startsWith(String.valueOf(IDENTIFY_TYPE));
    }

    @Override
    public boolean isHeadType(int position) {
        return false;
    }

    @Override
    public boolean isFooterType(int position) {
        return false;
    }
}
