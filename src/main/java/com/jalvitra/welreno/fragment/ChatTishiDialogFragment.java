/*
 * Shows a dialog built from fragment_dialog_chat_tishi whose ok button closes it; onCreateView
 * inflates and binds the view, and that binding is what attaches the click handler below.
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChatTishiDialogFragment extends BaseDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1196, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1196, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // Binding here connects the @OnClick method to the ok button in this layout; without
            // it taps would do nothing.
            View root = inflater.inflate(R.layout.fragment_dialog_chat_tishi, container, false);
            ButterKnife.bind(this, root);
            return root;
        }
    }

    /**
     * Bound only to R.id.ok, so the switch has a single case and any other id passes through
     * without effect.
     */
    @OnClick({R.id.ok})
    void clic(View view) {
        // When a Robust patch is installed for this method, the patch handles the click instead.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1197, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1197, new Class[]{View.class}, Void.TYPE);
        } else {
            switch (view.getId()) {
                case R.id.ok:
                    dismiss();
                    break;
            }
        }
    }
}
