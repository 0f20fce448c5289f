/*
 * Base activity that plugs the Mosby MVP delegate into the activity lifecycle. Each lifecycle
 * override forwards to one shared ActivityMvpDelegate, which obtains the presenter through
 * createPresenter, stores it with setPresenter and connects it to the view returned by getMvpView.
 * Every method first asks PatchProxy whether a replacement is registered on the static
 * changeQuickRedirect field; if one is, the call is dispatched there and the method's own body is
 * skipped. The delegate is built lazily on first use and then reused, so all callbacks reach the
 * same instance.
 */
package com.welreno.consultant.common.base;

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
        extends BaseActivity
        implements MvpView, MvpDelegateCallback<V, P> {
    /**
     * Shared by all instances and passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;  //change-quick-redirect
    protected boolean retainInstance;

    @Override
    @NonNull
    public abstract P createPresenter();

    /**
     * Stays null until the delegate stores a presenter through setPresenter.
     */
    protected P presenter;

    /**
     * Filled lazily by getMvpDelegate and null before that, so read it through that method rather
     * than directly.
     */
    protected ActivityMvpDelegate mvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1969, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1969, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            // The delegate runs before super.onCreate, so the presenter is created and attached
            // before the base activity's own creation logic executes.
            getMvpDelegate().onCreate(savedInstanceState);
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1970, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1970, new Class[0], Void.TYPE);
        } else {
            // Teardown runs in the reverse order from onCreate: the base activity finishes its own
            // destruction first, and the delegate then deals with the presenter.
            super.onDestroy();
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.isSupport(new Object[]{outState}, this, changeQuickRedirect, false, 1971, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{outState}, this, changeQuickRedirect, false, 1971, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            // Base state is written first, and the delegate then adds its entries to the same
            // Bundle.
            super.onSaveInstanceState(outState);
            getMvpDelegate().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1972, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1972, new Class[0], Void.TYPE);
        } else {
            // This and the remaining lifecycle callbacks follow one pattern: the base activity's
            // handler runs first and the delegate is notified afterwards.
            super.onPause();
            getMvpDelegate().onPause();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1973, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1973, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            getMvpDelegate().onResume();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1974, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1974, new Class[0], Void.TYPE);
        } else {
            super.onStart();
            getMvpDelegate().onStart();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1975, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1975, new Class[0], Void.TYPE);
        } else {
            super.onStop();
            getMvpDelegate().onStop();
        }
    }

    @Override
    public void onRestart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1976, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1976, new Class[0], Void.TYPE);
        } else {
            super.onRestart();
            getMvpDelegate().onRestart();
        }
    }

    @Override
    public void onContentChanged() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1977, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1977, new Class[0], Void.TYPE);
        } else {
            super.onContentChanged();
            getMvpDelegate().onContentChanged();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1978, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1978, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onPostCreate(savedInstanceState);
            getMvpDelegate().onPostCreate(savedInstanceState);
        }
    }

    @NonNull
    public ActivityMvpDelegate<V, P> getMvpDelegate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1979, new Class[0], ActivityMvpDelegate.class)) {
            return (ActivityMvpDelegate) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1979, new Class[0], ActivityMvpDelegate.class);
        } else {
            if (mvpDelegate == null) {
                // The instance is created once and cached. The activity is passed twice because it
                // is both the Android activity and the callback that supplies and receives the
                // presenter. The true flag asks the delegate to keep the presenter instance across
                // configuration changes.
                mvpDelegate = new ActivityMvpDelegateImpl<>(this, this, true);
            }

            return mvpDelegate;
        }
    }

    @Override
    @NonNull
    public P getPresenter() {
        // Returns null until the delegate has called setPresenter during onCreate.
        return presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    @Override
    @NonNull
    public V getMvpView() {
        // The cast is unchecked, so a concrete subclass must itself implement V; a mismatch only
        // fails later, where the view is actually used.
        return (V) this;
    }
}
