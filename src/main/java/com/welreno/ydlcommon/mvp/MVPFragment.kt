/*
 * Fragment counterpart of the activity base: it implements MVPView and creates its presenter
 * lazily via createPresenter(). In onDestroy it runs the fragment teardown and then
 * presenter.onViewDestroy(), unless changeQuickRedirect supports the method and takes the call.
 */
package com.welreno.ydlcommon.mvp

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.base.BaseFragment

abstract class MVPFragment<out P : MVPPresenter<*, *>> : BaseFragment(), MVPView {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val presenterDelegate by lazy { createPresenter() }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 9223, arrayOfNulls<Class<Any>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 9223, arrayOfNulls<Class<Any>>(0), Void.TYPE)
        } else {
            super.onDestroy()
            // Runs in onDestroy, not onDestroyView, so the presenter survives when the view
            // hierarchy is destroyed while the fragment remains.
            presenter.onViewDestroy()
        }
    }

    abstract fun createPresenter(): P

    val presenter: P
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 9222, arrayOfNulls<Class<Any>>(0), MVPPresenter::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 9222, arrayOfNulls<Class<Any>>(0), MVPPresenter::class.java) as P
            }
            return presenterDelegate
        }

    /**
     * Adds nothing to the base behaviour; presenter cleanup stays in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
