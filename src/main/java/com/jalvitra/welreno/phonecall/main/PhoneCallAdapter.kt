/*
 * Supplies a FragmentPagerAdapter with a fixed list of fragment and title pairs: a page position
 * indexes into fragments, the page count is the list size, and the tab title is the pair's title.
 * Each method first asks PatchProxy whether the call is redirected and otherwise runs its own
 * body.
 */
package com.jalvitra.welreno.phonecall.main

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * The list is read on every call, so positions must lie in 0 until fragments.size; any other index
 * throws IndexOutOfBoundsException from the list lookup.
 */
class PhoneCallAdapter(fm: FragmentManager, val fragments: List<PhoneCallFragmentInfo>) : FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        if (PatchProxy.isSupport(arrayOf(position), this, changeQuickRedirect, false, 4648, arrayOf(Int::class.java), Fragment::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 4648, arrayOf(Int::class.java), Fragment::class.java) as Fragment
        } else
            return fragments[position].fragment
    }

    override fun getCount(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4649, arrayOf(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4649, arrayOf(), Int::class.java) as Int
        } else
            return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        if (PatchProxy.isSupport(arrayOf(position), this, changeQuickRedirect, false, 4650, arrayOf(Int::class.java), CharSequence::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 4650, arrayOf(Int::class.java), CharSequence::class.java) as CharSequence
        } else
            return fragments[position].title
    }

    /**
     * Shared by all instances; every method hands this field to PatchProxy, and it stays null
     * unless assigned from outside.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
