/*
 * Base fragment that inflates a subclass's layout, binds its views with ButterKnife and can defer
 * loading until the fragment becomes visible to the user. Subclasses supply getLayoutId,
 * afterViewCreated and lazyLoad; afterViewCreated runs once views are bound, and in lazy mode
 * lazyLoad runs through onVisible whenever the visibility hint turns true. The Unbinder saved in
 * onViewCreated is released in onDestroyView.
 */
package com.welreno.dynamic.trendList;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class BaseLazyFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only updated while lazy mode is on; it then mirrors the latest user visibility hint.
     */
    protected boolean isVisible; //是否可见
    /**
     * On by default; setIsUseLazyMode(false) stops visibility hints from triggering onVisible,
     * onInvisible and lazyLoad.
     */
    protected boolean isUseLazyMode = true;
    private Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1479, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            view = (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1479, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(getLayoutId(), container, false);
        }
        return view;
    }

    public abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 1480, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 1480, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before afterViewCreated so subclasses can use their bound fields there;
        // the Unbinder is kept for onDestroyView.
        mUnBinder = ButterKnife.bind(this, view);
        afterViewCreated(savedInstanceState);
    }

    public abstract void afterViewCreated(Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1481, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1481, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isUseLazyMode) {
            // The hint is read back after the super call. No flag prevents a repeat, so lazyLoad
            // runs again every time the hint becomes true.
            if (getUserVisibleHint()) {
                isVisible = true;
                onVisible();
            } else {
                isVisible = false;
                onInvisible();
            }
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public BaseLazyFragment setIsUseLazyMode(boolean isUseLazyMode) {
        this.isUseLazyMode = isUseLazyMode;
        return this;
    }

    public void onVisible() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1482, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1482, new Class[0], Void.TYPE);
        } else {
            lazyLoad();
        }
    }

    /**
     * Empty by default; subclasses may override it to react when the fragment is hidden.
     */
    public void onInvisible() {

    }

    public abstract void lazyLoad();

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1483, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1483, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // mUnBinder is only set in onViewCreated, so this relies on onViewCreated having run for
        // the same view.
        mUnBinder.unbind();
    }
}
