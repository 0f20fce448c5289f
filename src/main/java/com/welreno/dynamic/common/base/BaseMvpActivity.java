/*
 * Base activity that passes each lifecycle callback to a Mosby ActivityMvpDelegate, which creates,
 * keeps and attaches the presenter that subclasses supply through createPresenter. getMvpDelegate
 * builds the delegate on first use, and every callback then shares that one instance. The delegate
 * calls back into this class through setPresenter, getPresenter and getMvpView, which this class
 * implements as the delegate's callback. Every method first asks PatchProxy whether
 * changeQuickRedirect holds a replacement for it. If it does, accessDispatch runs that replacement
 * and the body below is skipped.
 */
package com.welreno.dynamic.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.base.BaseActivity;

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseActivity implements MvpView, MvpDelegateCallback<V, P> {

    /**
     * Static, so one value covers every instance; the PatchProxy check at the top of each method
     * consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until the first getMvpDelegate call, so read it through that method rather than
     * directly.
     */
    protected ActivityMvpDelegate mvpDelegate;

    /**
     * Holds null until setPresenter is called, which the delegate does as part of its own
     * lifecycle handling.
     */
    protected P presenter;

    protected boolean retainInstance;

    @Override public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1092, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1092, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // The delegate runs before super.onCreate, so the presenter is in place before anything
        // BaseActivity.onCreate does.
        getMvpDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1093, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1093, new Class[0], Void.TYPE);
            return;
        }
        // Teardown reverses the onCreate order: the activity's own onDestroy runs first, then the
        // delegate handles the presenter.
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.isSupport(new Object[]{outState}, this, changeQuickRedirect, false, 1094, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{outState}, this, changeQuickRedirect, false, 1094, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onSaveInstanceState(outState);
        // The delegate writes into the same outState what it needs to find a kept presenter again
        // after the activity is recreated.
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1095, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1095, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1096, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1096, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1097, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1097, new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1098, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1098, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        getMvpDelegate().onStop();
    }

    @Override public void onRestart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1099, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1099, new Class[0], Void.TYPE);
            return;
        }
        super.onRestart();
        getMvpDelegate().onRestart();
    }

    @Override public void onContentChanged() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1100, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1100, new Class[0], Void.TYPE);
            return;
        }
        super.onContentChanged();
        getMvpDelegate().onContentChanged();
    }

    @Override public void onPostCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1101, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1101, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onPostCreate(savedInstanceState);
        // Each remaining callback lets the superclass run first, then forwards to the same lazily
        // built delegate.
        getMvpDelegate().onPostCreate(savedInstanceState);
    }

    @NonNull public ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1102, new Class[0], ActivityMvpDelegate.class)) {
            return (ActivityMvpDelegate) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1102, new Class[0], ActivityMvpDelegate.class);
        }
        // The first lifecycle call builds the delegate and later calls reuse it; the true flag
        // asks it to keep the presenter across configuration changes.
        if (mvpDelegate == null) {
            mvpDelegate = new ActivityMvpDelegateImpl(this, this, true);
        }

        return mvpDelegate;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 重写方法
    ///////////////////////////////////////////////////////////////////////////

    @NonNull @Override public P getPresenter() {
        // Returns whatever setPresenter last stored, and null before that.
        return presenter;
    }

    @Override public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    @NonNull @Override public V getMvpView() {
        // Unchecked cast that is valid only when the concrete subclass implements V; otherwise the
        // mismatch surfaces where the delegate uses the view.
        return (V) this;
    }

    /**
     * The delegate calls this when it has no kept presenter to reuse, so return a new instance
     * each time.
     */
    @NonNull @Override
    public abstract P createPresenter();
}
