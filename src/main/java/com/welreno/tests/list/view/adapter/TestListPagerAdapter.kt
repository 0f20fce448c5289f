/*
 * Supplies a tabbed pager with one page per TestCategory, where the page count, titles and
 * fragments all index the same testCategoryList, so position n always means the n-th category.
 * Each override first asks PatchProxy whether a redirect through changeQuickRedirect applies. If
 * one does, it returns what accessDispatch gives. Otherwise it reads the list.
 */
package com.welreno.tests.list.view.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.tests.list.model.bean.TestCategory
import com.welreno.tests.list.view.TestListFragment

class TestListPagerAdapter(fm: FragmentManager, private val testCategoryList: List<TestCategory>) : FragmentPagerAdapter(fm) {


    override fun getPageTitle(position: Int): CharSequence {
        if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 3548, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), CharSequence::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(position), this, changeQuickRedirect, false, 3548, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), CharSequence::class.java) as CharSequence
        } else {
            // A category whose name is null gets an empty title rather than null, because the
            // override must return a non-null CharSequence.
            return testCategoryList[position].name ?: ""
        }
    }

    override fun getItem(position: Int): Fragment {
        if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 3549, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Fragment::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(position), this, changeQuickRedirect, false, 3549, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Fragment::class.java) as Fragment
        } else {
            // Builds a new fragment from the category's tab and name. FragmentPagerAdapter calls
            // getItem only when no fragment for that position is already held, so later visits
            // reuse the first one.
            return TestListFragment.newInstance(testCategoryList[position].tab, testCategoryList[position].name)
        }
    }

    override fun getCount(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3550, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 3550, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!) as Int
        } else {
            return testCategoryList.size
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
