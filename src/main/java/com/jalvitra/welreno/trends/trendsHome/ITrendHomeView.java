/*
 * Callbacks a presenter uses to hand page fragments to its view.
 */
package com.jalvitra.welreno.trends.trendsHome;

import android.support.v4.app.Fragment;

public interface ITrendHomeView {
    void onFetchedDatas(Fragment[] fragments);
    void onFetchedDataFailed();
}
