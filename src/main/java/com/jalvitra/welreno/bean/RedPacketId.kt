/*
 * Holds the nullable, mutable string fields of one red-packet entry: its id, title, money amount
 * and pay id.
 */
package com.jalvitra.welreno.bean

import com.meituan.robust.ChangeQuickRedirect

class RedPacketId {
    /**
     * pocket_id : 红包id
     */
    var pocket_id: String? = null
    var title: String? = null
    var money: String? = null
    var payId: String? = null
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
