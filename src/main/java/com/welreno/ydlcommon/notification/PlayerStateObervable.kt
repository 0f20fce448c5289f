/*
 * Declares the subject side of an observer pattern for player state: subclasses decide how
 * observers are registered and notified, while this base class only holds the list.
 */
package com.welreno.ydlcommon.notification

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.util.ArrayList

abstract class PlayerStateObervable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    private var mObservers = ArrayList<PlayerStateObserver>()

    abstract fun registerObervers(observer: PlayerStateObserver)

    abstract fun updateObervers(state: Int?)

    /**
     * Returns the stored list itself, so callers that add to it change what subclasses see; unlike
     * the setter, it skips the PatchProxy check.
     */
    fun getMObservers(): ArrayList<PlayerStateObserver> {
        return mObservers
    }

    fun setMObservers(mObservers: ArrayList<PlayerStateObserver>) {
        if (PatchProxy.isSupport(arrayOf(mObservers), this, changeQuickRedirect, false, 9247, arrayOf(ArrayList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(mObservers), this, changeQuickRedirect, false, 9247, arrayOf(ArrayList::class.java), Void.TYPE)
        } else {
            this.mObservers = mObservers
        }

    }
}
