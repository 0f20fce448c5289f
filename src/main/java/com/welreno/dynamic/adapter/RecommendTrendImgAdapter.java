/*
 * Shows up to three images of one trend in a RecyclerView, each in an item_recommend_trend_img row
 * loaded by Glide, with a "no" url marking an empty slot. updateDate swaps in new lists and
 * redraws every row. Clicks reach the registered OnItemClickLister through setUpItemEvent, which
 * runs on each bind and reports the row's current layout position.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.dynamic.R;
import com.welreno.dynamic.model.RecommendTrendImage;
import com.welreno.ydlcommon.GlideApp;

import java.util.List;

public class RecommendTrendImgAdapter extends RecyclerView.Adapter<RecommendTrendImgViewHolder>{

    private final static String TAG = "RecommendTrendImgAdapte";

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<RecommendTrendImage> mDatas;
    protected List<RecommendTrendImage> mDatas1;
    private String trend_id;


    /**
     * item点击监听器
     */
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }
    private OnItemClickLister mOnItemClickLister;

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.mOnItemClickLister = lister;
    }

    /**
     * The lists are stored as given, not copied, so later changes by the caller show up here only
     * after a notify call such as updateDate.
     */
    public RecommendTrendImgAdapter(List<RecommendTrendImage> data, List<RecommendTrendImage> data1, Context context, String trend_id) {
        this.mContext = context;
        this.mDatas = data;
        this.mDatas1 = data1;
        this.trend_id = trend_id;
        this.mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public RecommendTrendImgViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_recommend_trend_img, viewGroup, false);
        return new RecommendTrendImgViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final RecommendTrendImgViewHolder holder, int position) {
        // position is always below getItemCount, which is at most three, so only the first three
        // list entries are ever read.
        RecommendTrendImage data = mDatas.get(position);
        String url = data.getImage_url();
        // The string "no" means no image: Glide is skipped and the recycled view is cleared.
        if(!"no".equals(url)) {
            GlideApp.with(mContext)
                    .load(url)
                    .error(R.mipmap.default_img)
                    .centerCrop()
                    .into(holder.trend_img1);
        } else {
            // Clearing cancels any load still pending for this recycled view, so a late image for
            // an earlier row cannot land after the drawable is set to null.
            GlideApp.with(mContext).clear(holder.trend_img1);
            holder.trend_img1.setImageDrawable(null);
        }
        setUpItemEvent(holder);
    }


    @Override
    public int getItemCount() {
        // The count is capped at three: a list of 5 shows 3 rows, a list of 2 shows 2, and an
        // empty list shows none.
        return mDatas.size()>3?3:mDatas.size();
    }

    public void updateDate(List<RecommendTrendImage> data, List<RecommendTrendImage> data1) {
        this.mDatas = data;
        this.mDatas1 = data1;
        notifyDataSetChanged();
    }
    public void setUpItemEvent(final RecommendTrendImgViewHolder holder) {
        if (mOnItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, position);
                }
            });
        }
    }
}
