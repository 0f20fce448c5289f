/*
 * Opens the share panel from the title bar with the current result's share title, URL, description
 * and cover, plus one extra trends entry handled by ShareTrendAction.
 */
package com.welreno.tests.result

import android.view.View

import com.welreno.tests.R
import com.welreno.ydlcommon.share.ShareMoreBean
import com.welreno.ydlcommon.share.ShareUtils
import com.welreno.ydlcommon.view.TitleBar

/**
 * 测试结果中分享按钮监听器
 */
class TestResultActivityShareClick(val activity: TestResultActivity) : TitleBar.OnTitleBarTextClick{
    override fun onClick(v: View?, isButton: Boolean) {
        val shareMoreList: MutableList<ShareMoreBean> = mutableListOf()
        shareMoreList.add(ShareMoreBean(R.drawable.pop_dongtai, activity.getString(R.string.trends), ShareTrendAction(this)))
        // Each of these values is null while the result or its share data is not loaded.
        ShareUtils.share(activity.mContext, activity.testResult?.share?.title,
                activity.testResult?.share?.share_url, activity.testResult?.share?.desc, activity.testResult?.share?.cover,shareMoreList)
    }

}
