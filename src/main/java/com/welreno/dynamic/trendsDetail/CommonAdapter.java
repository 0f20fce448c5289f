/*
 * Adapter positions count the header views first, then the data items. getItemViewType gives each
 * header its own type from the header map, and onCreateViewHolder uses that type to return the
 * stored header view instead of inflating the row layout. onBindViewHolder skips headers and
 * subtracts the header count before calling convert. The add, remove and clear methods report
 * changes as a full data-set change.
 */
package com.welreno.dynamic.trendsDetail;

import android.content.Context;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the trend detail screen: one row layout for every item, filled by convert(), with
 * optional header views above the items. The position given to convert() is the item's index in
 * the data list.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Header types start here so they stay apart from the item type 0 that the base adapter
     * returns.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    protected Context mContext;
    private int mLayoutId;
    private List<T> mDatas;
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and addDatas work from the start.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract void convert(BaseViewHolder holder, int position, T data, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType found in the header map means a header row; any other type inflates the item
        // layout.
        View header = mHeaderViews.get(viewType);
        if (header != null) {
            return new BaseViewHolder(header, mContext, viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseViewHolder(view, mContext, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < getHeadersCount()) {
            return;
        }
        // Example: with two headers, adapter position 5 is data index 3.
        int index = position - getHeadersCount();
        holder.updatePosition(index);
        convert(holder, index, mDatas.get(index), holder.getItemViewType());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            // keyAt works as a position lookup because keys are added in order: the first header
            // is 100000 and the second 100001.
            return mHeaderViews.keyAt(position);
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + mDatas.size();
    }

    public void addHeaderView(View view) {
        // The key is the current size plus the base, so numbering restarts at 100000 after
        // clearHeaderViews. This method and clearHeaderViews send no change notification, so the
        // caller must refresh the list.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public void clearHeaderViews() {
        mHeaderViews.clear();
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setDatas(List<T> datas) {
        // Unlike the constructor, this stores a null list as is and notifies nothing.
        mDatas = datas;
    }

    public void addDatas(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(int index, T data) {
        // index is a position in the data list, not an adapter position that includes headers.
        mDatas.add(index, data);
        notifyDataSetChanged();
    }

    public void removeData(int index) {
        // An index out of range is silently ignored.
        if (index >= 0 && index < mDatas.size()) {
            mDatas.remove(index);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
