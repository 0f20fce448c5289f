package com.welreno.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.welreno.im.bean.MsgHome;
import com.welreno.ydlcommon.event.NotifyRecentListChangeEvent;
import com.welreno.ydlcommon.event.RefreshRecentContactListEvent;
import com.welreno.ydlcommon.event.UpdateTabUnreadNumEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 消息页的会话列表和各会话（按对方帐号）的云信未读数
 */
public class MsgReceiveHelper {
    /** 消息页显示的会话，消息页和本类共用这一个列表 */
    public static final List<MsgHome> conversationList = new ArrayList<>();
    private static final Map<String, Integer> unreadNums = new HashMap<>();

    /** 与 uid 的会话的未读数 */
    public static synchronized int getUnNum(String uid) {
        Integer num = unreadNums.get(uid);
        return num == null ? 0 : num;
    }

    public static synchronized void updateNum(String uid, int num) {
        unreadNums.put(uid, num);
    }

    /** 从云信重新读取各会话的未读数；notify 时让消息页重画 */
    public static void reQueryUnreadNum(boolean notify) {
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        synchronized (MsgReceiveHelper.class) {
            unreadNums.clear();
            for (RecentContact contact : contacts) {
                unreadNums.put(contact.getContactId(), contact.getUnreadCount());
            }
        }
        if (notify) {
            EventBus.getDefault().post(new NotifyRecentListChangeEvent());
        }
    }

    /** 收到新消息：更新未读数，刷新会话列表和消息页角标 */
    public static void onMessageReceived() {
        reQueryUnreadNum(true);
        EventBus.getDefault().post(new RefreshRecentContactListEvent());
        EventBus.getDefault().post(new UpdateTabUnreadNumEvent());
    }

    /** 所有会话标记为已读 */
    public static void markAllRead() {
        MsgService msgService = NIMClient.getService(MsgService.class);
        for (RecentContact contact : msgService.queryRecentContactsBlock()) {
            msgService.clearUnreadCount(contact.getContactId(), contact.getSessionType());
        }
        synchronized (MsgReceiveHelper.class) {
            unreadNums.clear();
        }
    }
}
