/*
 * Shows a dialog holding a numeric progress bar, sized to the screen width less a margin.
 * onCreateView inflates the layout and binds npb_progress, after which callers push values through
 * setProgress. onStart sets the window width before the base class's onStart runs.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseDialogFragment;
import com.evbevia.lib.util.SizeUtil;
import com.jalvitra.welreno.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 带数字进度的加载动画
 */
public class NumProgressDialogFragment extends BaseDialogFragment {
    /**
     * Null until onCreateView has bound the view.
     */
    @BindView(R.id.npb_progress)
    NumberProgressBar npb_progress;

    public void setProgress(int pro) {
        if (PatchProxy.isSupport(new Object[]{pro}, this, changeQuickRedirect, false, 1242, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pro}, this, changeQuickRedirect, false, 1242, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Any exception from the bar is printed and ignored, so a progress update never reaches
        // the caller as an error. This includes a NullPointerException when setProgress is called
        // before the view exists.
        try {
            npb_progress.setProgress(pro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1243, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1243, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            View view = inflater.inflate(R.layout.fragment_dialog_num_progress, container, false);
            ButterKnife.bind(this, view);
            return view;
        }
    }

    @Override
    public void onStart() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1244, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1244, new Class[0], Void.TYPE);
        } else {
            //调整dialog大小
            Window window = getDialog().getWindow();
            // Example: on a screen 1080 px wide with a padding of 60 px, the dialog is 1020 px
            // wide and its height wraps the content.
            int padding = getResources().getDimensionPixelSize(R.dimen.default_dis_size_big);
            window.setLayout(SizeUtil.getScreenWidth(getActivity()) - padding, WindowManager.LayoutParams.WRAP_CONTENT);

            // The layout is set on the window before the base class's onStart runs.
            super.onStart();
        }
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
