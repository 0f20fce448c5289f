/*
 * Builds one list fragment per pager page and hands the array to the registered view callback in
 * the same call.
 */
package com.jalvitra.welreno.trends.trendsHome;

import android.support.v4.app.Fragment;

import com.jalvitra.welreno.trends.trendList.TrendsListFragment;

public class TrendsHomePresenter {

    ITrendHomeView callBack = null;
    /**
     * 每次调用 生成新的fragment
     */
    public void fetchDats() {
        Fragment[] fragments = new Fragment[TrendsHomeVpAdapter.dataSize];
        // Types run from 1 to dataSize and land at index type minus one; for example, type 3 goes
        // to slot 2.
        for (int i = 1; i <= TrendsHomeVpAdapter.dataSize; i++) {
            fragments[i - 1] = TrendsListFragment.newInstance(i, 0,
                    "default", "0");
        }
        // Without a callback, the new fragments are dropped.
        if (callBack != null) {
            callBack.onFetchedDatas(fragments);
        }
    }
}
