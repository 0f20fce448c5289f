/*
 * Handles taps on the trend list inside TrendListInFragment, reading the fragment's trend list and
 * adapter directly. A like tap is forwarded to the fragment. An item tap on an ad opens the ad's
 * URL in NewH5Activity and reports the click. Any other item tap records an analytics event and
 * opens TrendsDetailActivity for a result. A comment tap always takes that second path, passing
 * true for the boolean argument.
 */
package com.welreno.dynamic.trendList;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.DynamicConstants;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.trendList.adapter.TrendsListAdapter;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.tool.BuryPointUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TrendListInFragmentItemClickListener implements TrendsListAdapter.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Its trendsDatas and mRcvAdapter are read directly, so both must be set up before any click
     * arrives.
     */
    final TrendListInFragment fragment;

    TrendListInFragmentItemClickListener(TrendListInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLikeClick(View view, int position, List<TrendsListBean.Trend> trendsDatas) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position), trendsDatas}, this, changeQuickRedirect, false, 1484, new Class[]{View.class, Integer.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position), trendsDatas}, this, changeQuickRedirect, false, 1484, new Class[]{View.class, Integer.TYPE, List.class}, Void.TYPE);
        } else {
            fragment.doLikeAction(view, position, trendsDatas);
        }
    }

    @Override
    public void onItemClick(int trendId, int commentCount, int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1485, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1485, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Adapter positions include header rows, so the header count is subtracted to index
        // trendsDatas; with one header, position 3 maps to trendsDatas.get(2).
        TrendsListBean.Trend data = fragment.trendsDatas.get(position - fragment.mRcvAdapter.getHeadersCount());
        // isAd == 1 marks an ad, which opens data.url with data.share in the H5 screen instead of
        // the trend detail.
        if (data.isAd == 1) {
            NewH5Activity.start(fragment.getContext(),new H5Params(data.url,null,data.share));
            // Counts the ad click on an io thread; the response and any error are both ignored, so
            // a failed count never reaches the user.
            RetrofitUtils.adClickCount(new Command.AdClickCount(data.focId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                    }, throwable -> {

                    });
        } else {
            // A null topic_title is recorded as an empty string for dynamic_type.
            BuryPointUtils.getInstance().createMap().put("dynamic_ID", data.id).put("dynamic_name", data.title)
                    .put("dynamic_type", data.topic_title == null ? "" : data.topic_title).burryPoint("Dynamic_click");
            // JUMP_TREND_INFO is the request code used when the detail screen returns its result to the
            // fragment.
            TrendsDetailActivity.startForResult(this.fragment, trendId, commentCount, false, position, DynamicConstants.JUMP_TREND_INFO);
        }

    }

    @Override
    public void onItemCommentClick(int trendId, int commentCount, int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1486, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1486, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Uses the same header offset as onItemClick and looks the item up once per field.
            // topic_title is passed as is, without the empty-string fallback used for item taps.
            BuryPointUtils.getInstance().createMap()
                    .put("dynamic_name", this.fragment.trendsDatas.get(position - this.fragment.mRcvAdapter.getHeadersCount()).title)
                    .put("dynamic_ID", this.fragment.trendsDatas.get(position - this.fragment.mRcvAdapter.getHeadersCount()).id)
                    .put("dynamic_type", this.fragment.trendsDatas.get(position - this.fragment.mRcvAdapter.getHeadersCount()).topic_title)
                    .burryPoint("Comment_dynamic");
            // Unlike an item tap, this passes true for the boolean argument and never checks isAd.
            TrendsDetailActivity.startForResult(this.fragment, trendId, commentCount, true, position, DynamicConstants.JUMP_TREND_INFO);
        }

    }
}
