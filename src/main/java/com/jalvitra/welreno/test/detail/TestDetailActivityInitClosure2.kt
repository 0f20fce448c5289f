/*
 * Handles a text or image click on the test detail title bar by opening the share sheet for the
 * loaded test, plus one extra "trends" entry. Before doing its own work, the click checks whether
 * a Robust patch replaces it.
 */
package com.jalvitra.welreno.test.detail

import android.view.View
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.tool.ShareMoreBean
import com.jalvitra.welreno.common.tool.ShareUtils
import com.jalvitra.welreno.view.TitleBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class TestDetailActivityInitClosure2(internal val testDetailActivity: TestDetailActivity) : TitleBar.OnTitleBarTextClick {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(view: View?, isImageBtn: Boolean) {
        // Robust hands boolean arguments over as bytes
        if (PatchProxy.isSupport(arrayOf<Any?>(view, java.lang.Byte.valueOf(if (isImageBtn) 1.toByte() else 0.toByte())), this, TestDetailActivityInitClosure2.changeQuickRedirect, false, 4851, arrayOf<Class<*>?>(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view, java.lang.Byte.valueOf(if (isImageBtn) 1.toByte() else 0.toByte())), this, TestDetailActivityInitClosure2.changeQuickRedirect, false, 4851, arrayOf<Class<*>?>(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
        } else {
            val list = ArrayList<ShareMoreBean>()
            // The extra entry's click action is TestDetailActivityInitClosure2x1, given this
            // closure so it can reach the activity.
            list.add(ShareMoreBean(R.drawable.pop_dongtai, testDetailActivity.getString(R.string.trends), TestDetailActivityInitClosure2x1(this)))
            // Each share field is read through safe calls, so a missing testDetail or share passes
            // null for all four values.
            ShareUtils.share(testDetailActivity.mContext, testDetailActivity.testDetail?.share?.title, testDetailActivity.testDetail?.share?.share_url, testDetailActivity.testDetail?.share?.desc, testDetailActivity.testDetail?.share?.cover, list)
        }
    }


}
