/*
 * Opens the share sheet for the current test when the title bar text on the test answer screen is
 * tapped. It adds one extra entry, backed by TestAnswerTrendsShareAction, which keeps this handler
 * and, through it, the activity.
 */
package com.welreno.tests.answer

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.tests.R
import com.welreno.ydlcommon.share.ShareMoreBean
import com.welreno.ydlcommon.share.ShareUtils
import com.welreno.ydlcommon.view.TitleBar

class TestAnswerActivityShareClick(val activity: TestAnswerActivity) : TitleBar.OnTitleBarTextClick {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(v: View?, isInScreen: Boolean) {
        // If PatchProxy reports a redirect through changeQuickRedirect, the call goes there and
        // the body is skipped; isInScreen is packed as a Byte of 1 or 0.
        if (PatchProxy.isSupport(arrayOf(v, (if (isInScreen) 1 else 0).toByte()), this, changeQuickRedirect, false, 3401, arrayOf(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v, (if (isInScreen) 1 else 0).toByte()), this, changeQuickRedirect, false, 3401, arrayOf(View::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
        } else {
            val list = ArrayList<ShareMoreBean>()
            list.add(ShareMoreBean(R.drawable.pop_dongtai,
                    activity.getString(R.string.trends),
                    TestAnswerTrendsShareAction(this)))
            // The safe calls pass null for every field when testDetail.share is null.
            ShareUtils.share(
                    activity.mContext,
                    activity.testDetail.share?.title,
                    activity.testDetail.share?.share_url,
                    activity.testDetail.share?.desc,
                    activity.testDetail.share?.cover,
                    list)
        }

    }
}
