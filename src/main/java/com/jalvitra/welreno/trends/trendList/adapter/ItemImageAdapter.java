/*
 * Shows up to three thumbnails from one trend's small_attach. Ad trends use a separate layout, and
 * a tap opens an H5 page with the trend's url and share data. For other trends, a tap opens
 * BrowsePicturesActivity2 with the full big_attach list and the tapped index. The nested
 * SpanSizeLookup sets each cell's width in a grid of spanCount spans.
 */
package com.jalvitra.welreno.trends.trendList.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.trends.browsePictures.BrowsePicturesActivity2;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;

import java.util.ArrayList;

public class ItemImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private TrendsListBean.Trend trend;
    /**
     * Six spans divide evenly into halves and thirds, which is what the span lookup below needs
     * for two or three images per row.
     */
    public static final int spanCount = 6;

    public ItemImageAdapter(Context context, TrendsListBean.Trend t) {
        this.mContext = context;
        this.trend = t;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType: 0 is a normal image and 1 is an ad image.
        if (viewType == 0){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_trend_imag, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_trend_imag_ad, parent, false);
        }
        return new BaseViewHolder(view,mContext,viewType);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the Glide request on recycle stops a pending load from filling a view that has
        // been reused for another item.
        if (holder.getView(R.id.item_trend_img_iv1)!=null) Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_trend_img_iv1));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        holder.setImageWithUrl(R.id.item_trend_img_iv1, trend.small_attach.get(position))
                .setOnClickListener(R.id.item_trend_img_iv1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trend.isAd == 1){
                    NewH5Activity.start(mContext,new H5Params(trend.url, null, trend.share));
                }else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BrowsePicturesActivity2.class);
                    intent.putExtra("position", position);
                    intent.putExtra("browse_type", "browse");
                    // The cast requires big_attach to be an ArrayList at runtime. The tapped index
                    // goes in as "position" next to this full list.
                    intent.putStringArrayListExtra("allTrendImages", (ArrayList<String>) trend.big_attach);
                    intent.putExtra("trend_id", trend.id);
                    // Starting an activity from a Context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK, so this lets any Context work.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // isAd belongs to the whole trend, so every item in one adapter has the same view type.
        return trend.isAd == 1 ?1 : 0;
    }

    @Override
    public int getItemCount() {
        // The grid shows at most three thumbnails, however many small_attach holds.
        return trend.small_attach.size() > 3 ? 3 : trend.small_attach.size();
    }

    public static class ItemImagSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private int dataSize;
        private boolean isAd;
        public ItemImagSpanSizeLookup(TrendsListBean.Trend t) {
            dataSize = t.small_attach.size();
            isAd = t.isAd == 1;
        }

        @Override
        public int getSpanSize(int position) {
            // ads take the full row; otherwise three or two images per row
            return isAd?spanCount:(dataSize >= 3 ? spanCount / 3 : spanCount / 2);
        }
    }
}
