/*
 * Plays a live pull stream for a chat-room course through an NEVideoView and reports playback
 * state to the hosting ChatRoomActivity. The constructor keeps the stream URL and course id.
 * initAndStart configures the view, sets the path and attaches completion, error and prepared
 * listeners. Completion reconnects to the same URL. An error triggers a server query for the
 * course status, and the reply plus the network state decide which status to report. Preparation
 * starts playback. The ILiveHelper lifecycle methods map pause, resume, destroy and back press
 * onto the view or a confirm dialog, and every status change goes through setStatus.
 */
package com.jalvitra.welreno.IM.chatroom.helper;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.evbevia.lib.util.NetUtil;
import com.jalvitra.welreno.IM.chatroom.activity.ChatRoomActivity;
import com.jalvitra.welreno.IM.chatroom.model.ChatRoomExtra;
import com.jalvitra.welreno.IM.chatroom.model.CourseStatusBean;
import com.jalvitra.welreno.IM.media.NEVideoView;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.neliveplayer.NELivePlayer;
import com.netease.nim.uikit.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LivePullHelper implements ILiveHelper {
    /**
     * Taken from ChatRoomExtra.httpPullUrl and set once; both initAndStart and reconnect load this
     * same URL.
     */
    private final String pullStreamUrl;
    /**
     * Player log level values; only 8 (NELP_LOG_SILENT) is used, passed as a literal in
     * initAndStart.
     */
    public static final int NELP_LOG_UNKNOWN = 0;
    public static final int NELP_LOG_DEFAULT = 1;
    public static final int NELP_LOG_VERBOSE = 2;
    public static final int NELP_LOG_DEBUG = 3;
    public static final int NELP_LOG_INFO = 4;
    public static final int NELP_LOG_WARN = 5;
    public static final int NELP_LOG_ERROR = 6;
    public static final int NELP_LOG_FATAL = 7;
    public static final int NELP_LOG_SILENT = 8;

    /**
     * Each method first checks, by its numeric id, whether PatchProxy reports a redirect through
     * this field. If it does, the call is dispatched through PatchProxy and the method's own body
     * is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Course id sent in the status query that follows a player error.
     */
    private int courseId;

    /**
     * Built on the first back press and reused on later presses.
     */
    private CommonDialog confirmExitDialog;
    private static final String TAG = LivePullHelper.class.getSimpleName();
    private final Activity activity;
    private NEVideoView mVideoView;
    private Uri mUri;
    private String mTitle;
    /**
     * Passed to the view in initAndStart and checked again in onResume.
     */
    private boolean mEnableBackgroundPlay = true;
    private boolean mBackPressed;
    /**
     * Cleared after the first onPrepared, so ChatRoomActivity.startTimer runs once even when
     * reconnect prepares the stream again.
     */
    private boolean isFirstInit = true;

    /**
     * chatRoomExtra must be non-null; only its pull URL and course id are kept.
     */
    public LivePullHelper(Activity activity, ChatRoomExtra chatRoomExtra, NEVideoView videoView){
        this.activity = activity;
        this.pullStreamUrl = chatRoomExtra.httpPullUrl;
        this.courseId = chatRoomExtra.courseId;
        this.mVideoView = videoView;
    }

    @Override
    public void initAndStart() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1846, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1846, new Class[0], Void.TYPE);
        } else {
            // All view settings are applied before the path is set and before the listeners are
            // attached; the 8 passed to setLogLevel equals NELP_LOG_SILENT.
            this.mVideoView.setBufferStrategy(1);
            this.mVideoView.setMediaType("livestream");
            this.mVideoView.setHardwareDecoder(false);
            this.mVideoView.setEnableBackgroundPlay(this.mEnableBackgroundPlay);
            this.mVideoView.setVideoPath(this.pullStreamUrl);
            this.mVideoView.setLogLevel(8);
            this.mVideoView.requestFocus();
            // The toast reads "Live loading…" and appears as soon as setup runs, before the stream
            // is prepared.
            Toast.makeText(this.activity, "直播加载中…", Toast.LENGTH_SHORT).show();
            // End of stream is treated as a drop: reconnect reports status 0 and reloads the same
            // URL, which leads back to onPrepared.
            this.mVideoView.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
                public void onCompletion(NELivePlayer mp) {
                    if(PatchProxy.isSupport(new Object[]{mp}, this, changeQuickRedirect, false, 1840, new Class[]{NELivePlayer.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{mp}, this, changeQuickRedirect, false, 1840, new Class[]{NELivePlayer.class}, Void.TYPE);
                    } else {
                        reconnect();
                    }
                }
            });
            this.mVideoView.setOnErrorListener(new NELivePlayer.OnErrorListener() {
                public boolean onError(NELivePlayer mp, final int what, int extra) {
                    if(PatchProxy.isSupport(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 1841, new Class[]{NELivePlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
                        return (Boolean)PatchProxy.accessDispatch(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 1841, new Class[]{NELivePlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
                    } else {
                        LogUtil.d("NELivePlayer Error", what + "--" + extra);
                        // The status query runs on the io scheduler and delivers on the Android
                        // main thread, where the dialog and the activity status updates have to
                        // run.
                        RetrofitUtils.getCourseStatus(new Command.GetCourseStatus(courseId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseResponse<CourseStatusBean>>() {
                            public void call(BaseResponse<CourseStatusBean> response) {
                                if(PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 1843, new Class[]{Object.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 1843, new Class[]{Object.class}, Void.TYPE);
                                } else {
                                    // A non-zero response code reports status 3 without any
                                    // dialog.
                                    if(response.code == 0) {
                                        switch(((CourseStatusBean)response.data).getStatus()) {
                                        // Course status 3 reports status 3 and shows a
                                        // non-cancelable dialog saying the voice live broadcast
                                        // has ended; its confirm button has no listener.
                                        case 3:
                                            setStatus(3);
                                            CommonDialog dialog = CommonDialog.create(activity);
                                            dialog.setMessage("语音直播已结束");
                                            dialog.setCancelAble(false);
                                            dialog.setLeftOnclick("确定",  null);
                                            dialog.show();
                                            break;
                                        // Any other course status reports 3 if the device is
                                        // online and 2 otherwise. For example, course status 1
                                        // with no connection gives 2.
                                        default:
                                            if(NetUtil.isNetWorkConnected(activity)) {
                                                setStatus(3);
                                            }else {
                                                setStatus(2);
                                            }
                                            break;
                                        }
                                    }else {
                                        setStatus(3);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            // A failed request, such as one made with no connection, reports
                            // status 2.
                            public void call(Throwable throwable) {
                                if(PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1844, new Class[]{Object.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1844, new Class[]{Object.class}, Void.TYPE);
                                } else {
                                    setStatus(2);
                                }
                            }
                        });
                        // Returns true at once; the status decision arrives later through the
                        // subscriber.
                        return true;
                    }
                }
            });
            this.mVideoView.setOnPreparedListener(new NELivePlayer.OnPreparedListener() {
                public void onPrepared(NELivePlayer nelivePlayer) {
                    if(PatchProxy.isSupport(new Object[]{nelivePlayer}, this, changeQuickRedirect, false, 1842, new Class[]{NELivePlayer.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{nelivePlayer}, this, changeQuickRedirect, false, 1842, new Class[]{NELivePlayer.class}, Void.TYPE);
                    } else {
                        // Starts playback, reports status 1, then sets a playback timeout of 10000
                        // on the view.
                        mVideoView.start();
                        setStatus(1);
                        mVideoView.setPlaybackTimeout(10000);
                        // The "Live started" toast shows on every prepare, including after each
                        // reconnect, but only when the host is a ChatRoomActivity.
                        if(activity instanceof ChatRoomActivity) {
                            ToastUtil.toastShort(activity, "直播开始");
                            if(isFirstInit) {
                                ((ChatRoomActivity)activity).startTimer();
                                isFirstInit = false;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1847, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1847, new Class[0], Void.TYPE);
        } else {
            // With background play disabled, background playback is stopped; otherwise the view is
            // told to enter the background.
            if (!this.mVideoView.isBackgroundPlayEnabled()) {
                this.mVideoView.stopBackgroundPlay();
            } else {
                this.mVideoView.enterBackground();
            }

        }
    }

    @Override
    public void onResume() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1848, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1848, new Class[0], Void.TYPE);
        } else {
            // Restarts only when background play is off and the view is not marked paused. With
            // mEnableBackgroundPlay true, as it is set here, nothing happens.
            if (!this.mEnableBackgroundPlay && !this.mVideoView.isPaused()) {
                this.mVideoView.start();
            }
        }
    }

    /**
     * Left empty, so a configuration change does not touch the player.
     */
    @Override
    public void onConfigurationChanged() {

    }

    @Override
    public void onDestroy() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1849, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1849, new Class[0], Void.TYPE);
        } else {
            // Releases the view's player.
            this.mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1850, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1850, new Class[0], Void.TYPE);
        } else {
            // Builds the exit confirmation ("Exit this course voice live broadcast?") only once.
            // Cancel has no listener; confirm calls ChatRoomActivity.logoutChatRoom when the host
            // is that activity.
            if (confirmExitDialog == null) {
                confirmExitDialog = CommonDialog.create(activity);
                confirmExitDialog.setMessage("确定退出该课程语音直播吗？").setLeftOnclick("取消", null).setRightClick("确定", new View.OnClickListener() {
                    public void onClick(View v) {
                        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1845, new Class[]{View.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1845, new Class[]{View.class}, Void.TYPE);
                        } else if (activity instanceof ChatRoomActivity) {
                            ((ChatRoomActivity) activity).logoutChatRoom();
                        }

                    }
                });
            }

            // Every back press only shows this dialog; leaving happens through the confirm button.
            confirmExitDialog.show();

        }
    }

    @Override
    public void reconnect() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1851, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1851, new Class[0], Void.TYPE);
        } else {
            // Status 0 is reported before the path is reset, so the activity sees the reconnect
            // before onPrepared reports 1.
            this.setStatus(0);
            this.mVideoView.setVideoPath(this.pullStreamUrl);
        }
    }

    /**
     * Forwards the code to the host activity through an unchecked cast, so the host must be a
     * ChatRoomActivity whenever a status is set. Codes sent here are 0 on reconnect, 1 when
     * prepared, and 2 or 3 after an error.
     */
    public void setStatus(int type) {
        if(PatchProxy.isSupport(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1852, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1852, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            ((ChatRoomActivity)activity).setStatus(type);
        }
    }
}
