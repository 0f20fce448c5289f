/*
 * Abstract fragment base that inflates the layout chosen by the subclass, binds views with
 * ButterKnife, then hands off to afterViewCreated. Data loading is deferred: while lazy mode is
 * on, each visibility-hint change updates isVisible and calls onVisible, which runs lazyLoad, or
 * onInvisible. The view binding made in onViewCreated is released in onDestroyView.
 */
package com.welreno.course.courseNew.courseList;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseLazyFragment extends Fragment {
    protected boolean isVisible;
    private Unbinder mUnBinder;
    protected View parentView;
    /**
     * Defaults to true. When false, setUserVisibleHint still records the hint, but isVisible stays
     * unchanged and lazyLoad is never triggered from here.
     */
    protected boolean isUseLazyMode = true;


    public abstract void afterViewCreated(View view, Bundle savedInstanceState);


    public abstract int getLayoutId();

    public abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself. The view is kept for getParentView.
        parentView = inflater.inflate(getLayoutId(),container,false);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //绑定
        mUnBinder = ButterKnife.bind(this, view);
        // Runs after binding, so subclasses can already use the injected view fields.
        this.afterViewCreated(view,savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isUseLazyMode){
            if (this.getUserVisibleHint()) {
                isVisible = true;
                onVisible();
            } else {
                isVisible = false;
                onInvisible();
            }
        }
    }

    /**
     * Returns this so it can be chained onto construction.
     */
    public BaseLazyFragment setIsUseLazyMode(boolean isUseLazyMode) {
        this.isUseLazyMode = isUseLazyMode;
        return this;
    }


    public void onInvisible() {
    }

    public void onVisible() {
        this.lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having run first, since that is the only place mUnBinder is
        // assigned.
        mUnBinder.unbind();
    }

    public View getParentView() {
        return parentView;
    }
}
