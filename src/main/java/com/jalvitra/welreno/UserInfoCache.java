/*
 * In-memory cache of user profiles (uid, nickname, avatar) keyed by uid, reached through a lazily
 * created singleton. The map is static, so every instance shares it, and getUsers hands out the
 * live map itself. saveYDLUser fills the map and getUser reads it, returning a blank profile for
 * unknown uids.
 */
package com.jalvitra.welreno;

import com.welreno.common.tools.LogUtil;
import com.welreno.ydlcommon.tool.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class UserInfoCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final Map<String, YDLUser> users = new HashMap<>();

    public Map<String, YDLUser> getUsers() {
        return users;
    }

    private static UserInfoCache instance;

    public static UserInfoCache getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 3808, new Class[0], UserInfoCache.class)) {
            return (UserInfoCache) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 3808, new Class[0], UserInfoCache.class);
        }
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (UserInfoCache.class) {
                if (instance == null) {
                    instance = new UserInfoCache();
                }
            }
        }
        return instance;
    }

    public YDLUser getUser(String uid) {
        if (PatchProxy.isSupport(new Object[]{uid}, this, changeQuickRedirect, false, 3809, new Class[]{String.class}, YDLUser.class)) {
            return (YDLUser) PatchProxy.accessDispatch(new Object[]{uid}, this, changeQuickRedirect, false, 3809, new Class[]{String.class}, YDLUser.class);
        }
        YDLUser user = users.get(uid);
        if (user != null) {
            return user;
        } else {
            // Unknown uid: a new profile with empty nickname and avatar is returned but not
            // stored, so each later lookup builds a fresh one.
            return new YDLUser(uid, "", "");
        }
    }

    public void saveYDLUser( String uid, String nickName, String avatar) {
        if (PatchProxy.isSupport(new Object[]{uid, nickName, avatar}, this, changeQuickRedirect, false, 3810, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uid, nickName, avatar}, this, changeQuickRedirect, false, 3810, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        } else {
            // The save is skipped only when an entry exists, its avatar is non-null and
            // StringUtils.isEmpty rejects it; otherwise a new profile replaces any entry. So once
            // a profile with an avatar is stored, later saves for that uid are dropped, including
            // a new nickname.
            if (!(users.get(uid) == null || users.get(uid).getAvatar() == null) && !StringUtils.isEmpty(users.get(uid).getAvatar())) {
                return;
            } else {
                LogUtil.d("saveUser", String.format("uid=%s,nickName=%s,avatar=%s", uid, nickName, avatar));
                users.put(uid, new YDLUser(uid, nickName, avatar));
            }
        }
    }

    public static class YDLUser {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String uid;
        private String nickName;
        private String avatar;

        public YDLUser(String uid, String nickName, String avatar) {
            this.uid = uid;
            this.nickName = nickName;
            this.avatar = avatar;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            // A null nickname reads as an empty string, while the uid and avatar getters pass null
            // through.
            return nickName==null?"":nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }

}
