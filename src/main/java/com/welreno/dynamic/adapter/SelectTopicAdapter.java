/*
 * Lists recommended topics in a RecyclerView, showing each topic's title in an inflated row and
 * passing taps and long presses to an optional listener. The adapter keeps the caller's list by
 * reference, so addData and deleteData pair each list change with a RecyclerView notification to
 * keep the rows in step.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.dynamic.R;
import com.welreno.dynamic.model.RecommendTopic;

import java.util.List;

public class SelectTopicAdapter extends RecyclerView.Adapter<SelectTopiViewHolder> {

    protected LayoutInflater mInflater;
    protected Context mContext;

    protected List<RecommendTopic> mDatas;
    /**
     * Read only while a row is bound, so a listener set after rows are bound reaches only rows
     * bound afterwards.
     */
    private OnItemClickLister mOnItemClickLister;

    public void setOnItemClickLister(OnItemClickLister mOnItemClickLister) {
        this.mOnItemClickLister = mOnItemClickLister;
    }


    public SelectTopicAdapter(List<RecommendTopic> mDatas, Context mContext) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SelectTopiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View v = mInflater.inflate(R.layout.item_select_topic, parent, false);
        return new SelectTopiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SelectTopiViewHolder holder, int position) {
        RecommendTopic Topic = mDatas.get(position);
        String topic_title = Topic.getTopic_title();
        holder.topic_title_tv.setText(topic_title);
        setUpItemEvent(holder);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void addData(int position, RecommendTopic data) {
        mDatas.add(data);
        notifyItemInserted(position);
    }

    public void deleteData(int position) {
        // Removes by index and notifies that same position so only that row animates out; the
        // position must lie between zero and size minus one.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setUpItemEvent(final SelectTopiViewHolder holder) {

        // With no listener set, no click handlers are attached to this row.
        if (mOnItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the tap happens, not captured at bind, so it
                    // reflects inserts or removals made since binding.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, layoutPosition);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemLongClick(holder.itemView, layoutPosition);
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
