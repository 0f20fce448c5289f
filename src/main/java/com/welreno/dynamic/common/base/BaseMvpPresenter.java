/*
 * Presenter base on Mosby's null-object presenter that gathers RxJava subscriptions in one
 * CompositeDisposable and disposes them all when the view detaches.
 */
package com.welreno.dynamic.common.base;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpPresenter<V extends MvpView> extends MvpNullObjectBasePresenter<V> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only clear() is called on it, never dispose(), so it stays open and accepts new
     * subscriptions after the view attaches again.
     */
    private CompositeDisposable mDisposableList = new CompositeDisposable();

    /**
     * 统一管理订阅，detachView 时清除
     */
    public void addSubscription(Disposable disposable) {
        if (PatchProxy.isSupport(new Object[]{disposable}, this, changeQuickRedirect, false, 1103, new Class[]{Disposable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{disposable}, this, changeQuickRedirect, false, 1103, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        // A subscription added here is disposed at the next detachView; CompositeDisposable
        // rejects a null argument with an exception.
        mDisposableList.add(disposable);
    }

    @Override public void detachView(boolean retainInstance) {
        if (PatchProxy.isSupport(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1104, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1104, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        super.detachView(retainInstance);
        // Runs after the parent has detached the view, so pending streams stop whether or not the
        // presenter is being retained.
        mDisposableList.clear();
    }
}
