/*
 * Shows a delete confirmation dialog with OK and cancel buttons. OK calls the registered
 * SelectListener's delete and then closes the dialog, while cancel only closes it. onCreateView
 * inflates the layout and binds both buttons to clic, so setSelectListener must be called before
 * the user presses OK.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.ydlcommon.BaseDialogFragment;
import com.jalvitra.welreno.R;

public class SureDeleteFragment extends BaseDialogFragment {
    public interface SelectListener {
        void delete();
    }

    /**
     * Stays null until setSelectListener is called.
     */
    SelectListener selectListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_sure_delete, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ok, R.id.cacel})
    void clic(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // The listener is only notified when one has been set before OK is pressed.
                if (selectListener != null) {
                    selectListener.delete();
                }
                // Dismissal comes after the callback, so delete runs while the dialog is still
                // showing.
                this.dismiss();
                break;
            case R.id.cacel:
                this.dismiss();
                break;
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
