/*
 * Dialog fragment base that strips the dialog's title bar, makes its window background transparent
 * and guards show and dismiss with the fragment's added state.
 */
package com.welreno.ydlcommon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BaseDialogFragment extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);//背景透明
        return null;
    }

    public void show(FragmentManager manager, String tag) {
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    public int show(FragmentTransaction transaction, String tag) {
        if (isAdded()) {
            // When already added, it returns -1 instead of committing the transaction and
            // returning its id.
            return -1;
        } else {
            return super.show(transaction, tag);
        }
    }

    @Override
    public void dismiss() {

        if (isAdded()) {
            try {
                // Any exception from the dismissal is printed and swallowed rather than thrown to
                // the caller.
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
