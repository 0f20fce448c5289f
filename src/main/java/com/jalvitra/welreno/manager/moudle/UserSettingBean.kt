/*
 * Mutable per-user settings bean that UserSettingSP serialises to and from JSON; a fresh instance
 * with these defaults is what a missing or unparsable save returns.
 */
package com.jalvitra.welreno.manager.moudle

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 用户个人相关的配置，会根据uid自动存储
 */
class UserSettingBean {
    var trendsIsClick: Boolean = false
    var chatTeamHisShowed: Boolean = false
    var fingerPrintStatus: Boolean = false
    /**
     * Epoch milliseconds of the last fingerprint error. At 0, the gap computed in
     * UserSettingSP.getFingerPrintIsAviable is the whole current time.
     */
    var fingerErrorTime: Long = 0
    var userHeadUrl: String = ""
        set(userHeadUrl) {
            // The setter first lets a registered PatchProxy replacement take over and returns
            // without storing when it does; the gesturePassword setter works the same way.
            if (PatchProxy.isSupport(arrayOf<Any>(userHeadUrl), this, changeQuickRedirect, false, 4555, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(userHeadUrl), this, changeQuickRedirect, false, 4555, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = userHeadUrl
        }
    var uid: Int = 0
    var time: Long = 0
    var gestureStatus: Boolean = false
    var gesturePassword: String = ""
        set(gesturePassword) {
            if (PatchProxy.isSupport(arrayOf<Any>(gesturePassword), this, changeQuickRedirect, false, 4556, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(gesturePassword), this, changeQuickRedirect, false, 4556, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                return
            }
            field = gesturePassword
        }
    var hasVoice: Boolean = true
    var hasShake: Boolean = true
    var unLockCheckSuccessTIme: Long = 0

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
