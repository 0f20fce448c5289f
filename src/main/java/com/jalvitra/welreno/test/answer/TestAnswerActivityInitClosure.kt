/*
 * Opens a share panel for the current test on the answer screen when the title bar is tapped. Each
 * click builds a one-entry list of extra share targets: a trends item whose action is a
 * TestAnswerActivityInitClosure1x1 bound to this handler. That list goes to ShareUtils.share
 * together with the title, link, description and cover from testAnswerActivity.testDetail.share.
 * Before doing this, the method asks PatchProxy whether a Robust patch is registered in
 * changeQuickRedirect, and if one is, it runs that patch instead.
 */
package com.jalvitra.welreno.test.answer

import android.view.View

import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.tool.ShareMoreBean
import com.jalvitra.welreno.common.tool.ShareUtils
import com.jalvitra.welreno.view.TitleBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.util.ArrayList

class TestAnswerActivityInitClosure(internal val testAnswerActivity: TestAnswerActivity): TitleBar.OnTitleBarTextClick {
    override fun onClick(view: View, isImg: Boolean) {
        // isImg travels in the argument array as a byte of 1 or 0, matching the primitive boolean
        // type in the signature array.
        if (PatchProxy.isSupport(arrayOf<Any?>(view, (if (isImg) 1 else 0).toByte()), this, changeQuickRedirect, false, 4778, arrayOf<Class<*>>(View::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view, (if (isImg) 1 else 0).toByte()), this, changeQuickRedirect, false, 4778, arrayOf<Class<*>>(View::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)
        } else {
            val listData = ArrayList<ShareMoreBean>()
            listData.add(ShareMoreBean(R.drawable.pop_dongtai, testAnswerActivity.getString(R.string.trends), TestAnswerActivityInitClosure1x1(this)))

            // If testDetail.share is null, all four share values are passed as null; nothing here
            // checks them first.
            ShareUtils.share(testAnswerActivity.mContext, testAnswerActivity.testDetail.share?.title, testAnswerActivity.testDetail.share?.share_url, testAnswerActivity.testDetail.share?.desc, testAnswerActivity.testDetail.share?.cover, listData)
        }
    }

    /**
     * While no patch is applied this stays null, so isSupport is false and the original bodies
     * run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
