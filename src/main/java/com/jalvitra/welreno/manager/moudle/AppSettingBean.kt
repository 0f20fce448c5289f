/*
 * Mutable holder of app-wide values such as the access token, user id and update flags, which
 * default to null, false and zero.
 */
package com.jalvitra.welreno.manager.moudle

import com.meituan.robust.ChangeQuickRedirect

class AppSettingBean {

    var accessToken: String? = null
    var userId: String? = null
    var hxpwd: String? = null
    var hasUpdate: Boolean = false
    var lastVersionCode: Int = 0
    var meSafePriveClick: Boolean = false

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
