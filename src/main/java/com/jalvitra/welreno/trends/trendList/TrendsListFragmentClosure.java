/*
 * Forwards item callbacks from the trends list adapter to the fragment it wraps. Like taps go
 * straight to the fragment's doLikeAction. Item taps either open an ad's H5 page and report the
 * click, or log an analytics event and open the detail screen for a result. Comment taps log a
 * separate event and open the same screen with its flag set true. Each callback first asks
 * PatchProxy whether a patch replaces it, and runs the local body only when none does.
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

public class TrendsListFragmentClosure implements  TrendsListAdapter.OnItemClickListener {
    /**
     * Static hook that PatchProxy reads on every call to decide whether a patch takes over the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of the list data and adapter that every callback reads, and the host that receives
     * detail-screen results.
     */
    final TrendsListFragment fragment;

    TrendsListFragmentClosure(TrendsListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onItemLikeClick(View view, int position, List<TrendsListBean.Trend> trends) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(position), trends}, this, changeQuickRedirect, false, 3310,
                new Class[]{View.class, int.class, List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(position), trends}, this, changeQuickRedirect, false, 3310,
                    new Class[]{View.class, int.class, List.class}, void.class);
        } else {
            fragment.doLikeAction(view, position, trends);
        }
    }

    @Override
    public void onItemClick(int order, int anchor_id, int status) {
        if (PatchProxy.isSupport(new Object[]{new Integer(order), new Integer(anchor_id), new Integer(status)}, this,
                changeQuickRedirect, false, 3311, new Class[]{int.class, int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(order), new Integer(anchor_id), new Integer(status)}, this,
                    changeQuickRedirect, false, 3311, new Class[]{int.class, int.class, int.class}, void.class);
        } else {
            // status is an adapter position, so the header count is subtracted to index
            // trendsDatas; with one header and status 3 this reads trendsDatas.get(2).
            TrendsListBean.Trend ad = fragment.trendsDatas.get(status - fragment.mRcvAdapter.getHeadersCount());
            // Only isAd equal to 1 takes the ad path; any other value is handled as a normal
            // trend.
            if (ad.isAd == 1) {
                NewH5Activity.start(fragment.getContext(), new H5Params(ad.url, null, ad.share));
                // Report the ad click; the response and any error are ignored
                RetrofitUtils.adClickCount(new Command.AdClickCount(ad.focId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(str -> {}, error -> {});
            } else {
                // The click is logged as Dynamic_click with the trend's id, title and topic title
                // before navigating.
                BuryPointUtils.getInstance().createMap().put("dynamic_ID", ad.id).put("dynamic_name", ad.title).put("dynamic_type", ad.topic_title).burryPoint("Dynamic_click");
                // false marks a plain item tap, while the comment callback passes true; 1001 is
                // the request code the fragment gets back with the result.
                TrendsDetailActivity.startForResult(fragment, order, anchor_id, false, status, 1001);
            }
        }
    }

    @Override
    public void onItemCommentClick(int order, int anchor_id, int status) {
        if (PatchProxy.isSupport(new Object[]{new Integer(order), new Integer(anchor_id), new Integer(status)}, this,
                changeQuickRedirect, false, 3312, new Class[]{int.class, int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(order), new Integer(anchor_id), new Integer(status)}, this,
                    changeQuickRedirect, false, 3312, new Class[]{int.class, int.class, int.class}, void.class);
        } else {
            // Same header-adjusted lookup as in onItemClick, done once per field, logging the
            // event as Comment_dynamic.
            BuryPointUtils.getInstance().createMap().put("dynamic_name", fragment.trendsDatas.get(status - fragment.mRcvAdapter.getHeadersCount()).title).put("dynamic_ID", fragment.trendsDatas.get(status - fragment.mRcvAdapter.getHeadersCount()).id).put("dynamic_type", fragment.trendsDatas.get(status - fragment.mRcvAdapter.getHeadersCount()).topic_title).burryPoint("Comment_dynamic");
            TrendsDetailActivity.startForResult(fragment, order, anchor_id, true, status, 1001);
        }
    }
}
