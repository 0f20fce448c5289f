/*
 * Presenter base that ties RxJava subscriptions to the view's attachment. Work started while a
 * view is attached is registered with addSubscription, and detaching the view disposes all of it
 * at once. It extends Mosby's null-object presenter, so view calls made after detach reach a no-op
 * view instead of null.
 */
package com.welreno.consultant.common.base;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * mvp presenter
 */

public abstract class BaseMvpPresenter<V extends MvpView> extends MvpNullObjectBasePresenter<V> {
    public static ChangeQuickRedirect changeQuickRedirect;  //change-quick-redirect

    /**
     * Holds every Disposable registered through addSubscription until the next detach.
     */
    private CompositeDisposable mDisposableList = new CompositeDisposable();

    public void addSubscription(Disposable d) {
        if (PatchProxy.isSupport(new Object[]{d}, this, changeQuickRedirect, false, 1980, new Class[]{Disposable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{d}, this, changeQuickRedirect, false, 1980, new Class[]{Disposable.class}, Void.TYPE);
        } else {
            mDisposableList.add(d);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (PatchProxy.isSupport(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1981, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(retainInstance ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1981, new Class[]{boolean.class}, Void.TYPE);
        } else {
            super.detachView(retainInstance);
            // clear disposes the collected subscriptions but leaves the container usable, so the
            // presenter can register new ones once a view is attached again.
            mDisposableList.clear();
        }
    }
}
