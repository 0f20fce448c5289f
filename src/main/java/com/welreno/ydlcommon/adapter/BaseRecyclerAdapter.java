/*
 * A RecyclerView adapter that keeps its own copy of the rows and leaves binding to convert. The
 * constructor and updateData copy the caller's list into datas. Later changes to the caller's list
 * don't reach the adapter until updateData is called again.
 */
package com.welreno.ydlcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of one row layout: each row is inflated from layoutId and bound by the
 * subclass's convert; updateData replaces the rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final Context context;
    /**
     * Owned by the adapter. A null list, at construction or in updateData, leaves it with 0 rows.
     */
    protected final List<T> datas = new ArrayList<>();
    private final int layoutId;

    public BaseRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public abstract void convert(Context context, BaseViewHolder holder, T t, int position);

    public void updateData(List<T> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        // Every row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unless a subclass overrides getItemViewType, viewType is the default 0.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false), context, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position is handed to the holder first, then convert binds the row at that same
        // index.
        holder.updatePosition(position);
        convert(context, holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
