/*
 * Title-bar click handler that opens the share sheet for the current test result. It adds one
 * extra "trends" entry, which is handled by TestResultShareMoreAction.
 */
package com.jalvitra.welreno.test.result

import android.view.View
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.tool.ShareMoreBean
import com.jalvitra.welreno.common.tool.ShareUtils
import com.jalvitra.welreno.view.TitleBar

class TestResultActivityOnCreateClosure3(val activity: TestResultActivity) : TitleBar.OnTitleBarTextClick {
    override fun onClick(view: View, right: Boolean) {
        val bean = ArrayList<ShareMoreBean>()
        // The action keeps this listener so it can reach the activity and its testResult when
        // tapped.
        bean.add(ShareMoreBean(R.drawable.pop_dongtai, activity.getString(R.string.trends), TestResultShareMoreAction(this)))
        // Each share field becomes null when testResult or share is null.
        ShareUtils.share(activity.mContext,
                activity.testResult?.share?.title,
                activity.testResult?.share?.share_url,
                activity.testResult?.share?.desc,
                activity.testResult?.share?.cover, bean)
    }
}
