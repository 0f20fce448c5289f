/*
 * Carries small control commands (key frame requests, mute, camera and mode changes) between call
 * members as JSON text, with per-message acknowledgement and timed retry. Outgoing commands enter
 * through send, get a serial on the single executor thread and leave through sendMessage, which
 * hands the text to Listener.onSend and, for commands with a timeout, parks a RetryTask in
 * pending. Incoming text enters through onSend: an ACK shrinks the pending entry's target list,
 * and anything else is ACKed back and applied to a per-sender Status, where per-field serials drop
 * stale updates before listener callbacks fire. start must run before send, onSend or removePeer
 * do anything; shutdown cancels the timer and clears pending and peer state.
 */
package com.netease.nrtc.engine.signalling;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.netease.nrtc.base.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实现信令通道
 */
public final class RtcSignalling {
    /**
     * RtcSignalling的事件监听器
     */
    public interface Listener {
        /**
         * 发送消息事件，SDK会将控制命令发送到RtcSignalling，并由RtcSignalling生成数据报触发此事件。
         *
         * @param message 发送出去的消息实体
         * @param uid     目标用户
         */
        void onSend(String message, long uid);

        /**
         * 收到对端的关键帧请求事件，workqueue线程触发
         *
         * @param uid 发起关键帧请求的用户
         */
        void onVideoKeyFrame(long uid);

        /**
         * 收到对端的mute更新事件，workqueue线程触发
         *
         * @param uid   mute更新的用户
         * @param value 是否mute
         */
        void onAudioMute(long uid, boolean value);

        /**
         * 收到对端的摄像头切换事件，workqueue线程触发
         *
         * @param uid   摄像头更新的用户
         * @param value 摄像头状态
         */
        void onCameraChange(long uid, boolean value);

        /**
         * 收到对端的模式切换事件，workqueue线程触发
         *
         * @param uid   模式更新的用户
         * @param value 模式
         */
        void onModeChange(long uid, int value);
    }

    /**
     * 事件指令枚举
     */
    public enum Command2 {
        /**
         * Arguments are tag, timeout in ms, retry count, broadcast, stateful. A timeout of 0 means
         * the message is sent once and never enters pending, so the key frame request and ACK are
         * fire-and-forget. For SYNC_AUDIO_MUTE, 300 ms and 5 retries allow up to 6 sends, the last
         * timing out 1800 ms after the first if no ACK arrives.
         */
        REQ_VIDEO_KEY_FRAME(1, 0, 0, false, false), //请求关键帧,不保留
        SYNC_AUDIO_MUTE(2, 300, 5, true, true),    //通知音频状态变更
        SYNC_VIDEO_CAMERA(3, 300, 10, true, true), //通知视频Camera切换
        SYNC_MODE(4, 300, 10, true, true),         //通知呼叫模式变更
        /**
         * Not broadcast, so sendMessage addresses only targets.get(0), while the pending entry
         * still waits for an ACK from every listed target.
         */
        SYNC_ALL_STATUS(10, 300, 10, false, true),  //全部状态的同步
        ACK(100, 0, 0, false, false);               //ACK响应

        /**
         * Wire value written as "c" and compared against the parsed command; the receiver
         * dispatches on it alone, so tags must stay distinct.
         */
        public int mTag;
        /**
         * Delay in ms before a RetryTask checks whether all ACKs arrived; copied into each
         * Message2.
         */
        public int mTimeout;
        public boolean mBroadcast;
        public int mRetry;
        public boolean mStateful;

        /**
         * @param broadcast 是否是广播发送
         */
        Command2(int tag, int timeout, int retry, boolean broadcast, boolean stateful) {
            mTag = tag;
            mTimeout = timeout;
            mRetry = retry;
            mBroadcast = broadcast;
            mStateful = stateful;
        }
    }

    /**
     * 定义指令数据报协议栈
     */
    static final class Message2 {
        /**
         * 发送序列号，重试和ACK时使用
         */
        long serial;

        /**
         * 发送指令
         */
        int command;

        /**
         * 指令对应的参数
         */
        Status status;

