/*
 * Adapts a stored account string to the UserInfo interface by looking up that account in
 * UserInfoCache on every call, so each getter reflects the cache's current entry. Before each
 * lookup, the getter asks PatchProxy with its own id and the companion's shared
 * changeQuickRedirect, and returns the dispatched value instead when one applies.
 */
package com.welreno.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.welreno.ydlcommon.UserInfoCache

class ImUserInfo(private val userAccount: String) : UserInfo {

    override fun getAvatar(): String {
        return if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4501, arrayOf<Class<*>>(), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4501, arrayOf<Class<*>>(), String::class.java) as String
        } else UserInfoCache.getInstance().getUser(userAccount).avatar
    }

    override fun getName(): String {
        return if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4502, arrayOf<Class<*>>(), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4502, arrayOf<Class<*>>(), String::class.java) as String
        } else UserInfoCache.getInstance().getUser(userAccount).nickName
    }

    /**
     * The result is the cached user's uid, not userAccount itself, so it depends on what the cache
     * holds for that account.
     */
    override fun getAccount(): String {
        return if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4503, arrayOf<Class<*>>(), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 4503, arrayOf<Class<*>>(), String::class.java) as String
        } else UserInfoCache.getInstance().getUser(userAccount).uid
    }

    /**
     * One changeQuickRedirect is shared by all instances, so a single assignment affects the
     * getters of every ImUserInfo.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
