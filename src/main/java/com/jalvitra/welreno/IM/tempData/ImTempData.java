/*
 * Keeps two in-memory lookup tables behind one lazily created shared instance: unsent draft text
 * keyed by an id, and one @-mention message per session id. Each method first asks PatchProxy
 * whether a patch is registered for it. If one is, the call is forwarded through accessDispatch
 * and the body below is skipped.
 */
package com.jalvitra.welreno.IM.tempData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Im存储的临时数据
 */
public class ImTempData {
    /**
     * Patch redirect hook shared by every method of this class and consulted before each body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static ImTempData imTempData;
    /**
     * 按会话缓存的@消息
     */
    private Map<String, IMMessage> cacheMessages;

    /**
     * 未发送消息备份
     */
    private Map<String, String> tempMap;

    private ImTempData() {
        // Both maps start empty and live only in memory, so drafts and cached @ messages are gone
        // when the process ends.
        cacheMessages = new HashMap<String, IMMessage>();
        tempMap = new HashMap<String, String>();
    }

    public synchronized static ImTempData getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 2304, new Class[0], ImTempData.class)) {
            return (ImTempData) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 2304, new Class[0], ImTempData.class);
        }
        // Lazy creation under the class lock, so two threads making the first call concurrently
        // still end up with one instance.
        if (imTempData == null) {
            imTempData = new ImTempData();
        }
        return imTempData;
    }

    public void addTempMsg(String id, String text) {
        if (PatchProxy.isSupport(new Object[]{id, text}, this, changeQuickRedirect, false, 2305, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id, text}, this, changeQuickRedirect, false, 2305, new Class[]{String.class, String.class}, Void.TYPE);
        } else if (text == null || text.equals("")) {
            tempMap.remove(id);
        } else {
            tempMap.put(id, text);
        }
    }

    public String getTempMsg(String id) {
        // Returns null when no draft is stored for the id.
        return PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 2306, new Class[]{String.class}, String.class) ? (String) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 2306, new Class[]{String.class}, String.class) : tempMap.get(id);
    }

    public void removeTempMsg(String id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 2307, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 2307, new Class[]{String.class}, Void.TYPE);
        } else {
            tempMap.remove(id);
        }
    }

    public void addAitMsg(IMMessage message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 2308, new Class[]{IMMessage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 2308, new Class[]{IMMessage.class}, Void.TYPE);
        } else {
            // Keyed by the message's own session id, so a newer @ message in the same session
            // replaces the older one. A null message throws NullPointerException.
            cacheMessages.put(message.getSessionId(), message);
        }
    }

    public IMMessage getAitMsg(String id) {
        // The id must be the session id used by addAitMsg. Returns null when nothing is cached for
        // it.
        return PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 2309, new Class[]{String.class}, IMMessage.class) ? (IMMessage) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 2309, new Class[]{String.class}, IMMessage.class) : cacheMessages.get(id);
    }

    public void removeAitMsg(String id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 2310, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 2310, new Class[]{String.class}, Void.TYPE);
        } else {
            cacheMessages.remove(id);
        }
    }
}
