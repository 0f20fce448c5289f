/*
 * Defines the callbacks a player-state listener must handle and the integer state codes it shares
 * with the notification code. The codes come in two independent sets, FM codes 1 to 3 and course
 * codes 0 to 7. A value such as 1 means FM playing in one set and preparing in the other, so it
 * only has meaning alongside the set it came from. Each code is a private constant exposed through
 * a getter that first checks PatchProxy for a replacement.
 */
package com.welreno.ydlcommon.notification

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class PlayerStateObserver {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * FM set: playing, paused and stopped are 1, 2 and 3; PlayerState.isFmPlaying compares
         * against the first.
         */
        private val _IS_FM_PLAYING = 1
        private  val _IS_FM_PAUSE = 2
        private  val _IS_FM_STOP = 3

        /**
         * Course set, which PlayerState.isCoursePlaying compares against playing (3); no code 4 is
         * defined here, so the values jump from 3 to 5.
         */
        private  val _CURRENT_STATE_NORMAL = 0
        private  val _CURRENT_STATE_PREPARING = 1
        private  val _CURRENT_STATE_PREPARING_CHANGING_URL = 2
        private  val _CURRENT_STATE_PLAYING = 3
        private  val _CURRENT_STATE_PAUSE = 5
        private  val _CURRENT_STATE_AUTO_COMPLETE = 6
        private  val _CURRENT_STATE_ERROR = 7

        /**
         * Each getter returns its constant unless PatchProxy dispatches to a replacement, in which
         * case that result is cast to Int.
         */
        fun getIS_FM_PLAYING(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9248, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9248, arrayOf(), Integer.TYPE) as Int
            } else {
                return _IS_FM_PLAYING
            }

        }

        fun getIS_FM_PAUSE(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9249, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9249, arrayOf(), Integer.TYPE) as Int
            } else {
                return _IS_FM_PAUSE
            }

        }

        fun getIS_FM_STOP(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9250, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9250, arrayOf(), Integer.TYPE) as Int
            } else {
                return _IS_FM_STOP
            }

        }

        fun getCURRENT_STATE_NORMAL(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9251, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9251, arrayOf(), Integer.TYPE) as Int
            } else {
                return _CURRENT_STATE_NORMAL
            }

        }

        fun getCURRENT_STATE_PREPARING(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9252, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9252, arrayOf(), Integer.TYPE) as Int
            } else {
                return _CURRENT_STATE_PREPARING
            }

        }

        fun getCURRENT_STATE_PREPARING_CHANGING_URL(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9253, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9253, arrayOf(), Integer.TYPE) as Int
            } else {
                return _CURRENT_STATE_PREPARING_CHANGING_URL
            }

        }

        fun getCURRENT_STATE_PLAYING(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9254, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9254, arrayOf(), Integer.TYPE) as Int
            } else {
                return _CURRENT_STATE_PLAYING
            }

        }

        fun getCURRENT_STATE_PAUSE(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9255, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9255, arrayOf(), Integer.TYPE) as Int
            } else {
                return _CURRENT_STATE_PAUSE
            }

        }

        fun getCURRENT_STATE_AUTO_COMPLETE(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9256, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9256, arrayOf(), Integer.TYPE) as Int
            } else {
                return _CURRENT_STATE_AUTO_COMPLETE
            }

        }

        fun getCURRENT_STATE_ERROR(): Int {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9257, arrayOf(), Integer.TYPE)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9257, arrayOf(), Integer.TYPE) as Int
            } else {
                return _CURRENT_STATE_ERROR
            }

        }
    }

    /**
     * Unlike the course callback, this one receives no state value.
     */
    abstract fun updateFMPayerState()
    /**
     * Receives a code from the course set; null is allowed, and PlayerState treats it as no
     * change.
     */
    abstract fun updateCoursePayerState(state: Int?)
}