        /**
         * 目标接收人
         */
        List<Long> targets;
        /**
         * 是否广播
         * true时，接收目标是所有连接房间的成员
         * false，接收目标是targets协议内指定的人
         */
        boolean broadcast;

        /**
         * 是否是状态性的消息
         */
        boolean stateful;

        /**
         * 超时时间，单位ms
         * 0时，说明无需等待ACK和重试
         */
        int timeout;

        /**
         * 重试次数
         * 0时，说明指令超时后无需重试，可忽略
         */
        int retry;
    }

    /**
     * 指令参数
     */
    static final class Status {
        /**
         * Serial of the message that last set the matching field, or -1 if none has; an incoming
         * update is applied only when its serial is larger.
         */
        long muteSerial;
        long cameraSerial;
        long modeSerial;
        long recordSerial;
        //下面都用对象封装，用于标识状态是否更新
        Boolean mute;
        Boolean camera;
        Integer mode;
        Boolean record;

        /**
         * Full-state form for the sending side; the serials stay -1 because they are only read for
         * received state, and record defaults to false.
         */
        Status(boolean mute0, boolean camera0, int mode0) {
            muteSerial = -1;
            cameraSerial = -1;
            modeSerial = -1;
            recordSerial = -1;
            mode = mode0;
            mute = mute0;
            camera = camera0;
            record = false;
        }

        /**
         * Empty state used by parse and for a sender seen for the first time: every value field is
         * null, so SYNC_ALL_STATUS writes and applies only what was set.
         */
        Status() {
            muteSerial = -1;
            cameraSerial = -1;
            modeSerial = -1;
            recordSerial = -1;
        }
    }

    /**
     * 任务重试类，继承自TimerTask。
     * 记录待确认的消息，以便超时后重试。
     */
    final class RetryTask extends TimerTask {

        /**
         * One task per send attempt, all sharing the same Message2, so the decremented retry count
         * carries over from attempt to attempt.
         */
        RetryTask(Message2 m) {
            message = m;
        }

        Message2 message;

