/*
 * Pairs a page fragment with its tab title and defines equality, hashing and text for the pair,
 * with each method first giving PatchProxy the chance to redirect the call.
 */
package com.jalvitra.welreno.phonecall.main

import android.support.v4.app.Fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class PhoneCallFragmentInfo(val fragment: Fragment, val title: String) {
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 4654, arrayOf(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 4654, arrayOf(Any::class.java), Boolean::class.java) as Boolean
        } else {
            // The same instance is equal at once; anything that is not a PhoneCallFragmentInfo,
            // including null, is not equal.
            if (this === other) return true
            if (other !is PhoneCallFragmentInfo) return false

            val that = other as PhoneCallFragmentInfo?

            if (fragment != that!!.fragment) return false
            // Equal only when both the fragment, compared with its own equals, and the title
            // match.
            return if (title != that.title) false else true

        }
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4653, arrayOf(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4653, arrayOf(), Int::class.java) as Int
        } else {
            // Built from the same two fields as equals, so equal pairs hash alike; for example, a
            // fragment hash of 10 and the title "a" (hash 97) give 31 * 10 + 97 = 407.
            var result = fragment.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4652, arrayOf(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4652, arrayOf(), String::class.java) as String
        } else {
            // For a title of "Skin" this yields PhoneCallFragmentInfo(fragment=<fragment text>,
            // title=Skin).
            return (((("PhoneCallFragmentInfo(fragment=$fragment" + ", ") + "title=") +
                    title) +
                    ")")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
