package com.welreno.dynamic;

import android.os.Bundle;

/**
 * Fragment that maps hide/show and pager visibility onto onPause/onResume, so subclasses can
 * refresh in those two callbacks alone.
 */
public class BaseFragment extends com.welreno.ydlcommon.base.BaseFragment {
    boolean isonActivityCreated;

    // The fragments make their own views in onCreateView; the common base's layout and set-up
    // hooks have nothing to do.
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
        isonActivityCreated=true;
    }

    // Treat hiding/showing the fragment like pausing/resuming it
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    // Pager visibility changes drive pause/resume once the activity has been created
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // The flag blocks calls that arrive before onActivityCreated, since a pager may set
            // the hint first.
            if (isonActivityCreated){
                onResume();
            }
        }else{
            if (isonActivityCreated){
                onPause();
            }
        }
    }

}
