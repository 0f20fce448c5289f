/*
 * Feeds the pager from a fixed list of fragment entries: the page count is the list size, and each
 * position returns that entry's fragment and tab title, so positions must be inside the list.
 */
package com.welreno.phonecall

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class PhoneCallAdapter(fm: FragmentManager, val fragments: List<PhoneCallFragmentInfo>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position].fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragments[position].title
    }

}
