/*
 * Pushes an audio-only RTMP stream through the lsMediaCapture SDK for a chat-room live course, and
 * reports the stream's state to the hosting ChatRoomActivity. initAndStart builds the capture
 * object with this helper as its message handler, then starts streaming on a worker thread. The
 * SDK calls handleMessage with numeric codes, which become status updates and toasts; the
 * start-finished code also makes a server call that marks the course as started. The lifecycle
 * methods pause, resume and tear down encoding, and they are gated on m_liveStreamingOn, which
 * both startAV and handleMessage write.
 */
package com.welreno.im.chatroom.helper;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.LSMediaCapture.lsMessageHandler;
import com.welreno.common.tools.LogUtil;
import com.welreno.im.bean.SetCourseStatus;
import com.welreno.im.chatroom.activity.ChatRoomActivity;
import com.welreno.im.chatroom.fragment.ChatRoomFragment;
import com.welreno.im.chatroom.model.ChatRoomExtra;
import com.welreno.im.http.ImRetrofitApi;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LivePushHelper implements ILiveHelper, lsMessageHandler {
    private static final String TAG = LivePushHelper.class.getSimpleName();

    /**
     * Set true by startAV and by the start-finished code 24, and cleared by code 25 and onDestroy.
     * It gates pause and resume encoding, the throttled processing-error alerts and the stop-error
     * toast.
     */
    private boolean m_liveStreamingOn;
    /**
     * Holds the result of initLiveStream; only startAV reads it.
     */
    private boolean m_liveStreamingInitFinished;
    /**
     * Times in milliseconds of the last audio and video processing error that changed the status.
     * They limit each kind to one status change per 10 seconds.
     */
    private long mLastAudioProcessErrorAlertTime;
    private long mLastVideoProcessErrorAlertTime;
    /**
     * Stays true until the first start-finished message, so the activity timer starts once even if
     * the stream is later restarted through reconnect.
     */
    private boolean isFirstInit = true;

    private lsMediaCapture mLSMediaCapture;
    private lsMediaCapture.LiveStreamingPara mLiveStreamingPara;
    /**
     * One Toast is reused, so a new message replaces the shown text instead of queuing another
     * toast.
     */
    private Toast mToast;
    /**
     * Non-null while a start is running; initAndStart still builds a new capture object but starts
     * no second worker while it is set.
     */
    private Thread pushThread;
    private Activity activity;
    private final String pushSteamUrl;
    private final int courseId;


    private CommonDialog confirmExitDialog;

    public LivePushHelper(Activity activity, ChatRoomExtra extra) {
        this.activity = activity;
        // The hlsPushUrl value is the target that startAV passes to initLiveStream.
        this.pushSteamUrl = extra.hlsPushUrl;
        this.courseId = extra.courseId;
    }

    @Override
    public void initAndStart() {
        lsMediaCapture.LsMediaCapturePara aPara = new lsMediaCapture.LsMediaCapturePara();

        aPara.setContext(activity.getApplicationContext());
        aPara.setMessageHandler(this);
        aPara.setLogLevel(lsLogUtil.LogLevel.INFO);
        aPara.setUploadLog(true);

        mLSMediaCapture = new lsMediaCapture(aPara);
        mLiveStreamingPara = new lsMediaCapture.LiveStreamingPara();
        // Audio-only type; onPause and onResume check it, so with this setting they always take
        // their audio branch.
        mLiveStreamingPara.setStreamType(lsMediaCapture.StreamType.AUDIO);
        mLiveStreamingPara.setFormatType(lsMediaCapture.FormatType.RTMP);
        if (pushThread == null) {
            pushThread = new Thread() {
                @Override
                public void run() {
                    // Init and start run off the UI thread, and a failed init switches the screen
                    // to the error status. Clearing pushThread at the end lets a later
                    // initAndStart start a new worker.
                    if (!startAV()) {
                        setStatus(ChatRoomFragment.STATUS_ERROR);
                    }
                    pushThread = null;
                }
            };
            pushThread.start();
        }
    }

    private boolean startAV() {
        m_liveStreamingInitFinished = mLSMediaCapture.initLiveStream(mLiveStreamingPara, pushSteamUrl);

        // When init returns false, startLiveStreaming is never called and m_liveStreamingOn stays
        // false.
        if (mLSMediaCapture == null || !m_liveStreamingInitFinished) {
            return m_liveStreamingInitFinished;
        }

        mLSMediaCapture.startLiveStreaming();
        // Set as soon as the start is requested, before the SDK's start-finished message, which
        // sets it again.
        m_liveStreamingOn = true;

        return true;
    }

    private void stopAV() {
        if (mLSMediaCapture != null) {
            // Only stops the push; the flags and the SDK object are left for onDestroy to handle.
            mLSMediaCapture.stopLiveStreaming();
        }
    }

    @Override
    public void onPause() {
        if (mLSMediaCapture != null && m_liveStreamingOn) {
            if (mLiveStreamingPara.getStreamType() != lsMediaCapture.StreamType.AUDIO) {
                mLSMediaCapture.backgroundVideoEncode();
            } else {
                mLSMediaCapture.backgroundAudioEncode();
            }
        }
    }

    @Override
    public void onResume() {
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
        // While a stream is running, it is stopped and uninitialised with false and the reference
        // is dropped. Otherwise uninit is called with true instead and the reference is kept.
        if (mLSMediaCapture != null && m_liveStreamingOn) {
            stopAV();
            mLSMediaCapture.uninitLsMediaCapture(false);
            mLSMediaCapture = null;
        } else if (mLSMediaCapture != null) {
            mLSMediaCapture.uninitLsMediaCapture(true);
        }

        // Cleared after teardown, so a later stop-error code 4 no longer raises a toast.
        if (m_liveStreamingOn) {
            m_liveStreamingOn = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Built lazily and reused on later back presses. Confirming stops the push and asks a
        // ChatRoomActivity host to log out of the chat room; cancel passes no listener.
        if (confirmExitDialog == null) {
            confirmExitDialog = CommonDialog.create(activity);
            confirmExitDialog.setMessage("退出直播间将结束直播，确定退出吗？")
                    .setLeftOnclick("取消", null)
                    .setRightClick("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
        // Shows connecting before the restart is requested; code 24 later sets connected again.
        setStatus(ChatRoomFragment.STATUS_CONNECTING);
        mLSMediaCapture.restartLiveStream();
    }

    @Override
    public void handleMessage(int what, Object object) {
        // Only code 4 fills this text.
        String safeStr = "";
        // message codes sent by the lsMediaCapture SDK
        switch (what) {
            // Codes 0 to 3 all set the error status without a toast.
            case 0:
            case 1:
            case 2:
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;

            case 3:
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;

            case 4:
                safeStr = "MSG_STOP_LIVESTREAMING_ERROR  停止直播出错";
                // The toast appears only while the stream is considered running.
                if (m_liveStreamingOn) {
                    showToast(safeStr);
                }
                break;

            case 5:
                // Example: an error at t=0 sets the error status and stores 0; one at t=4000 is
                // ignored because 4000 < 10000; one at t=10000 passes and stores 10000. Audio and
                // video keep separate timestamps.
                if (m_liveStreamingOn && (System.currentTimeMillis() - mLastAudioProcessErrorAlertTime >= 10000)) {
                    mLastAudioProcessErrorAlertTime = System.currentTimeMillis();
                    setStatus(ChatRoomFragment.STATUS_ERROR);
                }
                break;
            case 6:
                if (m_liveStreamingOn && (System.currentTimeMillis() - mLastVideoProcessErrorAlertTime >= 10000)) {
                    mLastVideoProcessErrorAlertTime = System.currentTimeMillis();
                    setStatus(ChatRoomFragment.STATUS_ERROR);
                }
                break;

            case 7:
                Log.i(TAG, "test: in handleMessage, MSG_START_PREVIEW_ERROR");
                showToast("无法打开相机，可能没有相关的权限或者自定义分辨率不支持");
                break;

            case 8:
                Log.i(TAG, "test: in handleMessage, MSG_RTMP_URL_ERROR");
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;

            // Unlike code 8, this code also shows a toast about the push address before setting
            // the error status.
            case 9:
                showToast("直播地址不正确，请联系客服");
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;

            // Log-only codes: they change no state and show nothing to the user.
            case 10:
                Log.i(TAG, "test: in handleMessage, MSG_SEND_STATICS_LOG_ERROR");
                break;
            case 11:
                Log.i(TAG, "test: in handleMessage, MSG_SEND_HEARTBEAT_LOG_ERROR");
                break;

            case 12:
                showToast("无法开启；录音，可能没有相关的权限");
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_RECORD_ERROR");
                break;

            case 13:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_SAMPLE_RATE_NOT_SUPPORT_ERROR");
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;
            case 14:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_PARAMETER_NOT_SUPPORT_BY_HARDWARE_ERROR");
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;
            case 15:
                Log.i(TAG, "test: in handleMessage, MSG_NEW_AUDIORECORD_INSTANCE_ERROR");
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;
            case 16:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_START_RECORDING_ERROR");
                setStatus(ChatRoomFragment.STATUS_ERROR);
                break;
            case 17:
                Log.i(TAG, "test: in handleMessage, MSG_QOS_TO_STOP_LIVESTREAMING");
                break;

            case 23:
                Log.i(TAG, "test: MSG_START_PREVIEW_FINISHED");
                break;

            // Start finished: shows a toast, then sends status 1 for the course on the IO
            // scheduler and observes the result on the main thread. Success is only logged and
            // failures go to handleError. The call is not awaited, so the flag and the connected
            // status are set straight away.
            case 24:
                Log.i(TAG, "test: MSG_START_LIVESTREAMING_FINISHED");
                showToast("直播开始");
                // 更改课程状态
                ImRetrofitApi.Companion.getInstance().setCourseStatus(
                        YdlRetrofitUtils.getMaps(new SetCourseStatus(courseId, 1)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.INSTANCE.resultData())
                        .subscribe(resp->LogUtil.d("修改课程直播状态为已开始"),
                                throwable->YdlRetrofitUtils.handleError(YdlCommonApp.INSTANCE.getApp(),throwable));

                m_liveStreamingOn = true;
                setStatus(ChatRoomFragment.STATUS_CONNECTED);

                // Starts the activity's timer on the first successful start only.
                if (activity instanceof ChatRoomActivity && isFirstInit) {
                    ((ChatRoomActivity) activity).startTimer();
                    isFirstInit = false;
                }
                break;
            // Clearing the flag stops the pause and resume encoding calls and the throttled alerts
            // until code 24 arrives again.
            case 25:
                m_liveStreamingOn = false;
                break;

            case 26:
                Log.i(TAG, "test: in handleMessage: MSG_STOP_VIDEO_CAPTURE_FINISHED");
                break;
            case 28:
                Log.i(TAG, "test: in handleMessage: MSG_STOP_AUDIO_CAPTURE_FINISHED");
                break;

            case 30:
                ((Integer) object).intValue();
                break;

            case 34:
                showToast("不支持闪光灯");
                break;
            case 41:
                showToast("直播地址有误，请联系客服");
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }

    private void showToast(final String text) {
        // When called off the main thread, showToast reposts itself with runOnUiThread, so the
        // Toast is always created and shown on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(text);
                }
            });
        } else {
            if (mToast == null) {
                mToast = Toast.makeText(activity.getApplicationContext(),
                        text, Toast.LENGTH_LONG);
            }
            // On first creation this repeats the text; on reuse it replaces the previous message.
            mToast.setText(text);
            mToast.show();
        }
    }


    /**
     * Delegates to the activity with no thread switch of its own. The initAndStart worker and SDK
     * callbacks both call it.
     */
    public void setStatus(int status) {
        ((ChatRoomActivity) activity).setStatus(status);
    }

}
