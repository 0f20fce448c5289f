/*
 * Presenter contract: a view-destroyed teardown hook and a model factory.
 */
package com.welreno.ydlcommon.mvp

interface MVPPresenter<out V : MVPView, out M : MVPModel> {
    fun onViewDestroy()

    fun createModel(): M
}
