/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Sends messages and reads the logged-in account's sessions, history and unread counts. */
public interface MsgService {
    /** no session is open: every incoming message counts as unread */
    String MSG_CHATTING_ACCOUNT_NONE = "";
    /** a session list is in front: incoming messages still count as unread */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Stores the changed status and attachment of a message already held. */
    void updateIMMessageStatus(IMMessage message);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** The session whose incoming messages are read as they arrive (its unread count is cleared). */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void clearChattingHistory(String account, SessionTypeEnum sessionType);

    /** Up to limit messages of the type in the anchor's session, older than the anchor, newest first. */
    InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit);

    /** Up to limit messages of the anchor's session on the given side of the anchor's time. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);

    /** The sessions, latest first. */
    List<RecentContact> queryRecentContactsBlock();
}
