/*
 * Shows a list of RecommendTopic items in a RecyclerView, one inflated item_recommend_topic row
 * per item with a Glide-loaded image and a title. The adapter reads straight from the caller's
 * list, so addData and deleteData change that same list and then post the matching insert or
 * remove notice. Clicks reach the registered OnItemClickLister through setUpItemEvent, which runs
 * on every bind.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.dynamic.R;
import com.welreno.dynamic.common.tool.CropSquareTransformation;
import com.welreno.dynamic.model.RecommendTopic;
import com.welreno.ydlcommon.GlideApp;

import java.util.List;

public class RecommendTopicAdapter extends RecyclerView.Adapter<RecommendTopicViewHolder> {
    /**
     * item点击监听器
     */
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    private OnItemClickLister mOnItemClickLister;

    /**
     * The listener is read only when a row is bound, so set it before rows are bound; rows bound
     * earlier keep whatever click handler they had, or none.
     */
    public void setOnItemClickLister(OnItemClickLister lister) {
        this.mOnItemClickLister = lister;
    }


    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<RecommendTopic> mDatas;

    public RecommendTopicAdapter(List<RecommendTopic> data, Context context) {
        this.mContext = context;
        this.mDatas = data;
        this.mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public RecommendTopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_recommend_topic, viewGroup, false);
        RecommendTopicViewHolder viewHolder = new RecommendTopicViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecommendTopicViewHolder holder, int position) {
        RecommendTopic topic = mDatas.get(position);
        String url = topic.getImg_bg_url();
        String title = topic.getTopic_title();
        // If the load fails, default_img is shown; the image is requested at 270 by 150 pixels and
        // cropped to fill the view.
        GlideApp.with(mContext)
                .load(url)
                .error(R.mipmap.default_img)
                .transform(new CropSquareTransformation(mContext))
                .override(270, 150)
                .centerCrop()
                .into(holder.topic_iv);
        holder.topic_title_tv.setText(title);
        setUpItemEvent(holder);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * position must lie from 0 to the list size; for a list of 4, addData(4, t) appends and
     * notifies slot 4. The list must allow add, or it throws UnsupportedOperationException.
     */
    public void addData(int position, RecommendTopic data) {
        mDatas.add(position, data);
        notifyItemInserted(position);
    }

    public void deleteData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setUpItemEvent(final RecommendTopicViewHolder holder) {
        if (mOnItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than captured at bind, so
                    // after an insert or removal above this row the listener gets the row's
                    // current index.
                    int position = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, position);
                }
            });
        }
    }


}
