/*
 * Activity base that is its own MVPView and builds its presenter lazily from createPresenter(). On
 * destroy it runs the activity teardown first and then tells the presenter the view is gone. Each
 * method first hands off to changeQuickRedirect when that supports it.
 */
package com.welreno.ydlcommon.mvp

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.base.BaseActivity

abstract class MVPActivity<out P : MVPPresenter<*, *>> : BaseActivity(), MVPView {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Built once, on first read of presenter.
     */
    private val presenterDelegate by lazy { createPresenter() }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 9218, arrayOfNulls<Class<Any>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 9218, arrayOfNulls<Class<Any>>(0), Void.TYPE)
        } else {
            super.onDestroy()
            // Reading presenter here calls createPresenter() if it was never read before.
            presenter.onViewDestroy()
        }
    }

    abstract fun createPresenter(): P

    /**
     * 正常的情况下尽量不要操作这个presenter
     */
    val presenter: P
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 9217, arrayOfNulls<Class<Any>>(0), MVPPresenter::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 9217, arrayOfNulls<Class<Any>>(0), MVPPresenter::class.java) as P
            }
            return presenterDelegate
        }
}
