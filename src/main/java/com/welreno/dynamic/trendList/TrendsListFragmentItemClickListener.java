/*
 * Routes the trends list adapter's click callbacks to the owning TrendsListFragment, reading that
 * fragment's data list, adapter and like action. A like click is handed straight to the fragment.
 * An item click opens an ad's page in an H5 screen and reports the ad click, or records an
 * analytics event and opens the detail screen. A comment click records a different event and opens
 * the detail screen in comment mode. Each handler first gives the Robust patch proxy a chance to
 * run a replacement body instead.
 */
package com.welreno.dynamic.trendList;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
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

public class TrendsListFragmentItemClickListener implements TrendsListAdapter.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor; each handler reads its trendsDatas, mRcvAdapter and
     * doLikeAction through it.
     */
    final TrendsListFragment fragment;

    TrendsListFragmentItemClickListener(TrendsListFragment trendsFragment) {
        this.fragment = trendsFragment;
    }

    public void onItemLikeClick(View image, int position, List<TrendsListBean.Trend> trendsDatas1) {
        // When changeQuickRedirect holds a patch for this method, the patched code runs and the
        // original body is skipped; the other handlers use the same guard.
        if (PatchProxy.isSupport(new Object[]{image, new Integer(position), trendsDatas1}, this, changeQuickRedirect, false, 1514, new Class[]{View.class, Integer.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{image, new Integer(position), trendsDatas1}, this, changeQuickRedirect, false, 1514, new Class[]{View.class, Integer.TYPE, List.class}, Void.TYPE);
        } else {
            // The position goes through as given, without the header-count subtraction the other
            // two handlers apply.
            this.fragment.doLikeAction(image, position, trendsDatas1);
        }
    }

    public void onItemClick(int trendId, int commentCount, int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1515, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1515, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Adapter positions count header rows, so the header count is subtracted to index
        // trendsDatas: with one header, position 3 reads element 2. A position outside the list
        // makes get throw.
        TrendsListBean.Trend trend = this.fragment.trendsDatas.get(position - this.fragment.mRcvAdapter.getHeadersCount());
        // Ad entries (isAd == 1) open trend.url with the trend's share data and skip both the
        // analytics event and the detail screen.
        if (trend.isAd == 1) {
            NewH5Activity.start(this.fragment.getContext(), new H5Params(trend.url, null, trend.share));
            // Ad click counting is fire-and-forget; result and error are ignored
            RetrofitUtils.adClickCount(new Command.AdClickCount(trend.focId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(objectBaseResponse -> {
            }, throwable -> {
            });
            // Returning here keeps ads out of the detail screen below.
            return;
        }
        // Event "Dynamic_click" carries the trend's id, title and topic title.
        BuryPointUtils.getInstance().createMap().put("dynamic_ID", trend.id).put("dynamic_name", trend.title).put("dynamic_type", trend.topic_title).burryPoint("Dynamic_click");
        // The false flag marks a plain item click. Request code 1001 is the same code the comment
        // handler uses.
        TrendsDetailActivity.startForResult(this.fragment, trendId, commentCount, false, position, 1001);
    }

    public void onItemCommentClick(int trendId, int commentCount, int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1516, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(trendId), new Integer(commentCount), new Integer(position)}, this, changeQuickRedirect, false, 1516, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The same header-adjusted index is computed three times. There is no ad check here, so an
        // ad entry also records "Comment_dynamic" and opens the detail screen.
        BuryPointUtils.getInstance().createMap().put("dynamic_name", this.fragment.trendsDatas.get(position - this.fragment.mRcvAdapter.getHeadersCount()).title).put("dynamic_ID", this.fragment.trendsDatas.get(position - this.fragment.mRcvAdapter.getHeadersCount()).id).put("dynamic_type", this.fragment.trendsDatas.get(position - this.fragment.mRcvAdapter.getHeadersCount()).topic_title).burryPoint("Comment_dynamic");
        // The true flag separates a comment click from onItemClick's false. The adapter position
        // is passed, not the list index.
        TrendsDetailActivity.startForResult(this.fragment, trendId, commentCount, true, position, 1001);
    }
}
