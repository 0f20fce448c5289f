/*
 * Stand-in for the NetEase NIM SDK and its IM server (neither can be had here). This machine is
 * the server: it keeps every account's sessions, messages and unread counts in memory, and this
 * JVM is one client on which one account at a time is logged in. Login takes the account and
 * token the app's backend issued (no sign-in service is rebuilt). A sent P2P message is stored in
 * the sender's session and in the receiver's session (custom attachments go through their JSON
 * and the registered parser, as on the wire), counts as unread for the receiver unless the
 * receiver has that session open, and is reported to the receive observers when the receiver is
 * the account logged in here. A chat room holds the accounts that entered it; its messages are
 * kept by no one (this client is the only one). Teams and revokes never occur; calls are
 * avchat/AVChatManager's, and a call's record is stored like a P2P message from the caller, of
 * which this client is told on either side.
 */
package com.netease.nimlib.sdk.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalServer implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        TeamService, TeamServiceObserver, UserService, ChatRoomService {
    private static final LocalServer INSTANCE = new LocalServer();

    /** account -> its sessions, as the server keeps them */
    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, Map<UserInfoFieldEnum, Object>> profiles = new HashMap<>();
    /** room id -> the accounts in it */
    private final Map<String, Set<String>> rooms = new HashMap<>();

    // this client
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;
    private MsgAttachmentParser parser;
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> revokeObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Team>> teamRemoveObservers = new CopyOnWriteArrayList<>();

    private LocalServer() {
    }

    public static LocalServer get() {
        return INSTANCE;
    }

    /** Forgets every account's data and logs this client out (for tests). */
    public synchronized void reset() {
        boxes.clear();
        profiles.clear();
        rooms.clear();
        account = null;
        status = StatusCode.UNLOGIN;
        chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** The account logged in on this client, or null. */
    public synchronized String getAccount() {
        return account;
    }

    // ---------------------------------------------------------------- auth

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        synchronized (this) {
            // Only a missing or empty account fails; the token is never checked here, while the
            // real server refuses a wrong account or token with code 302.
            if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
                return new Result<>(ResponseCode.RES_EUIDPASS, null);
            }
            account = info.getAccount();
            status = StatusCode.LOGINED;
            chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
        }
        // Observers are told LOGINED alone, at once; the SDK first reports states such as
        // CONNECTING and LOGINING while it reaches the server.
        tell(statusObservers, StatusCode.LOGINED);
        return new Result<>(ResponseCode.RES_SUCCESS, info);
    }

    @Override
    public void logout() {
        synchronized (this) {
            account = null;
            status = StatusCode.UNLOGIN;
        }
        tell(statusObservers, StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        keep(statusObservers, observer, register);
    }

    // ---------------------------------------------------------------- messages

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is ignored here, while the SDK uses it to send again a message that
        // failed.
        return send(account, message);
    }

    /**
     * Test hook: the message as another client, signed in as from, sends it (to the account
     * signed in here, for example).
     */
    public InvocationFuture<Void> sendAs(String from, IMMessage message) {
        return send(from, message);
    }

    /** Keeps a call's record in the caller's and the callee's sessions when the call ends. */
    public void record(String caller, String callee, MsgAttachment attachment) {
        Message m = new Message(callee, SessionTypeEnum.P2P, MsgTypeEnum.avchat, null, attachment);
        send(caller, m);
        if (caller.equals(getAccount())) {
            tell(receiveObservers, Collections.<IMMessage>singletonList(m));
        }
    }

    private InvocationFuture<Void> send(String account, IMMessage message) {
        Message m = (Message) message;
        Message copy = null;
        boolean toThisClient;
        synchronized (this) {
            if (account == null) {
                m.setStatus(MsgStatusEnum.fail);
                return new Result<>(ResponseCode.RES_EUNLOGIN, null);
            }
            if (m.getSessionId() == null || m.getSessionId().isEmpty()) {
                m.setStatus(MsgStatusEnum.fail);
                return new Result<>(ResponseCode.RES_ENONEXIST, null);
            }
            m.fromAccount = account;
            m.direct = MsgDirectionEnum.Out;
            if (m.getSessionType() == SessionTypeEnum.ChatRoom) {
                boolean inRoom = rooms.containsKey(m.getSessionId()) && rooms.get(m.getSessionId()).contains(account);
                m.setStatus(inRoom ? MsgStatusEnum.success : MsgStatusEnum.fail);
                return new Result<>(inRoom ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST, null);
            }
            m.setStatus(MsgStatusEnum.success);
            box(account).add(m, false);
            if (m.getSessionType() == SessionTypeEnum.P2P) {
                copy = new Message(m.getUuid(), account, SessionTypeEnum.P2P, m.getMsgType(), m.getContent(),
                        received(m));
                copy.fromAccount = account;
                copy.direct = MsgDirectionEnum.In;
                copy.setStatus(MsgStatusEnum.unread);
                copy.setTime(m.getTime());
                String receiver = m.getSessionId();
                toThisClient = receiver.equals(this.account);
                boolean reading = toThisClient && account.equals(chattingAccount)
                        && chattingType == SessionTypeEnum.P2P;
                box(receiver).add(copy, !reading);
            } else {
                // A team message stays only in the sender's own session and reaches no member,
                // unlike the SDK, which delivers it to the team.
                toThisClient = false;
            }
        }
        if (toThisClient) {
            tell(receiveObservers, Collections.<IMMessage>singletonList(copy));
        }
        tell(recentObservers, queryRecentContactsBlock());
        return new Result<>(ResponseCode.RES_SUCCESS, null);
    }

    /** The attachment as the receiver gets it: custom ones are rebuilt from their JSON. */
    private MsgAttachment received(Message m) {
        MsgAttachment attachment = m.getAttachment();
        if (attachment != null && m.getMsgType() == MsgTypeEnum.custom && parser != null) {
            return parser.parse(attachment.toJson(true));
        }
        return attachment;
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage message) {
        for (Message stored : session(message.getSessionId(), message.getSessionType())) {
            if (stored.isTheSame(message) && stored != message) {
                stored.setStatus(message.getStatus());
                stored.setAttachment(message.getAttachment());
            }
        }
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
        }
        if (!MSG_CHATTING_ACCOUNT_NONE.equals(account) && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        if (account != null) {
            for (Contact contact : box(account).recents.values()) {
                total += contact.unread;
            }
        }
        return total;
    }

    @Override
    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        synchronized (this) {
            Contact contact = account == null ? null : box(account).recents.get(key(sessionId, sessionType));
            if (contact == null || contact.unread == 0) {
                return;
            }
            contact.unread = 0;
        }
        tell(recentObservers, queryRecentContactsBlock());
    }

    @Override
    public synchronized void clearChattingHistory(String sessionId, SessionTypeEnum sessionType) {
        if (account != null) {
            box(account).sessions.remove(key(sessionId, sessionType));
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = session(anchor.getSessionId(), anchor.getSessionType());
            for (int i = list.size() - 1; i >= 0 && result.size() < limit; i--) {
                Message m = list.get(i);
                if (m.getMsgType() == type && !m.isTheSame(anchor) && m.getTime() <= anchor.getTime()) {
                    result.add(m);
                }
            }
        }
        return new Result<>(ResponseCode.RES_SUCCESS, result);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = session(anchor.getSessionId(), anchor.getSessionType());
            int at = list.size();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isTheSame(anchor) || list.get(i).getTime() >= anchor.getTime()) {
                    at = i;
                    break;
                }
            }
            boolean anchorHeld = at < list.size() && list.get(at).isTheSame(anchor);
            List<Message> side = direction == QueryDirectionEnum.QUERY_OLD
                    ? list.subList(Math.max(0, at - limit), at)
                    : list.subList(anchorHeld ? at + 1 : at, Math.min(list.size(), (anchorHeld ? at + 1 : at) + limit));
            result.addAll(side);
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return new Result<>(ResponseCode.RES_SUCCESS, result);
    }

    @Override
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<>();
        if (account != null) {
            result.addAll(box(account).recents.values());
            Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        }
        return result;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        keep(receiveObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<IMMessage> observer, boolean register) {
        // Revoke observers are kept but never told, as nothing here recalls a message; the SDK
        // tells them when one is recalled.
        keep(revokeObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        keep(recentObservers, observer, register);
    }

    // ---------------------------------------------------------------- chat rooms

    @Override
    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (account == null) {
            return new Result<>(ResponseCode.RES_EUNLOGIN, null);
        }
        Set<String> members = rooms.get(data.getRoomId());
        if (members == null) {
            // Any room id is accepted and the room is made on first entry, while the real
            // chat-room server refuses a room that was never created.
            rooms.put(data.getRoomId(), members = new HashSet<>());
        }
        members.add(account);
        return new Result<>(ResponseCode.RES_SUCCESS,
                new EnterChatRoomResultData(new ChatRoomInfo(data.getRoomId(), members.size())));
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        if (rooms.containsKey(roomId)) {
            rooms.get(roomId).remove(account);
        }
    }

    // ---------------------------------------------------------------- teams and profiles

    @Override
    public Team queryTeamBlock(String teamId) {
        // Always null in this stub, unlike the SDK, which returns the team it holds for that id.
        return null;
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        // Team-remove observers are kept but never told here; the SDK tells them when a team is
        // dismissed or this account leaves it.
        keep(teamRemoveObservers, observer, register);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        synchronized (this) {
            if (account == null) {
                return new Result<>(ResponseCode.RES_EUNLOGIN, null);
            }
            Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
            if (profile == null) {
                profiles.put(account, profile = new HashMap<>());
            }
            profile.putAll(fields);
        }
        return new Result<>(ResponseCode.RES_SUCCESS, null);
    }

    /** A profile field the account stored with updateUserInfo, or null. */
    public synchronized Object getUserField(String account, UserInfoFieldEnum field) {
        Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
        return profile == null ? null : profile.get(field);
    }

    // ---------------------------------------------------------------- internals

    private Box box(String owner) {
        Box box = boxes.get(owner);
        if (box == null) {
            boxes.put(owner, box = new Box());
        }
        return box;
    }

    private List<Message> session(String sessionId, SessionTypeEnum type) {
        if (account == null) {
            return new ArrayList<>();
        }
        List<Message> list = box(account).sessions.get(key(sessionId, type));
        return list == null ? new ArrayList<Message>() : list;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static <T> void keep(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (!register) {
            list.remove(observer);
        } else if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    private static <T> void tell(List<Observer<T>> list, T event) {
        for (Observer<T> observer : list) {
            onMain(() -> observer.onEvent(event));
        }
    }

    static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** One account's sessions on the server. */
    private static class Box {
        final Map<String, List<Message>> sessions = new LinkedHashMap<>();
        final Map<String, Contact> recents = new LinkedHashMap<>();

        void add(Message m, boolean unread) {
            String key = key(m.getSessionId(), m.getSessionType());
            List<Message> list = sessions.get(key);
            if (list == null) {
                sessions.put(key, list = new ArrayList<>());
            }
            for (Message held : list) {
                if (held.isTheSame(m)) {
                    return;
                }
            }
            list.add(m);
            Contact contact = recents.get(key);
            if (contact == null) {
                recents.put(key, contact = new Contact(m.getSessionId(), m.getSessionType()));
            }
            contact.last = m;
            if (unread) {
                contact.unread++;
            }
        }
    }

    private static class Contact implements RecentContact {
        final String contactId;
        final SessionTypeEnum type;
        Message last;
        int unread;

        Contact(String contactId, SessionTypeEnum type) {
            this.contactId = contactId;
            this.type = type;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return type;
        }

        @Override
        public String getFromAccount() {
            return last.getFromAccount();
        }

        @Override
        public String getContent() {
            return last.getContent();
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.getMsgType();
        }

        @Override
        public long getTime() {
            return last.getTime();
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    /** A call's outcome, told to the callback on the main thread. */
    private static class Result<T> implements InvocationFuture<T> {
        private final int code;
        private final T value;

        Result(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            // On the main thread the callback runs inside setCallback, before it returns, while
            // the SDK reports its results later.
            onMain(() -> {
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            });
        }
    }
}
