package com.evbevia.lib.base;

import android.support.v4.app.Fragment;

import com.jalvitra.welreno.fragment.LoadingDialogFragment;

public class BaseFragment extends Fragment {

    protected LoadingDialogFragment loadingDialogFragment;


    public void showProgressDialog(String msg) {
        if (loadingDialogFragment == null) {
            loadingDialogFragment =  LoadingDialogFragment.Companion.newInstance(msg);
        }
        // Like the activity version, this shows only when not already added; the dialog is hosted
        // by the child fragment manager.
        if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(getChildFragmentManager(), null);
        }

    }

    public void dismissProgressDialog() {
        if (loadingDialogFragment != null && loadingDialogFragment.isAdded()) {
            loadingDialogFragment.dismiss();
            loadingDialogFragment = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismissing on detach keeps the dialog from outliving its host fragment.
        dismissProgressDialog();
    }

}
