/*
 * Inflates layoutResId() and runs two setup hooks. initDataAndEvent runs for every new view.
 * initDataAndEventLazy runs once per view, at the first moment the view exists, the user-visible
 * hint is true and the fragment is not hidden. The flags viewCreated and lazyDone are shared by
 * onViewCreated, setUserVisibleHint, onHiddenChanged and onDestroyView, and each of these calls
 * lazyLoad to check them. The fragment also owns one loading dialog, shown in its child fragment
 * manager and dismissed on detach.
 */
package com.welreno.ydlcommon.base

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welreno.ydlcommon.ui.LoadingDialogFragment

/**
 * A fragment showing layoutResId(): initDataAndEvent() runs once its view is made,
 * initDataAndEventLazy() the first time it is visible to the user.
 */
abstract class BaseFragment : Fragment() {
    private var loadingDialogFragment: LoadingDialogFragment? = null
    private var viewCreated = false
    /**
     * Reset in onViewCreated, so a fragment whose view is destroyed and recreated, as on a back
     * stack, runs the lazy hook again.
     */
    private var lazyDone = false

    @LayoutRes
    abstract fun layoutResId(): Int

    abstract fun initDataAndEvent()

    abstract fun initDataAndEventLazy()

    /** The view made from layoutResId(). */
    val rootView: View?
        get() = view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With 0, a plain Fragment's superclass returns no view. onViewCreated is then not called,
        // and neither hook runs.
        return if (layoutResId() != 0) inflater.inflate(layoutResId(), container, false) else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        lazyDone = false
        initDataAndEvent()
        // Covers fragments that were already visible before their view existed. setUserVisibleHint
        // can arrive before onCreateView, while viewCreated is still false.
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // In a ViewPager, for example, the hint turns true when the page is selected.
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lazyLoad()
    }

    private fun lazyLoad() {
        // All four conditions must hold. A ViewPager page created off-screen, with its hint false,
        // waits until it is swiped to.
        if (viewCreated && !lazyDone && userVisibleHint && !isHidden) {
            lazyDone = true
            initDataAndEventLazy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps lazyLoad from firing while no view exists. lazyDone is left alone and is reset by
        // the next onViewCreated.
        viewCreated = false
    }

    fun showProgressDialog(msg: String?) {
        // msg is used only when the dialog is first made. Later calls with another message reuse
        // the existing dialog until dismissProgressDialog clears it.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.newInstance(msg)
        }
        // Checking isAdded keeps a repeated call from adding the same dialog twice.
        if (loadingDialogFragment?.isAdded == false) {
            loadingDialogFragment?.show(childFragmentManager, BaseFragment::class.java.simpleName)
        }
    }

    fun dismissProgressDialog() {
        // dismissAllowingStateLoss does not throw when state is already saved. Clearing the
        // reference afterwards makes the next show build a new dialog with its own message.
        if (loadingDialogFragment?.isAdded == true || loadingDialogFragment?.fragmentManager != null) {
            loadingDialogFragment?.dismissAllowingStateLoss()
        }
        loadingDialogFragment = null
    }

    override fun onDetach() {
        super.onDetach()
        dismissProgressDialog()
    }
}
