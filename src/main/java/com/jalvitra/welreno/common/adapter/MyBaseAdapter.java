/*
 * Base for RecyclerView adapters that hold an item list, a context and an optional click listener,
 * leaving view creation and binding to subclasses. MyViewHolder looks up each given view id once
 * in its item view and caches the result in a SparseArray. getView then reads only from that
 * cache, so only ids passed to the holder's constructor can be fetched. setData swaps the list and
 * asks the RecyclerView to rebind all rows.
 */
package com.jalvitra.welreno.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public abstract class MyBaseAdapter<T> extends RecyclerView.Adapter<MyBaseAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference: setData assigns the new list as given, so later outside changes to it
     * show up here too.
     */
    protected List<T> data;
    protected Context context;
    /**
     * Stays null when the two-argument constructor is used and setOnItemClickListener is never
     * called; subclasses decide when it fires.
     */
    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public MyBaseAdapter(Context context, List<T> data, OnItemClickListener onItemClickListener) {
        this(context, data);
        this.onItemClickListener = onItemClickListener;
    }

    public <Q extends View> Q getView(MyViewHolder holder, int ID) {
        // Returns null for an id not passed to the holder constructor, because SparseArray.get
        // yields null for a missing key. The cast to Q is unchecked, so a wrong view type fails
        // only where the caller uses the result.
        return PatchProxy.isSupport(new Object[]{holder, new Integer(ID)}, this, changeQuickRedirect, false, 538, new Class[]{MyViewHolder.class, Integer.TYPE}, View.class) ? (Q) PatchProxy.accessDispatch(new Object[]{holder, new Integer(ID)}, this, changeQuickRedirect, false, 538, new Class[]{MyViewHolder.class, Integer.TYPE}, View.class) : (Q) holder.getSparseArray().get(ID);
    }

    public void setData(List<T> data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 539, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 539, new Class[]{List.class}, Void.TYPE);
            return;
        }
        this.data = data;
        // A full refresh: every visible row is rebound, with no per-item change events.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        public void onItemClickListener(View view, int position, T item);

    }

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SparseArray<View> sparseArray = new SparseArray<>();

        public MyViewHolder(View itemView, int... ids) {
            super(itemView);
            // Each id is looked up once at construction. With ids {a, b}, two findViewById calls
            // fill the cache, and later lookups for a or b need no view-tree search.
            for (int i = 0; i < ids.length; i++) {
                sparseArray.append(ids[i], getView(ids[i]));
            }
        }

        public SparseArray<View> getSparseArray() {
            return this.sparseArray;
        }

        private <Q extends View> Q getView(int ID) {
            // Yields null when the id is not in the item view's hierarchy, and the constructor
            // caches that null as the entry.
            return PatchProxy.isSupport(new Object[]{new Integer(ID)}, this, changeQuickRedirect, false, 537, new Class[]{Integer.TYPE}, View.class) ? (Q) PatchProxy.accessDispatch(new Object[]{new Integer(ID)}, this, changeQuickRedirect, false, 537, new Class[]{Integer.TYPE}, View.class) : (Q) this.itemView.findViewById(ID);
        }
    }
}