        @Override
        public final void run() {
            // run fires on the Timer thread; the check is posted to the executor so pending and
            // the message's retry count are touched by one thread only.
            final Message2 current = message;
            //重试，都转到workqueue线程中执行
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Removing rather than reading settles the outcome in one step: null means
                    // every target ACKed, or pending was cleared, and nothing more happens;
                    // otherwise this attempt is over and a resend schedules a fresh task.
                    RetryTask retry = pending.remove(current.serial);
                    //到这里，该指令处于超时没有收到ACK的状态，判定是否重试
                    if (retry != null) {
                        // The same Message2 and serial are resent, so an ACK for an earlier
                        // attempt still matches. Example: retry 5 counts down to 0 over five
                        // resends, then the next timeout logs.
                        if (retry.message.retry > 0) {
                            retry.message.retry--;
                            sendMessage(current);
                        } else {
                            // Broadcast messages log uid 0, matching the uid handed to onSend.
                            Trace.a("RtcSignalling", "timeout -> { c:" + current.command + ", s:" + current.serial + ", u:" + (current.broadcast ? 0 : current.targets.get(0)) + " }");
                        }
                    }
                }
            });
        }
    }

    // 是否已启动
    private boolean started = false;
    // 需要发送的消息的唯一id，按协议自增
    long serialCounter = 0;
    // 定时器
    Timer timer;
    // 等待ACK的消息队列
    ConcurrentHashMap<Long, RetryTask> pending = new ConcurrentHashMap<>();
    // 存放对端各种状态的数据结构
    Map<Long, Status> statusByUid = new HashMap<>();

    // 单线程执行器service 执行消息的发送和接收
    final Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        // One named thread runs every queued task in order, which is what lets serialCounter,
        // statusByUid and timer be plain fields.
        public final Thread newThread(Runnable runnable) {
            return new Thread(runnable, "nrtc_signalling");
        }
    });

    // 监听器
    Listener listener;

    // 构造时传入的监听器，重新启动时恢复
    private final Listener initialListener;

    /**
     * Kept twice because shutdown nulls listener and start restores it from initialListener.
     */
    public RtcSignalling(Listener listener) {
        this.listener = listener;
        this.initialListener = listener;
    }

    /**
     * 将传入的消息体序列化为json字符串
     */
    private static String serialize(Message2 m) {
        // Builds {"c": tag, "v": {"serial": n, ...}}, where the extra keys depend on the command.
        // Example: SYNC_AUDIO_MUTE with serial 3 and mute true gives c 2 and v holding serial 3
        // and mute true; an ACK carries only its serial.
        String result = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("c", m.command);
            JSONObject j = new JSONObject();
            j.put("serial", m.serial);
            if (m.command == Command2.SYNC_AUDIO_MUTE.mTag) {
                j.put("mute", m.status.mute);
            }
            if (m.command == Command2.SYNC_VIDEO_CAMERA.mTag) {
                j.put("camera", m.status.camera);
            }
            if (m.command == Command2.SYNC_MODE.mTag) {
                j.put("mode", m.status.mode);
            }
            // Only non-null fields are written, so a partial Status syncs just the known values.
            if (m.command == Command2.SYNC_ALL_STATUS.mTag) {
                if (m.status.mute != null) {
                    j.put("mute", m.status.mute);
                }
                if (m.status.camera != null) {
                    j.put("camera", m.status.camera);
                }
                if (m.status.mode != null) {
                    j.put("mode", m.status.mode);
                }
                if (m.status.record != null) {
                    j.put("record", m.status.record);
                }
            }
            payload.put("v", j);
            result = payload.toString();
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            // A null result is still passed on to Listener.onSend by sendMessage.
            result = null;
        }
        return result;
    }

    /**
     * 解析数据包json字符串为Message2对象结构
     */
    static Message2 parse(String str) {
        // On a JSON error the result has command 0, serial -1 and a null status, so it is neither
        // ACKed nor applied. With a missing "v", the result keeps serial 0 and a null status.
        Message2 result = new Message2();
        try {
            JSONObject payload = new JSONObject(str);
            int command = payload.getInt("c");
            result.command = command;
            if (!payload.isNull("v")) {
                Status status = new Status();
                JSONObject j = payload.getJSONObject("v");
                // A missing serial reads as 0, which applies to a field never set before (serial
                // -1) but never overrides one already set.
                long serial = 0;
                if (!j.isNull("serial")) {
                    serial = j.getLong("serial");
                }
                // For single-field commands a missing or mistyped field throws to the outer catch,
                // turning the whole message into command 0 with serial -1.
                if (command == Command2.SYNC_AUDIO_MUTE.mTag) {
                    status.mute = j.getBoolean("mute");
                }
                if (command == Command2.SYNC_VIDEO_CAMERA.mTag) {
                    status.camera = j.getBoolean("camera");
                }
                if (command == Command2.SYNC_MODE.mTag) {
                    status.mode = j.getInt("mode");
                }
                // Each field has its own catch, so an absent key leaves that field null and the
                // rest still load.
                if (command == Command2.SYNC_ALL_STATUS.mTag) {
                    try {
                        status.mute = j.getBoolean("mute");
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    try {
                        status.camera = j.getBoolean("camera");
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    try {
                        status.mode = j.getInt("mode");
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    try {
                        status.record = j.getBoolean("record");
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
                result.serial = serial;
                result.status = status;
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
            result.command = 0;
            result.serial = -1;
        }
        return result;
    }

    /**
     * 信令通道启动
     */
    public final synchronized void start() {
        // started flips at once while the reset is queued; because the executor runs tasks in
        // order, the reset finishes before any task queued by a later send or onSend.
        Trace.a("RtcSignalling", "start");
        if (!started) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    //通道启动，所有属性初始化
                    timer = new Timer("nrtc_signalling_timer");
                    listener = initialListener;
                    pending.clear();
                    statusByUid.clear();
                }
            });
            started = true;
        }
    }

    /**
     * 信令通道关闭
     */
    public final synchronized void shutdown() {
        // Tasks already queued still run before the cleanup; once started is false, send, onSend
        // and removePeer stop queueing work.
        Trace.a("RtcSignalling", "shutdown start");
        if (started) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Cancelling stops RetryTasks that have not fired yet; a retry check queued
                    // after this cleanup finds pending empty and stops.
                    timer.cancel();
                    pending.clear();
                    statusByUid.clear();
                    listener = null;
                }
            });
            started = false;
            Trace.a("RtcSignalling", "shutdown done");
        } else {
            Trace.a("RtcSignalling", "shutdown no start");
        }
    }

    /**
     * 发送消息协议
     */
    public final synchronized int send(final Command2 command, final Status status, final List<Long> targets) {
        // -1 rejects a null command, an empty target list or a stopped channel; 0 means only that
        // the send was queued, not that it was delivered.
        if (command == null || targets.size() == 0 || !started) return -1;

        //都转到workqueue线程中执行
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                Message2 message = new Message2();
                // Incremented only on the executor thread, so serials are unique and increasing
                // per sender, and receivers rely on that order to drop stale state; start does not
                // reset it.
                message.serial = serialCounter++;
                message.command = command.mTag;
                message.broadcast = command.mBroadcast;
                message.retry = command.mRetry;
                // The caller's list is stored as is; ACKs later remove uids from this same list
                // object.
                message.targets = targets;
                message.timeout = command.mTimeout;
                message.status = status;
                message.stateful = command.mStateful;
                sendMessage(message);
            }
        });
        return 0;
    }


    /**
     * 处理接收到的数据报
     *
     * @param message 接收到的数据
     * @param uid     发起人
     * @return 返回0表示成功，未启动时返回-1
     */
    public final synchronized int onSend(final String message, final long uid) {
        // Despite its name this is the receive path: the raw text from a peer and that peer's uid
        // go to the executor for parsing and handling.
        if (!started) return -1;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                Message2 m = parse(message);
                if (m.command == Command2.ACK.mTag) {
                    //是ACK包
                    RetryTask r = pending.get(m.serial);
                    if (r != null) {
                        r.message.targets.remove(uid);
                        if (r.message.targets.size() == 0) {
                            pending.remove(m.serial);
                        }
                    }
                } else {
                    //回复ACK
                    if (m.serial >= 0) {
                        Message2 ack = new Message2();
                        ack.command = Command2.ACK.mTag;
                        ack.serial = m.serial;
                        ack.broadcast = false;
                        ack.timeout = 0;
                        ack.retry = 0;
                        ack.stateful = false;
                        List<Long> targets = new ArrayList<>();
                        targets.add(uid);
                        ack.targets = targets;
                        sendMessage(ack);
                    }

                    //根据指令处理
                    if (m.command == Command2.REQ_VIDEO_KEY_FRAME.mTag) {
                        if (listener != null) {
                            listener.onVideoKeyFrame(uid);
                        }
                    } else if (m.command == Command2.SYNC_AUDIO_MUTE.mTag) {
                        //音频变更
                        Status status = statusByUid.get(uid);
                        if (status == null) {
                            status = new Status();
                        }
                        // Example: stored muteSerial 7 with mute true. Serial 5 is dropped as
                        // stale; serial 9 with mute true moves the serial but fires no callback;
                        // serial 10 with mute false fires onAudioMute(uid, false).
                        if (m.serial > status.muteSerial) {
                            // A first value, with the serial still -1, always counts as a change,
                            // so the listener hears the initial state.
                            boolean changed = status.muteSerial < 0 || (status.muteSerial >= 0 && status.mute != m.status.mute);
                            //标记为最新更新
                            status.muteSerial = m.serial;
                            status.mute = m.status.mute;
                            statusByUid.put(uid, status);
                            //状态更新，通知监听器
                            if (listener != null && changed) {
                                listener.onAudioMute(uid, status.mute.booleanValue());
                            }
                        }
                    } else if (m.command == Command2.SYNC_VIDEO_CAMERA.mTag) {
                        //camera变更
                        Status status = statusByUid.get(uid);
                        if (status == null) {
                            status = new Status();
                        }
                        if (m.serial > status.cameraSerial) {
                            boolean changed = status.cameraSerial < 0 || (status.cameraSerial >= 0 && status.camera != m.status.camera);
                            //标记为最新更新
                            status.cameraSerial = m.serial;
                            status.camera = m.status.camera;
                            statusByUid.put(uid, status);
                            //状态更新，通知监听器
                            if (listener != null && changed) {
                                listener.onCameraChange(uid, status.camera.booleanValue());
                            }
                        }
                    } else if (m.command == Command2.SYNC_MODE.mTag) {

                        //模式变更
                        Status status = statusByUid.get(uid);
                        if (status == null) {
                            status = new Status();
                        }
                        if (m.serial > status.modeSerial) {
                            boolean changed = status.modeSerial < 0 || (status.modeSerial >= 0 && !status.mode.equals(m.status.mode));
                            //标记为最新更新
                            status.modeSerial = m.serial;
                            status.mode = m.status.mode;
                            statusByUid.put(uid, status);
                            //状态更新，通知监听器
                            if (listener != null && changed) {
                                listener.onModeChange(uid, status.mode.intValue());
                            }
                        }
                    } else if (m.command == Command2.SYNC_ALL_STATUS.mTag) {
                        //全部状态变更
                        Status status = statusByUid.get(uid);
                        if (status == null) {
                            status = new Status();
                        }
                        boolean changed;
                        if (m.status.mode != null) {
                            if (m.serial > status.modeSerial) {
                                changed = status.modeSerial < 0 || (status.modeSerial >= 0 && !status.mode.equals(m.status.mode));
                                //标记为最新更新
                                status.modeSerial = m.serial;
                                status.mode = m.status.mode;
                                //状态更新，通知监听器
                                if (listener != null && changed) {
                                    listener.onModeChange(uid, status.mode.intValue());
                                }
                            }
                        }
                        if (m.status.camera != null) {
                            if (m.serial > status.cameraSerial) {
                                changed = status.cameraSerial < 0 || (status.cameraSerial >= 0 && !status.camera.equals(m.status.camera));
                                //标记为最新更新
                                status.cameraSerial = m.serial;
                                status.camera = m.status.camera;
                                //状态更新，通知监听器
                                if (listener != null && changed) {
                                    listener.onCameraChange(uid, status.camera.booleanValue());
                                }
                            }
                        }
                        if (m.status.mute != null) {
                            if (m.serial > status.muteSerial) {
                                changed = status.muteSerial < 0 || (status.muteSerial >= 0 && !status.mute.equals(m.status.mute));
                                //标记为最新更新
                                status.muteSerial = m.serial;
                                status.mute = m.status.mute;
                                //状态更新，通知监听器
                                if (listener != null && changed) {
                                    listener.onAudioMute(uid, status.mute.booleanValue());
                                }
                            }
                        }
                        // Stored even when nothing was accepted, which registers the sender with
                        // whatever Status it already had or an empty one.
                        statusByUid.put(uid, status);

                    } else {
                        // Parse failures land here too, since they come back with command 0.
                        Trace.a("RtcSignalling", "unsupported command ->" + m.command);
                    }
                }
            }
        });
        return 0;
    }

    /**
     * 移除对端状态
     *
     * @param uid 对端id
     */
    final synchronized void removePeer(final long uid) {
        // The removal is queued on the executor, the only thread that reads or writes the HashMap.
        if (started) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // A later update from this uid starts again from serial -1, so its first value
                    // is reported as a change.
                    statusByUid.remove(uid);
                }
            });
        }
    }

    /**
     * 发送数据报文
     */
    final void sendMessage(Message2 m) {
        // Called only from executor tasks. Broadcasts go out with uid 0; otherwise only the first
        // remaining target is addressed, even when several are listed.
        if (listener != null) {
            listener.onSend(serialize(m), m.broadcast ? 0 : m.targets.get(0));
        }

        //如果超时不是0，则压入任务重试
        if (m.timeout > 0) {
            // Scheduling before the put is harmless: the RetryTask's check is posted to this same
            // executor thread, which cannot run it until this call returns. If the timer was
            // cancelled, schedule throws and the message is not tracked.
            try {
                //压入任务
                RetryTask r = new RetryTask(m);
                timer.schedule(r, r.message.timeout);
                pending.put(m.serial, r);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

}
