/*
 * Shows a two-tab screen for adding an account, with a top tab bar and a ViewPager holding two
 * fragments, and keeps the two in step: tapping a tab moves the pager, and swiping the pager
 * reselects the tab. Callers open it through startForResult, so the calling activity can receive a
 * result.
 */
package com.jalvitra.welreno.mine

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import com.jalvitra.welreno.R
import com.jalvitra.welreno.mine.fragment.AddAliAccountFragment
import com.jalvitra.welreno.mine.fragment.AddBankAccountFragment
import com.welreno.ydlcommon.adapter.FragmentWithTabPagerAdapter
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.view.widgets.TopTabSelectLayout
import kotlinx.android.synthetic.main.activity_add_account.*

class AddAccountActivity :BaseActivity() {
    override fun layoutResId(): Int =R.layout.activity_add_account

    override fun initDataAndEvent() {
        // Titles and fragments are matched by position, so index 0 pairs the first title with the
        // first fragment and index 1 the second with the second.
        val mTitles = mutableListOf<String>()
        mTitles.add("支付宝")
        mTitles.add("银行卡")

        val mTabFragmentList = mutableListOf<Fragment>()
        mTabFragmentList.add(AddAliAccountFragment())
        mTabFragmentList.add(AddBankAccountFragment())
        val fragmentPagerAdapter = FragmentWithTabPagerAdapter(supportFragmentManager,  mTitles, mTabFragmentList)

        // These labels are set apart from mTitles, so their order must match the fragment list for
        // tab indices to map to pages.
        top_layout.setButtonTitle("支付宝", "银行卡")
        top_layout.setSelectIndex(0)
        top_layout.setLineViewVisible(View.GONE)
        top_layout.setOnSelectTabClickListener(object: TopTabSelectLayout.OnSelectTabClickListener {
            override fun onReturnClickListener() {
            }

            override fun selectTabClickListener(index: Int) {
                // The tab index is used as the page index as it stands, which works only because
                // tabs and fragments share the same order.
                viewpager.currentItem = index
            }
        })

        viewpager.currentItem = 0
        viewpager.adapter = fragmentPagerAdapter
        viewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab following swipes, since the pager does not update the
                // tab bar by itself.
                top_layout.setSelectIndex(position)
            }

        })
    }

    companion object {
        /**
         * The request code comes back to the calling activity's onActivityResult.
         */
        fun startForResult(activity:Activity, request: Int ){
            val intent = Intent(activity, AddAccountActivity::class.java)
            activity.startActivityForResult(intent, request)
        }
    }
}
