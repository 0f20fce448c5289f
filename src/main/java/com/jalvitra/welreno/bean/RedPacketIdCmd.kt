/*
 * Carries a recipient uid, money amount and title as nullable, mutable strings, all set through
 * the constructor.
 */
package com.jalvitra.welreno.bean

import com.meituan.robust.ChangeQuickRedirect

class RedPacketIdCmd(
        var to_uid: String?,
        var money: String?,
        var title: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
