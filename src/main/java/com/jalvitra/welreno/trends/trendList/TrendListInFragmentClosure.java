/*
 * Handles clicks on the trends list adapter for the owning TrendListInFragment, reading that
 * fragment's trendsDatas and mRcvAdapter. Adapter positions include header rows, so each handler
 * subtracts getHeadersCount to index the data list: with 2 headers, position 5 is trendsDatas
 * index 3. Like clicks go back to the fragment. Clicking an ad row opens its URL in the H5 page
 * and reports the click. Clicks on other rows, and comment clicks, record a tracking event and
 * open the trend detail screen for a result.
 */
package com.jalvitra.welreno.trends.trendList;

import android.view.View;

import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.trends.trendList.adapter.TrendsListAdapter;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;
import com.jalvitra.welreno.trends.trendsDetail.TrendsDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动态列表点击事件
 */
public class TrendListInFragmentClosure implements TrendsListAdapter.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 所属的fragment */
    final TrendListInFragment outer;

    TrendListInFragmentClosure(TrendListInFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemLikeClick(View view, int position, List<TrendsListBean.Trend> data) {//点击点赞
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position), data}, this, changeQuickRedirect, false, 3277, new Class[]{View.class, Integer.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position), data}, this, changeQuickRedirect, false, 3277, new Class[]{View.class, Integer.TYPE, List.class}, Void.TYPE);
        } else {
            // The fragment performs the like request; this class only forwards the view, position
            // and list to it.
            outer.doLikeAction(view, position, data);
        }
    }

    @Override
    public void onItemClick(int commentType, int commentReplyId, int position) {//点击动态
        if (PatchProxy.isSupport(new Object[]{new Integer(commentType), new Integer(commentReplyId), new Integer(position)}, this, changeQuickRedirect, false, 3278, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(commentType), new Integer(commentReplyId), new Integer(position)}, this, changeQuickRedirect, false, 3278, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // position must point at a data row, because a header position gives a negative index
            // into trendsDatas.
            TrendsListBean.Trend trend = outer.trendsDatas.get(position - outer.mRcvAdapter.getHeadersCount());
            // Rows whose isAd is 1 open trend.url with the row's share data in the H5 activity
            // instead of the detail screen.
            if (trend.isAd == 1) {
                NewH5Activity.start(outer.getContext(), new H5Params(trend.url, null, trend.share));
                // The ad click count is sent on an IO thread and observed on the main thread; both
                // handlers are empty, so the outcome never reaches the UI.
                RetrofitUtils.adClickCount(new Command.AdClickCount(trend.focId))

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                        }, throwable -> {
                        });
            } else {
                // Records a Dynamic_click event with the trend's id, title and topic title before
                // opening the detail screen.
                BuryPointUtils.getInstance().createMap()
                        .put("dynamic_ID", trend.id)
                        .put("dynamic_name", trend.title)
                        .put("dynamic_type", trend.topic_title)
                        .burryPoint("Dynamic_click");
                // Opens the detail screen with false, where the comment click below passes true,
                // along with the adapter position.
                TrendsDetailActivity.startForResult(outer, commentType, commentReplyId, false, position, 30006);
            }
        }

    }

    @Override
    public void onItemCommentClick(int commentType, int commentReplyId, int position) {//点击写评论
        if (PatchProxy.isSupport(new Object[]{new Integer(commentType), new Integer(commentReplyId), new Integer(position)}, this, changeQuickRedirect, false, 3279, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(commentType), new Integer(commentReplyId), new Integer(position)}, this, changeQuickRedirect, false, 3279, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Looks up the same header-adjusted row three times to fill the Comment_dynamic event.
            BuryPointUtils.getInstance().createMap()
                    .put("dynamic_name", outer.trendsDatas.get(position - outer.mRcvAdapter.getHeadersCount()).title)
                    .put("dynamic_ID", outer.trendsDatas.get(position - outer.mRcvAdapter.getHeadersCount()).id)
                    .put("dynamic_type", outer.trendsDatas.get(position - outer.mRcvAdapter.getHeadersCount()).topic_title)
                    .burryPoint("Comment_dynamic");

            // Opens the same detail screen as a row click, but with true in place of false.
            TrendsDetailActivity.startForResult(outer, commentType, commentReplyId, true, position, 30006);
        }
    }
}
