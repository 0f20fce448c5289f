/*
 * Base fragment that inflates a subclass layout, binds views with ButterKnife and, in lazy mode,
 * calls lazyLoad once the fragment is both visible to the user and has a view. The hint and the
 * view can arrive in either order, so onViewCreated and setUserVisibleHint each check the other
 * condition. For example, if the hint turns true before the view exists, setUserVisibleHint skips
 * loading because getView() is null, and onViewCreated then calls onVisible. Subclasses supply
 * getLayoutId, afterViewCreated and lazyLoad, and may override onInvisible.
 */
package com.jalvitra.welreno.trends.trendList;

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
     * Tracks the latest visibility hint, but is updated only while lazy mode is on.
     */
    protected boolean isVisible;
    /**
     * 是否使用lazymode模式，注意这是由外面设置的
    */
    protected boolean isUseLazyMode = true;
    /**
     * Set in onViewCreated and released in onDestroyView.
     */
    private Unbinder mUnBinder;

    /**
     * 填充布局，abstract 类，子类必须实现
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 在onViewCreated 之后执行，子类实现
     */
    public abstract void afterViewCreated(Bundle savedInstanceState);

    /**
     * 懒加载方法，fragment可见时执行
     */
    public abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3268, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3268, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3269, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3269, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Binding runs before afterViewCreated, so subclasses can already use their bound fields
        // there.
        mUnBinder = ButterKnife.bind(this, view);
        afterViewCreated(savedInstanceState);//其他ui操作
        // Covers a fragment that was marked visible before its view existed, when
        // setUserVisibleHint had to skip loading.
        if (isUseLazyMode && getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3270, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3270, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isUseLazyMode) {
            //这个判断就是判断该fragment是否在viewpager中显示了
            if (this.getUserVisibleHint()) {
                isVisible = true;
                // Before the view exists, loading waits for onViewCreated.
                if (getView() != null) {
                    onVisible();
                }
            } else {
                isVisible = false;
                // onInvisible runs whether or not a view exists, so overrides must not assume one.
                onInvisible();
            }
        }
    }

    /**
     * 默认是使用lazy模式，如果设置false，则还是使用常用的方法
     * @param useLazyMode 是否使用lazy模式
     */
    public BaseLazyFragment setIsUseLazyMode(boolean useLazyMode) {
        // Must be set before the fragment becomes visible, since onViewCreated and
        // setUserVisibleHint read it; returns this so calls can be chained.
        isUseLazyMode = useLazyMode;
        return this;
    }

    /**
     * 当使用viewpager嵌入fragment时，fragment不可见时调用
     */
    public void onInvisible() {
        //子类可选择实现
    }

    /**
     * 当使用viewpager嵌入fragment时，fragment显示时调用
     */
    public void onVisible() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3271, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3271, new Class[0], Void.TYPE);
            return;
        }
        // lazyLoad can run several times, once each time the hint turns true while a view exists,
        // and again after the view is recreated.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3272, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3272, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // Assumes onViewCreated ran for this view; otherwise mUnBinder is null.
        mUnBinder.unbind();
    }
}
