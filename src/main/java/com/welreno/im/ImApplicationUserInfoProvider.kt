package com.welreno.im

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.welreno.ydlcommon.UserInfoCache
import com.welreno.ydlcommon.app.YdlCommonApp

/**
 * Supplies names and avatars to the IM SDK, taking them from UserInfoCache.
 */
class ImApplicationUserInfoProvider : UserInfoProvider {

    override fun getUserInfo(account: String): UserInfo {
        return if (PatchProxy.isSupport(arrayOf<Any>(account), this, changeQuickRedirect, false, 4504, arrayOf<Class<*>>(String::class.java), UserInfo::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(account), this, changeQuickRedirect, false, 4504, arrayOf<Class<*>>(String::class.java), UserInfo::class.java) as UserInfo
        } else ImUserInfo(account)

    }

    override fun getDisplayNameForMessageNotifier(account: String, sessionId: String, sessionType: SessionTypeEnum): String {
        return if (PatchProxy.isSupport(arrayOf<Any>(account, sessionId, sessionType), this, changeQuickRedirect, false, 4505, arrayOf<Class<*>>(String::class.java, String::class.java, SessionTypeEnum::class.java), String::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(account, sessionId, sessionType), this, changeQuickRedirect, false, 4505, arrayOf<Class<*>>(String::class.java, String::class.java, SessionTypeEnum::class.java), String::class.java) as String
        } else UserInfoCache.getInstance().getUser(account).nickName

    }

    override fun getAvatarForMessageNotifier(sessionType: SessionTypeEnum, sessionId: String): Bitmap? {
        if (PatchProxy.isSupport(arrayOf<Any>(sessionType, sessionId), this, changeQuickRedirect, false, 4506, arrayOf<Class<*>>(SessionTypeEnum::class.java, String::class.java), Bitmap::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(sessionType, sessionId), this, changeQuickRedirect, false, 4506, arrayOf<Class<*>>(SessionTypeEnum::class.java, String::class.java), Bitmap::class.java) as Bitmap?
        }
        /**
         * 注意：这里最好从缓存里拿，如果读取本地头像可能导致UI进程阻塞，导致通知栏提醒延时弹出。
         */
        var avatar: Bitmap? = null
        // P2P sessions keep the single-avatar default; Team sessions switch to the group icon.
        var defaultIconResId = R.drawable.nim_avatar_default
        if (SessionTypeEnum.P2P == sessionType) {
            val user = getUserInfo(sessionId)
            // getUserInfo here never returns null, so this check always passes.
            if (user != null) {
                // Only the image cache is read; a cache miss falls back to the default icon.
                avatar = NimUIKit.getImageLoaderKit().getNotificationBitmapFromCache(user.avatar)
            }
        } else if (SessionTypeEnum.Team == sessionType) {
            // queryTeamBlock is a blocking local query and returns null for an unknown team id.
            val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(sessionId)
            if (team != null) {
                avatar = NimUIKit.getImageLoaderKit().getNotificationBitmapFromCache(team.icon)
            }
            defaultIconResId = R.drawable.nim_avatar_group
        }
        if (avatar == null) {
            val bd = YdlCommonApp.app.resources.getDrawable(defaultIconResId)
            // Only a BitmapDrawable can give a Bitmap; any other drawable type leaves avatar null.
            if (bd is BitmapDrawable) {
                avatar = bd.bitmap
            }
        }
        return avatar
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
