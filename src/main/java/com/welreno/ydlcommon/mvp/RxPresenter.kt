/*
 * Presenter base that collects RxJava subscriptions in one CompositeDisposable and disposes them
 * when the view is destroyed. Subclasses register each Disposable with addDisposable and may drop
 * one early with removeDisposable. onViewDestroy runs the parent hook and then clearDisposable.
 * Each method first hands off to changeQuickRedirect when that supports the call.
 */
package com.welreno.ydlcommon.mvp

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class RxPresenter<out V : MVPView, out M : MVPModel>(view: V) : BasePresenter<V, M>(view) {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Created on first use and shared by add, remove and clear.
     */
    private val compositeDisposableDelegate by lazy { CompositeDisposable() }
    override fun onViewDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 9228, arrayOfNulls<Class<Any>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 9228, arrayOfNulls<Class<Any>>(0), Void.TYPE)
        } else {
            super.onViewDestroy()
            // clear() rather than dispose() leaves the container usable, so disposables added
            // after a view destroy are still tracked instead of being disposed at once.
            clearDisposable()
        }
    }

    private val compositeDisposable: CompositeDisposable
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 9227, arrayOfNulls<Class<Any>>(0), CompositeDisposable::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 9227, arrayOfNulls<Class<Any>>(0), CompositeDisposable::class.java) as CompositeDisposable
            }
            return compositeDisposableDelegate
        }

    /**
     * d stays in the container until removeDisposable or the next onViewDestroy disposes it.
     */
    fun addDisposable(d: Disposable) {
        if (PatchProxy.isSupport(arrayOf<Any>(d), this, changeQuickRedirect, false, 9229, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(d), this, changeQuickRedirect, false, 9229, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)
        } else {
            compositeDisposable.add(d)
        }
    }

    /**
     * CompositeDisposable.remove also disposes d; it does nothing if d was never added.
     */
    fun removeDisposable(d: Disposable) {
        if (PatchProxy.isSupport(arrayOf<Any>(d), this, changeQuickRedirect, false, 9230, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(d), this, changeQuickRedirect, false, 9230, arrayOf<Class<*>>(Disposable::class.java), Void.TYPE)
        } else {
            compositeDisposable.remove(d)
        }
    }

    private fun clearDisposable() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 9231, arrayOfNulls<Class<Any>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 9231, arrayOfNulls<Class<Any>>(0), Void.TYPE)
        } else {
            // Disposes every tracked item and empties the set.
            compositeDisposable.clear()
        }
    }
}
