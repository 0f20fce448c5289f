/*
 * Keeps the view handed in at construction and creates the model once, on first read of model, by
 * calling the subclass's createModel(); onViewDestroy is an empty hook.
 */
package com.welreno.ydlcommon.mvp

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BasePresenter<out V : MVPView, out M : MVPModel>(val view: V) : MVPPresenter<V, M> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val modelDelegate by lazy { createModel() }
    override fun onViewDestroy() {}

    /**
     * 正常情况下不要操作这个model
     */
    val model: M
        get() {
            // When changeQuickRedirect supports this getter, its dispatched result replaces the
            // lazy model.
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9215, arrayOf<Class<Any>>(), MVPModel::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9215, arrayOf<Class<Any>>(), MVPModel::class.java) as M
            }
            return modelDelegate
        }
}
