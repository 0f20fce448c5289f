/*
 * Adapter that shows up to three of a trend's thumbnail images in a grid. Ad trends use a separate
 * layout and open a web page when tapped. Other trends open BrowsePicturesActivity2 at the tapped
 * index with the full-size image list. ItemImagSpanSizeLookup works with a GridLayoutManager to
 * give each image its width in spans, based on the same trend. Every item in one adapter shares a
 * single view type derived from trend.isAd.
 */
package com.welreno.dynamic.trendList.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.dynamic.common.browsePictures.BrowsePicturesActivity2;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.ArrayList;

/**
 * 图片内容适配器
 */
public class ItemImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    /**
     * The single trend whose small_attach list supplies the thumbnails, and whose other fields
     * decide what a tap opens.
     */
    private TrendsListBean.Trend trend;

    /**
     * The lookup's span sizes, 6, 3 and 2, each divide this count. So one, two or three images
     * fill a row.
     */
    public static final int spanCount = 6;

    public ItemImageAdapter(Context context, TrendsListBean.Trend trend) {
        mContext = context;
        this.trend = trend;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (PatchProxy.isSupport(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 1587, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 1587, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        } else {
            View view;
            // Type 0 is a normal trend image and type 1 an ad image, matching getItemViewType.
            if (i == 0) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_trend_imag, viewGroup, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_trend_imag_ad, viewGroup, false);
            }
            return new BaseViewHolder(view, mContext, i);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1588, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1588, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // position indexes small_attach directly. getItemCount's cap of three keeps it within
            // the list.
            holder.setImageWithUrl(R.id.item_trend_img_iv1, trend.small_attach.get(position)).setOnClickListener(R.id.item_trend_img_iv1, new View.OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1929, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1929, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // An ad image opens the trend's url in NewH5Activity with its share data,
                        // not the picture browser.
                        if (trend.isAd == 1) {
                            H5Params h5Params = new H5Params(trend.url, null, trend.share);
                            NewH5Activity.start(mContext, h5Params);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, BrowsePicturesActivity2.class);
                            // The browser gets the tapped index, a browse_type of "browse", the
                            // full-size image list and the trend id.
                            intent.putExtra("position", position);
                            intent.putExtra("browse_type", "browse");
                            // The cast requires big_attach to be an ArrayList at runtime;
                            // otherwise it throws ClassCastException.
                            intent.putStringArrayListExtra("allTrendImages", (ArrayList<String>) trend.big_attach);
                            intent.putExtra("trend_id", trend.id);
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext
                            // is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * Captures the image count and the ad flag when it is constructed, so later changes to the
     * trend are not seen until a new lookup is made.
     */
    public static class ItemImagSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int dataSize;
        private boolean isAd;

        public ItemImagSpanSizeLookup(TrendsListBean.Trend trend) {
            dataSize = trend.small_attach.size();
            isAd = trend.isAd == 1;
        }

        @Override
        public int getSpanSize(int position) {
            //广告类型占满一行，非广告类型根据图片数量决定
            int value = isAd ? 6 : (dataSize >= 3 ? 2 : 3);
            // position is ignored, so every item in the grid gets the same width. An ad gives 6 (a
            // full row). Three or more images give 2 each, which fits three per row. One or two
            // images give 3 each, half a row.
            return value;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on the trend, so all positions in this adapter get the same type.
        return trend.isAd == 1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1589, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1589, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Shows at most three thumbnails. Five images give 3 items, and the lookup's full
            // count of 5 makes each one 2 spans wide, so they fill one row.
            int count = trend.small_attach.size() > 3 ? 3 : trend.small_attach.size();
            return count;
        }
    }
}
