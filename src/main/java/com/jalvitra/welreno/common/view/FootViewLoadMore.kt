/*
 * A list footer view inflates its layout into itself and shows one of three load states: loading
 * with a spinner, finished, or error. The constructor runs initView after inflation so that the
 * progress bar and text view exist. If those fields are still null, the safe calls make every
 * state method do nothing. Custom loading and finished texts are stored, so later onLoading and
 * onFinish calls reuse them; the error text has no setter. Every method apart from the constructor
 * first offers the call to PatchProxy and returns early when it takes it.
 */
package com.jalvitra.welreno.common.view

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.R

class FootViewLoadMore : RelativeLayout {
    constructor(context: Context) : super(context) {
        // Inflation must come before initView, or the non-null casts there would throw because
        // findViewById returns null.
        View.inflate(context, R.layout.view_footview_loadmore, this)
        initView()
    }

    private fun initView() {
        // When PatchProxy.isSupport reports true, accessDispatch handles the call with an empty
        // argument array, and the view lookup below is skipped.
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8935, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8935, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        circle_progress = findViewById<View>(R.id.circle_progress) as ProgressBar
        tv_content = findViewById<View>(R.id.tv_content) as TextView
    }

    private var circle_progress: ProgressBar? = null
    private var tv_content: TextView? = null
    /**
     * These are the default texts for the three states. Only the loading and finished texts can be
     * replaced, through the setters below.
     */
    private var loadingStr = "加载中..."
    private var loadFinishStr = "没有更多了"
    private var loadErrorStr = "加载错误，请重试"

    fun setLoadingText(str: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(str), this, changeQuickRedirect, false, 8936, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(str), this, changeQuickRedirect, false, 8936, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        loadingStr = str
        // The shown text changes at once, even if another state is visible. The value is also kept
        // for the next onLoading.
        tv_content?.text = str
    }

    fun setLoadFinished(str: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(str), this, changeQuickRedirect, false, 8937, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(str), this, changeQuickRedirect, false, 8937, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        loadFinishStr = str
        // The shown text changes at once, whatever the current state. The value is also kept for
        // the next onFinish.
        tv_content?.text = str
    }

    fun onError() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8938, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8938, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Only the loading state keeps the spinner visible. Error and finished hide it and leave
        // just the text.
        circle_progress?.visibility = View.GONE
        tv_content?.visibility = View.VISIBLE
        tv_content?.text = loadErrorStr
    }

    fun onLoading() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8939, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8939, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        circle_progress?.visibility = View.VISIBLE
        tv_content?.visibility = View.VISIBLE
        tv_content?.text = loadingStr
    }

    fun onFinish() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8940, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 8940, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        circle_progress?.visibility = View.GONE
        tv_content?.visibility = View.VISIBLE
        tv_content?.text = loadFinishStr
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
