/*
 * Keeps an in-memory map from user id to a YDLUser holding a nickname and an avatar, reached
 * through a lazily created singleton. The map is static, so every instance shares it. getUser
 * never returns null: an unknown id gets a new placeholder with empty nickname and avatar, and
 * that placeholder is not stored. saveYDLUser writes only when no entry exists or the stored
 * avatar is empty. Each method first asks PatchProxy whether a redirect is installed through
 * changeQuickRedirect and, if so, returns that dispatch's result instead of running its own body.
 */
package com.welreno.ydlcommon;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class UserInfoCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static UserInfoCache instance;

    /**
     * Returns the live static map, so anything a caller puts or removes here changes what getUser
     * sees.
     */
    public Map<String, YDLUser> getUsers() {
        return users;
    }

    private static final Map<String, YDLUser> users = new HashMap<>();

    public static UserInfoCache getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 7860, new Class[0], UserInfoCache.class)) {
            return (UserInfoCache) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 7860, new Class[0], UserInfoCache.class);
        } else {
            // The first check skips the lock once the instance exists. The second check, made
            // inside the lock, stops two threads that both saw null from each building an
            // instance.
            if (instance == null) {
                synchronized (UserInfoCache.class) {
                    if (instance == null) {
                        instance = new UserInfoCache();
                    }
                }
            }
            return instance;
        }
    }


    public YDLUser getUser(String uid) {
        if (PatchProxy.isSupport(new Object[]{uid}, this, changeQuickRedirect, false, 7861, new Class[]{String.class}, YDLUser.class)) {
            return (YDLUser) PatchProxy.accessDispatch(new Object[]{uid}, this, changeQuickRedirect, false, 7861, new Class[]{String.class}, YDLUser.class);
        } else {
            YDLUser user = users.get(uid);
            if (user != null) {
                return user;
            }
            // A miss builds a new object on every call, so edits to the returned placeholder are
            // lost.
            return new YDLUser(uid, "", "");
        }
    }

    /**
     * Skips the write if the stored entry already has a non-empty avatar. For example, after
     * saving with avatar "a.png", a later call with "b.png" leaves "a.png" in place. An entry
     * whose avatar is null or "" is replaced by any later call, even one that also has an empty
     * avatar.
     */
    public void saveYDLUser(String uid, String nickName, String avator) {
        if (PatchProxy.isSupport(new Object[]{uid, nickName, avator}, this, changeQuickRedirect, false, 7862, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uid, nickName, avator}, this, changeQuickRedirect, false, 7862, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        } else if (users.get(uid) == null || users.get(uid).getAvatar() == null || TextUtils.isEmpty(users.get(uid).getAvatar())) {
            users.put(uid, new YDLUser(uid, nickName, avator));
        }
    }


    public static class YDLUser {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String uid;
        private String nickName;

        public YDLUser(String uid, String nickName, String avator) {
            this.uid = uid;
            this.nickName = nickName;
            this.avatar = avator;
        }

        private String avatar;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * A null nickname comes back as "", but getAvatar returns null as stored.
         */
        public String getNickName() {
            return nickName == null ? "" : nickName;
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
