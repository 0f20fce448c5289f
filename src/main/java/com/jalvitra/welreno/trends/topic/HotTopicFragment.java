/*
 * Inflates the fragment_newest layout and keeps the root view and the application context;
 * initView has an empty body, so the fragment shows only that layout, with no data or listeners
 * bound.
 */
package com.jalvitra.welreno.trends.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.trends.BaseFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HotTopicFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    View view;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A patched onCreateView returns the View produced by accessDispatch instead of inflating
        // one here.
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3169, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3169, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        view = inflater.inflate(R.layout.fragment_newest, container, false);
        // The application context is taken from the host activity, so getActivity() must return
        // the attached activity when this runs.
        context = getActivity().getApplicationContext();
        initView();
        return view;

    }

    private void initView() {
    }
}
