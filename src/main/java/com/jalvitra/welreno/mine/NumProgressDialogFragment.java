/*
 * Shows a dialog holding a numeric progress bar: onCreateView inflates the layout and keeps the
 * bar, callers push values through setProgress, and onStart sizes the window.
 */
package com.jalvitra.welreno.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalvitra.welreno.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.welreno.common.tools.RxDeviceTool;
import com.welreno.ydlcommon.BaseDialogFragment;

public class NumProgressDialogFragment extends BaseDialogFragment {
    NumberProgressBar npb_progress;

    public void setProgress(int process) {
        // Before onCreateView runs the bar is still null; the exception is caught and printed, so
        // that value is dropped.
        try {
            npb_progress.setProgress(process);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_num_progress, container, false);
        npb_progress = (NumberProgressBar) view.findViewById(R.id.npb_progress);
        return view;
    }


    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        int margin = getResources().getDimensionPixelSize(R.dimen.default_dis_size_big);
        // Example: a 1080 px screen with a 60 px margin gives a 1020 px wide dialog, with height
        // wrapping its content.
        window.setLayout(RxDeviceTool.getScreenWidth(getActivity()) - margin, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }
}
