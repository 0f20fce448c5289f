/*
 * Callback pair: one hands over an array of Fragments, the other reports failure.
 */
package com.welreno.dynamic.trendsHome;

import android.support.v4.app.Fragment;

public interface ITrendHomeView {
    void onFetchedDatas(Fragment[] fragments);

    void onFetchedDataFailed();
}
