/*
 * Keeps an in-memory list of Activity objects in the order addStack received them, reads the
 * newest as the top, and finishes entries singly, by exact class, from the end, or all at once.
 * One ActivityManager is built lazily through Holder and reached via the companion's instance or
 * getInstance; the companion helpers act on that same list. All members except getInstance first
 * ask PatchProxy whether changeQuickRedirect handles their own id, and if so return the result of
 * accessDispatch without running their body. Activities must be registered with addStack before
 * the top and finish helpers can see them.
 */
package com.welreno.ydlcommon

import android.app.Activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.util.ArrayList

class ActivityManager {
    /**
     * Created on first use. The last element counts as the top. ArrayList keeps duplicates, so
     * adding one Activity twice tracks it twice.
     */
    private val activates: MutableList<Activity> by lazy { ArrayList<Activity>() }

    /**
     * The JVM initializes Holder once, on first access, so the first read of instance creates the
     * single ActivityManager.
     */
    private object Holder {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        internal val INSTANCE = ActivityManager()
    }

    /**
     * Appends with no duplicate check. Unqualified changeQuickRedirect in instance methods
     * resolves to the companion field.
     */
    fun addStack(activity: Activity) {
        if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 8957, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 8957, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            return
        }
        activates.add(activity)
    }

    /**
     * Drops the first matching entry without finishing it; an untracked activity is ignored.
     */
    internal fun removeStack(activity: Activity) {
        if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 8958, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 8958, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            return
        }
        if (activates.contains(activity)) {
            activates.remove(activity)
        }
    }

    fun getTopTaskActivity(): Activity {
        // Returns the last entry. On an empty list the index is -1 and ArrayList throws
        // IndexOutOfBoundsException.
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 8959, arrayOf<Class<*>>(), Activity::class.java)) PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 8959, arrayOf<Class<*>>(), Activity::class.java) as Activity else activates[activates.size - 1]
    }

    /**
     * Finishes and removes the last num entries, newest first, e.g. num 5 with 3 tracked
     * finishes all 3.
     */
    fun finishTopActivity(num: Int) {
        if (PatchProxy.isSupport(arrayOf(num), this, changeQuickRedirect, false, 8960, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(num), this, changeQuickRedirect, false, 8960, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            return
        }
        if (activates.isEmpty()) {
            return
        }
        // A num of 0 or below gives a size of 0 or less, so the loop runs zero times.
        val size = Math.min(num, activates.size)
        for (i in 0 until size) {
            // Each entry is removed and then finished. For [A, B, C] with num 2, C and then B are
            // finished, leaving [A].
            activates.removeAt(activates.size - 1).finish()
        }
    }

    fun finishActivity(activity: Activity) {
        if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 8961, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 8961, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
            return
        }
        // An activity that is not tracked is neither removed nor finished.
        if (activates.contains(activity)) {
            activates.remove(activity)
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<out Activity>) {
        if (PatchProxy.isSupport(arrayOf(cls), this, changeQuickRedirect, false, 8962, arrayOf<Class<*>>(Class::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(cls), this, changeQuickRedirect, false, 8962, arrayOf<Class<*>>(Class::class.java), Void.TYPE)
            return
        }
        // filter copies the matches, so finishActivity can remove from activates during this loop.
        // The match is by exact runtime class, so subclasses of cls are kept.
        for (activity in activates.filter { it.javaClass == cls }) {
            finishActivity(activity)
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        fun getInstance(): ActivityManager = instance

        val instance: ActivityManager
            /**
             * Without this JvmName, the property getter would clash on the JVM with the explicit
             * getInstance function.
             */
            @JvmName("instance") get() {
                return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 8949, arrayOf<Class<*>>(), ActivityManager::class.java)) PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 8949, arrayOf<Class<*>>(), ActivityManager::class.java) as ActivityManager else Holder.INSTANCE
            }
        val activitySize: Int
            get() {
                // Counts entries, including duplicates.
                return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 8950, arrayOf<Class<*>>(), Int::class.java)) PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 8950, arrayOf<Class<*>>(), Int::class.java) as Int else instance.activates.size
            }

        fun finishAll() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 8951, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 8951, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            // Finishes entries oldest first and clears the list only after the loop, so the list
            // is never changed while it is being iterated.
            for (activity in instance.activates) {
                activity.finish()
            }
            instance.activates.clear()
        }

        fun finishActivity(activity: Activity) {
            if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 8952, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 8952, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
                return
            }
            if (instance.activates.contains(activity)) {
                instance.activates.remove(activity)
                activity.finish()
            }
        }

        fun finishOtherActivity(activity: Activity) {
            if (PatchProxy.isSupport(arrayOf(activity), this, changeQuickRedirect, false, 8953, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(activity), this, changeQuickRedirect, false, 8953, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
                return
            }
            // Finishes every entry not equal to the argument, oldest first, but leaves every
            // entry, finished or not, in the list.
            instance.activates.filter { it != activity }.forEach { it.finish() }
        }

        fun finishActivity(cls: Class<*>) {
            if (PatchProxy.isSupport(arrayOf(cls), this, changeQuickRedirect, false, 8954, arrayOf<Class<*>>(Class::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(cls), this, changeQuickRedirect, false, 8954, arrayOf<Class<*>>(Class::class.java), Void.TYPE)
                return
            }
            // Accepts any Class. Each exact-class match goes through the companion
            // finishActivity(activity), which removes the entry and then finishes it.
            for (activity in instance.activates.filter { it.javaClass == cls }) {
                finishActivity(activity)
            }
        }
    }

}
