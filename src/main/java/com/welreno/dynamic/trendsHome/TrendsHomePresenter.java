/*
 * Builds the three list pages for the trends home screen and passes them synchronously to the
 * registered view through onFetchedDatas.
 */
package com.welreno.dynamic.trendsHome;

import android.support.v4.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.trendList.TrendsListFragment;

public class TrendsHomePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    ITrendHomeView callBack = null;

    public void fetchDats() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1801, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1801, new Class[0], Void.TYPE);
            return;
        }
        Fragment[] fragments = new Fragment[3];
        // i runs from 1 to 3 and is passed to newInstance while filling slots 0 to 2; for example,
        // slot 0 gets newInstance(1, 0, "default", "0").
        for (int i = 1; i <= 3; i++) {
            fragments[i - 1] = TrendsListFragment.newInstance(i, 0, "default", "0");
        }
        // When no callBack is set, the fragments are built and then dropped, so callBack must be
        // assigned before this call.
        if (callBack != null) callBack.onFetchedDatas(fragments);
    }
}
