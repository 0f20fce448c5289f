package com.welreno.dynamic;

import android.os.Bundle;

/**
 * Base of the module's plain fragments: the loading dialog of the common base, and onResume /
 * onPause also when the fragment is shown or hidden, or its page in a pager is selected or left.
 */
public class BaseFragment extends com.welreno.ydlcommon.base.BaseFragment {
    boolean isonActivityCreated;

    /**
     * The module's fragments make their own views in onCreateView, so the common base's layout and
     * set-up hooks have nothing to do here.
     */
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
    }

    @Override
    public void initDataAndEventLazy() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isonActivityCreated = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isonActivityCreated) {
                onResume();
            }
        } else {
            if (isonActivityCreated) {
                onPause();
            }
        }
    }
}
