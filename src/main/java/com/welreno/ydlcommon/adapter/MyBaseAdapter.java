/*
 * Base RecyclerView adapter that stores a context, a list of items and an optional click listener
 * for subclasses. Subclasses still supply the view-holder creation, binding and item count.
 * MyViewHolder runs findViewById once per requested id and caches each view in a SparseArray keyed
 * by that id. getView then reads from that cache. setData swaps the whole list. Several methods
 * first let a Robust PatchProxy patch answer the call in their place.
 */
package com.welreno.ydlcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public abstract class MyBaseAdapter<T> extends RecyclerView.Adapter<MyBaseAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected Context context;
    protected List<T> data;
    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The field and setter use the raw type, so the bean type is not checked when a listener is
     * stored.
     */
    public interface OnItemClickListener<T> {
        public void onItemClickListener(View v, int position, T bean);
    }

    public MyBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public MyBaseAdapter(Context context, List<T> data, OnItemClickListener onItemClickListener) {
        this(context,data);
        this.onItemClickListener = onItemClickListener;
    }

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SparseArray<View> sparseArray = new SparseArray<>();

        /**
         * Each id is looked up once, here, and stored under itself. For example, new
         * MyViewHolder(row, R.id.name, R.id.icon) caches two views. An id missing from the row
         * layout is cached as null.
         */
        public MyViewHolder(View itemView, int... ids) {
            super(itemView);
            for (int i = 0; i < ids.length; i++) {
                sparseArray.append(ids[i], getView(ids[i]));
            }
        }

        public SparseArray<View> getSparseArray() {
            return sparseArray;
        }

        private <Q extends View> Q getView(int postition) {
            if (PatchProxy.isSupport(new Object[]{new Integer(postition)}, this, changeQuickRedirect, false, 7893, new Class[]{Integer.TYPE}, View.class)) {
                return (Q) PatchProxy.accessDispatch(new Object[]{new Integer(postition)}, this, changeQuickRedirect, false, 7893, new Class[]{Integer.TYPE}, View.class);
            }
            // postition holds a view id, not an adapter position.
            return (Q) itemView.findViewById(postition);
        }
    }


    /**
     * Reads only the holder's cache, so an id not given to the MyViewHolder constructor yields
     * null. The cast to Q is unchecked, so asking for the wrong view type fails at the caller's
     * assignment.
     */
    public <Q extends View> Q getView(MyViewHolder myViewHolder, int postition) {
        if (PatchProxy.isSupport(new Object[]{myViewHolder, new Integer(postition)}, this, changeQuickRedirect, false, 7894, new Class[]{MyViewHolder.class, Integer.TYPE}, View.class)) {
            return (Q) PatchProxy.accessDispatch(new Object[]{myViewHolder, new Integer(postition)}, this, changeQuickRedirect, false, 7894, new Class[]{MyViewHolder.class, Integer.TYPE}, View.class);
        }
        return (Q) myViewHolder.getSparseArray().get(postition);
    }

    /**
     * 替换全部新的数据需要
     * 初始化时 和 刷新数据时都可用
     *
     * @param data
     */
    public void setData(List<T> data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 7895, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 7895, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // The caller's list object itself is kept, not a copy, and notifyDataSetChanged then
        // rebinds every visible row.
        this.data = data;
        notifyDataSetChanged();
    }

}
