/*
 * Pushes an audio-only RTMP live stream to the push URL carried in a ChatRoomExtra through
 * lsMediaCapture, and reports progress to the hosting ChatRoomActivity. initAndStart configures
 * the capture with this object as message handler, then runs init and start on a worker thread.
 * The activity's lifecycle calls pause, resume or release encoding, and onBackPressed confirms
 * before stopping. handleMessage turns library callback codes into toasts, logs and setStatus
 * values. The m_liveStreamingOn and m_liveStreamingInitFinished flags, written by the worker
 * thread and by callbacks, decide what the lifecycle methods do.
 */
package com.jalvitra.welreno.IM.chatroom.helper;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.chatroom.activity.ChatRoomActivity;
import com.jalvitra.welreno.IM.chatroom.model.ChatRoomExtra;
import com.jalvitra.welreno.application.YDLApplication;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.LSMediaCapture.lsMessageHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivePushHelper implements ILiveHelper, lsMessageHandler {
    private static final String TAG = LivePushHelper.class.getSimpleName();
    private Activity activity;
    private final String pushSteamUrl;
    private final int courseId;
    /**
     * One toast reused by showToast, so a new message replaces the text shown instead of stacking
     * another toast.
     */
    private Toast mToast;
    /**
     * Null until initAndStart builds it, which is why most lifecycle methods check it first.
     */
    private lsMediaCapture mLSMediaCapture;
    /**
     * Set only in initAndStart, with stream type AUDIO and format RTMP; onPause and onResume read
     * the stream type to pick audio or video encode calls.
     */
    private lsMediaCapture.LiveStreamingPara mLiveStreamingPara;
    private long mLastAudioProcessErrorAlertTime; //获取音频处理出错信息的时间
    private long mLastVideoProcessErrorAlertTime; //获取视频处理出错信息的时间
    /**
     * Set by startAV and by the start-finished callback, cleared by onDestroy and by message 25;
     * gates pause/resume, the throttled error reports and the stop-error toast.
     */
    private boolean m_liveStreamingOn;
    private boolean m_liveStreamingInitFinished; // init流程是否完成
    /**
     * Prevents a second init thread; the thread clears it when done so a later initAndStart can
     * start another.
     */
    private Thread pushThread;
    /**
     * Built on the first back press and reused afterwards.
     */
    private CommonDialog confirmExitDialog;
    //是否第一次进入
    private boolean isFirstInit = true;

    /**
     * Only keeps the activity and copies the push URL and course id; nothing is created or started
     * until initAndStart.
     */
    public LivePushHelper(Activity activity, ChatRoomExtra extra) {
        this.activity = activity;
        pushSteamUrl = extra.hlsPushUrl;
        courseId = extra.courseId;
    }

    @Override
    public void initAndStart() {
        // This object is registered as message handler, so every library callback arrives in
        // handleMessage.
        lsMediaCapture.LsMediaCapturePara mLSMediaCapturePara = new lsMediaCapture.LsMediaCapturePara();
        mLSMediaCapturePara.setContext(activity.getApplicationContext());
        mLSMediaCapturePara.setMessageHandler(this);
        mLSMediaCapturePara.setLogLevel(lsLogUtil.LogLevel.INFO);
        mLSMediaCapturePara.setUploadLog(true);
        mLSMediaCapture = new lsMediaCapture(mLSMediaCapturePara);

        mLiveStreamingPara = new lsMediaCapture.LiveStreamingPara();

        mLiveStreamingPara.setStreamType(lsMediaCapture.StreamType.AUDIO);
        mLiveStreamingPara.setFormatType(lsMediaCapture.FormatType.RTMP);

        // A call while an earlier push thread is still running builds new settings but starts no
        // new thread.
        if (pushThread == null) {
            pushThread = new Thread() {
                @Override
                public void run() {
                    // The blocking init and start run off the main thread; a false result is
                    // reported through setStatus(2), the same value handleMessage uses for error
                    // codes.
                    boolean rv = startAV();
                    if (!rv)
                        setStatus(2);
                    // Cleared at the end so a later initAndStart can launch a fresh thread.
                    pushThread = null;
                }
            };

            pushThread.start();
        }
    }

    //开启推流
    private boolean startAV() {
        boolean rv = false;
        // Stored in the field so onDestroy can tell whether init completed and choose the forced
        // release.
        m_liveStreamingInitFinished = mLSMediaCapture.initLiveStream(mLiveStreamingPara, pushSteamUrl);
        // Returns true once init succeeds and streaming starts; when init fails the else branch
        // returns that false init result.
        if (mLSMediaCapture != null && m_liveStreamingInitFinished) {
            mLSMediaCapture.startLiveStreaming();
            m_liveStreamingOn = true;
            rv = true;
        } else {
            rv = m_liveStreamingInitFinished;
        }
        return rv;
    }

    //停止推流
    private void stopAV() {
        // Only stops streaming; the capture object stays for restartLiveStream or for release in
        // onDestroy.
        if (mLSMediaCapture != null) {
            mLSMediaCapture.stopLiveStreaming();
        }
    }

    @Override
    public void onPause() {
        if (mLSMediaCapture != null && m_liveStreamingOn) {
            // The stream type is only ever set to AUDIO, so this takes the audio branch,
            // backgrounding the audio encoder while streaming is on.
            if (mLiveStreamingPara.getStreamType() != lsMediaCapture.StreamType.AUDIO) {
                mLSMediaCapture.backgroundVideoEncode();
            } else {
                mLSMediaCapture.backgroundAudioEncode();
            }
        }
    }

    @Override
    public void onResume() {
        // Mirrors onPause, resuming the encoder that onPause backgrounded.
        if (mLSMediaCapture != null && m_liveStreamingOn) {
            if (mLiveStreamingPara.getStreamType() != lsMediaCapture.StreamType.AUDIO) {
                mLSMediaCapture.resumeVideoEncode();
            } else {
                mLSMediaCapture.resumeAudioEncode();
            }
        }
    }

    @Override
    public void onConfigurationChanged() {
        if (mLSMediaCapture != null) {
            mLSMediaCapture.onConfigurationChanged();
        }
    }

    @Override
    public void onDestroy() {
        // A capture that is streaming is stopped and released with false, then dropped. One whose
        // init never finished is released with true, which forces the exit. One that finished init
        // but is not streaming is released with false, then dropped.
        if (mLSMediaCapture != null && m_liveStreamingOn) {
            stopAV();
            mLSMediaCapture.uninitLsMediaCapture(false);
            mLSMediaCapture = null;
        } else if (!m_liveStreamingInitFinished && mLSMediaCapture != null) { // 未完成初始化流程，强制退出。
            mLSMediaCapture.uninitLsMediaCapture(true);
        } else if (mLSMediaCapture != null) {
            mLSMediaCapture.uninitLsMediaCapture(false);
            mLSMediaCapture = null;
        }

        // Clearing the flag last means a later onPause or onResume does nothing.
        if (m_liveStreamingOn) m_liveStreamingOn = false;
    }

    //返回键退出
    @Override
    public void onBackPressed() {
        if (confirmExitDialog == null) {
            confirmExitDialog = CommonDialog.create(activity);
            confirmExitDialog.setMessage("退出直播间将结束直播，确定退出吗？").setLeftOnclick("取消", null).setRightClick("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm stops the push first, then asks a ChatRoomActivity host to leave the
                    // chat room; Cancel has a null listener and only dismisses.
                    stopAV();
                    if (activity instanceof ChatRoomActivity) {
                        ((ChatRoomActivity) activity).logoutChatRoom();
                    }
                }
            });
        }
        confirmExitDialog.show();
    }

    @Override
    public void reconnect() {
        // Reports status 0, then restarts on the existing capture; the start-finished callback
        // later sets status 1. initAndStart must have run first, since the capture is used without
        // a null check.
        setStatus(0);
        mLSMediaCapture.restartLiveStream();
    }

    // msg为lsMediaCapture回调的消息码
    @Override
    public void handleMessage(int msg, Object param) {
        switch (msg) {
            case 23: {
                Log.i(TAG, "test: MSG_START_PREVIEW_FINISHED");
                break;
            }

            case 24: {
                Log.i(TAG, "test: MSG_START_LIVESTREAMING_FINISHED");
                showToast("直播开始");

                // Marks the course with status 1 on the server: the request runs on an io thread,
                // the result is observed on the main thread, and failures go to
                // RetrofitUtils.handleError with the application context.
                RetrofitUtils.setCourseStatus(new Command.SetCourseStatus(this.courseId, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.INSTANCE.handlerError())
                        .subscribe(resp -> LogUtil.d("修改课程直播状态为已开始"), throwable -> RetrofitUtils.handleError(YDLApplication.getInstance(), throwable));
                m_liveStreamingOn = true;
                setStatus(1);
                // isFirstInit makes startTimer run once; a reconnect that brings this callback
                // again sets status 1 but does not restart the timer.
                if (activity instanceof ChatRoomActivity && isFirstInit) {
                    ((ChatRoomActivity) activity).startTimer();
                    isFirstInit = false;
                }
                break;
            }

            // These codes, like 3, 8, 9 and 13 to 16, report status 2 immediately with no
            // throttling.
            case 0:
            case 1:
            case 2: {
                setStatus(2);
                break;
            }

            case 5: {
                // Throttles audio errors to one report per 10000 ms while streaming: the
                // last-alert time starts at 0, so the first error passes; another at 4000 ms later
                // is ignored, one 10000 ms or more later reports again.
                if (m_liveStreamingOn && (System.currentTimeMillis() - mLastAudioProcessErrorAlertTime >= 10000)) {
                    mLastAudioProcessErrorAlertTime = System.currentTimeMillis();
                    setStatus(2);
                }
                break;
            }
            case 6: {
                // Same throttle as the audio case, with its own timestamp, so audio and video
                // errors don't suppress each other.
                if (m_liveStreamingOn && (System.currentTimeMillis() - mLastVideoProcessErrorAlertTime >= 10000)) {
                    mLastVideoProcessErrorAlertTime = System.currentTimeMillis();
                    setStatus(2);
                }
                break;
            }

            case 8: {
                Log.i(TAG, "test: in handleMessage, MSG_RTMP_URL_ERROR");
                setStatus(2);
                break;
            }
            case 9: {
                showToast("直播地址不正确，请联系客服");
                setStatus(2);
                break;
            }

            case 3: {
                setStatus(2);
                break;
            }

            case 4: {
                // The stop-error toast is shown only while streaming is still marked on.
                if (m_liveStreamingOn) {
                    showToast("MSG_STOP_LIVESTREAMING_ERROR  停止直播出错");
                }
                break;
            }

            case 41: {
                showToast("直播地址有误，请联系客服");
                break;
            }

            case 26: {
                Log.i(TAG, "test: in handleMessage: MSG_STOP_VIDEO_CAPTURE_FINISHED");
                break;
            }

            case 28: {
                Log.i(TAG, "test: in handleMessage: MSG_STOP_AUDIO_CAPTURE_FINISHED");
                break;
            }

            case 25: {
                // Clearing the flag makes onPause and onResume do nothing and sends onDestroy to a
                // non-streaming branch.
                m_liveStreamingOn = false;
                break;
            }

            case 7: {
                Log.i(TAG, "test: in handleMessage, MSG_START_PREVIEW_ERROR");
                showToast("无法打开相机，可能没有相关的权限或者自定义分辨率不支持");
                break;
            }

            case 17: {
                Log.i(TAG, "test: in handleMessage, MSG_QOS_TO_STOP_LIVESTREAMING");
                break;
            }

            case 30: {
                ((Integer) param).intValue();
                break;
            }

            case 34: {
                showToast("不支持闪光灯");
                break;
            }

            case 10: {
                Log.i(TAG, "test: in handleMessage, MSG_SEND_STATICS_LOG_ERROR");
                break;
            }
            case 11: {
                Log.i(TAG, "test: in handleMessage, MSG_SEND_HEARTBEAT_LOG_ERROR");
                break;
            }
            case 12: {
                showToast("无法开启；录音，可能没有相关的权限");
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_RECORD_ERROR");
                break;
            }
            case 13: {
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_SAMPLE_RATE_NOT_SUPPORT_ERROR");
                setStatus(2);
                break;
            }
            case 14: {
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_PARAMETER_NOT_SUPPORT_BY_HARDWARE_ERROR");
                setStatus(2);
                break;
            }
            case 15: {
                Log.i(TAG, "test: in handleMessage, MSG_NEW_AUDIORECORD_INSTANCE_ERROR");
                setStatus(2);
                break;
            }
            case 16: {
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_START_RECORDING_ERROR");
                setStatus(2);
                break;
            }

            default:
                break;
        }
    }

    private void showToast(final String str) {
        // On the main thread the toast is created if needed and shown at once; from any other
        // thread the create, set and show are posted through runOnUiThread, so the Toast is only
        // built on the main thread.
        if (mToast == null && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            mToast = Toast.makeText(activity.getApplicationContext(), str, Toast.LENGTH_LONG);
        }

        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mToast == null) {
                        mToast = Toast.makeText(activity.getApplicationContext(), str, Toast.LENGTH_LONG);
                    }
                    mToast.setText(str);
                    mToast.show();
                }
            });
        } else {
            mToast.setText(str);
            mToast.show();
        }
    }

    /**
     * The activity must be a ChatRoomActivity here or the cast throws ClassCastException; the
     * worker thread in initAndStart also calls this, so the activity method runs on whichever
     * thread calls setStatus.
     */
    public void setStatus(int status) {
        ((ChatRoomActivity) activity).setStatus(status);
    }
}
