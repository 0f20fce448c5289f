/*
 * Keeps two in-memory maps, keyed by chat session id, in a single shared instance: draft text
 * typed but not yet sent, and a message picked as the target of a reply. Callers get the instance
 * through getInstance, then store, read and remove entries by session id. Nothing is written to
 * storage, so the contents last only as long as the process. Each public method first asks
 * PatchProxy whether a Robust patch replaces it; if so, the call is handed over and the method's
 * own body is skipped.
 */
package com.welreno.im.tempData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于临时存储数据。例如输入框中输入但是没有发送出去的消息。
 */

public class ImTempData {

    /**
     * Robust patch hook that every PatchProxy check in this class reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 保存未发送的输入信息 KEY为SessionId，value为消息
     */
    private Map<String, String> tempMap;
    /**
     * 保存要回复的消息
     */
    private Map<String, IMMessage> cacheMessages;
    /**
     * 临时存储的实例
     */
    private static ImTempData imTempData;

    /**
     * Private, so getInstance is the only way to get an instance; both maps start empty.
     */
    private ImTempData() {
        cacheMessages = new HashMap<>();//待回复消息的map
        tempMap = new HashMap<>();
    }

    /**
     * 获取一个类实例
     * @return 获取一个类实例
     */
    synchronized public static ImTempData getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4485, new Class[0], ImTempData.class)) {
            return (ImTempData) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4485, new Class[0], ImTempData.class);
        }
        // getInstance is synchronized, so racing threads cannot build two instances; the lock
        // covers only creation, and the map methods below are not synchronized.
        if (imTempData == null) {
            imTempData = new ImTempData();
        }
        return imTempData;
    }


    /**
     * 存储输入一半但是未发送的消息
     *
     * @param key     key
     * @param message message
     */
    public void addTempMsg(String key, String message) {
        if (PatchProxy.isSupport(new Object[]{key, message}, this, changeQuickRedirect, false, 4486, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key, message}, this, changeQuickRedirect, false, 4486, new Class[]{String.class, String.class}, Void.TYPE);
        } else if (message == null || message.equals("")) {
            tempMap.remove(key);
        } else {
            tempMap.put(key, message);
        }
    }

    /**
     * 获取未发送消息
     * @param key key
     * @return str
     */
    public String getTempMsg(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 4487, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 4487, new Class[]{String.class}, String.class);
        }
        return this.tempMap.get(key);
    }

    /**
     * 删除临时存储的消息
     * @param key key
     */
    public void removeTempMsg(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 4488, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 4488, new Class[]{String.class}, Void.TYPE);
        } else {
            this.tempMap.remove(key);
        }
    }

    /**
     * 添加回复信息
     *
     * @param imMessage message
     */
    public void addAitMsg(IMMessage imMessage) {
        if (PatchProxy.isSupport(new Object[]{imMessage}, this, changeQuickRedirect, false, 4489, new Class[]{IMMessage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{imMessage}, this, changeQuickRedirect, false, 4489, new Class[]{IMMessage.class}, Void.TYPE);
        } else {
            // Keyed by the message's own session id, so each session keeps at most one reply
            // target and a newer call replaces the older one; getAitMsg and removeAitMsg take that
            // same session id.
            this.cacheMessages.put(imMessage.getSessionId(), imMessage);
        }
    }

    /**
     * 获取回复信息
     *
     * @param key key
     * @return message
     */
    public IMMessage getAitMsg(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 4490, new Class[]{String.class}, IMMessage.class)) {
            return (IMMessage) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 4490, new Class[]{String.class}, IMMessage.class);
        }

        // Returns null when no reply target is stored for this session.
        return cacheMessages.get(key);
    }

    public void removeAitMsg(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 4491, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 4491, new Class[]{String.class}, Void.TYPE);
        } else {
            this.cacheMessages.remove(key);
        }
    }
}
