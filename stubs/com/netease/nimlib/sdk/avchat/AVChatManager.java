/*
 * Stand-in for the NetEase NIM SDK's audio/video calls (the call server, the devices and the
 * other side can't be had). No media flows and no device rings: a placed call is picked up only
 * through the test hook pickUp(), which the callee-ack observers are told; else when it has rung
 * RING_TIMEOUT (on the main looper's clock) the other side hangs up, which the hang-up observers
 * are told. An incoming call comes only through the test hook ring();
 * accepting and hanging up a call in progress succeed at once. When a call ends, the IM server
 * (standin/LocalServer) keeps its record, an AVChatAttachment with the seconds it was connected, in
 * the caller's and the callee's sessions, and this client is told of it as of a received message.
 */
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.standin.LocalServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {
    /** how long the other side lets a placed call ring before it hangs up, in ms */
    public static final long RING_TIMEOUT = 45 * 1000;
    private static final AVChatManager INSTANCE = new AVChatManager();
    private final List<Observer<AVChatData>> incomingCallObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCalleeAckEvent>> calleeAckObservers = new CopyOnWriteArrayList<>();
    private long lastChatId;
    /** the call in progress, or null */
    private AVChatData call;
    private boolean accepted;
    /** whether the call in progress rang in, and when it was accepted (looper clock) */
    private boolean incoming;
    private long acceptedAt;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        if (register) {
            incomingCallObservers.add(observer);
        } else {
            incomingCallObservers.remove(observer);
        }
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        if (register) {
            hangUpObservers.add(observer);
        } else {
            hangUpObservers.remove(observer);
        }
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        if (register) {
            calleeAckObservers.add(observer);
        } else {
            calleeAckObservers.remove(observer);
        }
    }

    /** Starts the call engine (no device here). */
    public void enableRtc() {
    }

    /**
     * Does nothing in this stub, as enableRtc does, while in the SDK this pair starts and stops
     * the audio/video engine.
     */
    public void disableRtc() {
    }

    /**
     * The callback is told before call2 returns, where the SDK tells it only once the server
     * answers. notifyOption is ignored here.
     */
    public void call2(String account, AVChatType callType, AVChatNotifyOption notifyOption,
                      AVChatCallback<AVChatData> callback) {
        final AVChatData placed = start(account, callType, false);
        callback.onSuccess(placed);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (placed == call && !accepted) {
                end();
                for (Observer<AVChatCommonEvent> observer : hangUpObservers) {
                    observer.onEvent(new AVChatCommonEvent(placed.getChatId()));
                }
            }
        }, RING_TIMEOUT);
    }

    public void accept2(long chatId, AVChatCallback<Void> callback) {
        if (call == null || call.getChatId() != chatId) {
            callback.onFailed(ResponseCode.RES_ENONEXIST);
            return;
        }
        accepted = true;
        acceptedAt = SystemClock.uptimeMillis();
        callback.onSuccess(null);
    }

    public void hangUp2(long chatId, AVChatCallback<Void> callback) {
        if (call != null && call.getChatId() == chatId) {
            end();
        }
        callback.onSuccess(null);
    }

    /** Test hook: account calls this client; the incoming-call observers are told. */
    public AVChatData ring(String account, AVChatType callType) {
        AVChatData incoming = start(account, callType, true);
        for (Observer<AVChatData> observer : incomingCallObservers) {
            observer.onEvent(incoming);
        }
        return incoming;
    }

    /** Test hook: the other side picks up the placed call; the callee-ack observers are told. */
    public void pickUp() {
        accepted = true;
        acceptedAt = SystemClock.uptimeMillis();
        for (Observer<AVChatCalleeAckEvent> observer : calleeAckObservers) {
            observer.onEvent(new AVChatCalleeAckEvent(call.getChatId(), AVChatEventType.CALLEE_ACK_AGREE));
        }
    }

    /** Test hook: forgets the call in progress. */
    public void reset() {
        call = null;
    }

    /** The call in progress (placed, ringing in or accepted), or null. */
    public AVChatData getCall() {
        return call;
    }

    /** Whether the call in progress was accepted, here or by the other side. */
    public boolean isAccepted() {
        return call != null && accepted;
    }

    private AVChatData start(String account, AVChatType callType, boolean incoming) {
        accepted = false;
        this.incoming = incoming;
        return call = new AVChatData(++lastChatId, account, callType, null);
    }

    /** Ends the call in progress; the IM server keeps its record in both sides' sessions. */
    private void end() {
        String self = LocalServer.get().getAccount();
        if (self != null) {
            int seconds = accepted ? (int) ((SystemClock.uptimeMillis() - acceptedAt) / 1000) : 0;
            AVChatAttachment record = new AVChatAttachment(call.getChatType(), seconds);
            LocalServer.get().record(incoming ? call.getAccount() : self, incoming ? self : call.getAccount(), record);
        }
        call = null;
    }
}
