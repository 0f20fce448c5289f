/*
 * Handles the title-bar click by opening the share dialog for the loaded test. It fills the dialog
 * from activity.testDetail's share fields and adds one extra entry.
 */
package com.welreno.tests.detail

import android.view.View

import com.welreno.tests.R
import com.welreno.ydlcommon.share.ShareMoreBean
import com.welreno.ydlcommon.share.ShareUtils
import com.welreno.ydlcommon.view.TitleBar

import java.util.ArrayList

class TestDetailActivityShareClick(val activity: TestDetailActivity) : TitleBar.OnTitleBarTextClick {
    override fun onClick(view: View, isSingle: Boolean) {
        // The list holds the extra entries shown next to the standard share targets. The one
        // entry's action gets this handler, which keeps a reference to the activity.
        val shareMoreBeanList = ArrayList<ShareMoreBean>()
        //动态
        shareMoreBeanList.add(ShareMoreBean(R.drawable.pop_dongtai, activity.getString(R.string.trends), TestDetailActivityTrendsShareAction(this)))
        // Every field is read null-safely, so nulls are passed if the detail or its share info has
        // not loaded yet.
        ShareUtils.share(
            activity.mContext,
            activity.testDetail?.share?.title,
            activity.testDetail?.share?.share_url,
            activity.testDetail?.share?.desc,
            activity.testDetail?.share?.cover,
            shareMoreBeanList
        )
    }

}
