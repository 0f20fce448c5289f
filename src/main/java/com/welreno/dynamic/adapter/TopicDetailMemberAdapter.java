/*
 * Shows topic members as circular avatar images in a RecyclerView, loading each member's head URL
 * with Glide. Callers change the backing list through addData, removeData, addDatas and setDatas,
 * and each of these pairs the change with the matching RecyclerView notification so rows stay in
 * step. Taps go to an optional listener attached while a row is bound.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.model.TopicDetailBean;
import com.welreno.ydlcommon.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailMemberAdapter extends RecyclerView.Adapter<TopicDetailMemberViewHolder> {
    private static final String TAG = "TopicDetailMemberAdapter";
    protected LayoutInflater mInflater;
    protected Context mContext;

    /**
     * Null only if the two-argument constructor gets null; addData creates a list in that case,
     * but addDatas, getItemCount and onBindViewHolder need it non-null.
     */
    protected List<TopicDetailBean.Member> mDatas;

    public List<TopicDetailBean.Member> getDatas() {
        return mDatas;
    }

    public void addData(int position, TopicDetailBean.Member member) {
        if(member != null) {
            if (mDatas == null)
                mDatas = new ArrayList<>();
            mDatas.add(position, member);
            notifyItemInserted(position);
        }
    }

    /**
     * 移除的item
     * @param member
     */
    public void removeData(TopicDetailBean.Member member) {
        if (mDatas == null || mDatas.size() == 0)
            return;
        // Removes the first element equal to member; since its index is not known here, every row
        // is refreshed. If nothing matches, the list is unchanged but all rows still rebind.
        mDatas.remove(member);
        notifyDataSetChanged();
    }

    public void removeData(int index) {
        if(mDatas != null) {
            LogUtil.d("index: " + index + " data size: " + mDatas.size());
            mDatas.remove(index);
            // Rows after the removed one shift down by one, so the range change rebinds them with
            // fresh positions; for example, with 5 members, removing index 1 notifies removed(1),
            // then changed(1, 4).
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, mDatas.size());
        }
    }

    public void addDatas(List<TopicDetailBean.Member> datas) {
        mDatas.addAll(datas);
        // The start is computed after addAll: 3 existing members plus 2 new give size 5, start 3
        // and count 2.
        notifyItemRangeInserted(mDatas.size() - datas.size(), datas.size());
    }

    public void setDatas(List<TopicDetailBean.Member> datas){
        if(datas != null ) {
            // Keeps the given list by reference rather than copying it, so the caller's later
            // edits to that list show up in the adapter.
            mDatas = datas;
            notifyDataSetChanged();
        }
    }

    private OnItemClickLister mOnItemClickLister;
    public void setOnItemClickLister(OnItemClickLister mOnItemClickLister) {
        this.mOnItemClickLister = mOnItemClickLister;
    }


    public TopicDetailMemberAdapter(List<TopicDetailBean.Member> mDatas, Context mContext) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    public TopicDetailMemberAdapter(Context mContext) {
        // Starts from an empty ArrayList, so later additions need no null check.
        this(new ArrayList<TopicDetailBean.Member>(), mContext);
    }

    @Override
    public TopicDetailMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_topicdetail_member_head, parent, false);
        return new TopicDetailMemberViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final TopicDetailMemberViewHolder holder, int position) {
        final TopicDetailBean.Member TopicDetailMemberHead = mDatas.get(position);
        String img_url = TopicDetailMemberHead.head;
        // circleCrop trims the avatar to a circle; the placeholder shows while the image loads,
        // and the same drawable replaces it if the load fails.
        GlideApp.with(mContext).load(img_url).error(R.drawable.head_place_hold_pic).circleCrop().placeholder(R.drawable.head_place_hold_pic)
                .error(R.drawable.head_place_hold_pic).into(holder.item_topic_member_head_iv);
        setUpItemEvent(holder);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }
    public void setUpItemEvent(final TopicDetailMemberViewHolder holder) {
        if (mOnItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it stays correct after rows
                    // above it are added or removed.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

}
