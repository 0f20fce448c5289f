/*
 * Plays a course's live stream in a video view and reports the connection state to the hosting
 * chat room activity. The constructor only stores the stream URL and course id, and initAndStart
 * must run before anything else to configure the view and register its listeners. After that,
 * playback is event-driven. A completed stream reconnects, and an error asks the server for the
 * course status so the screen can show either "ended" or "network error". The lifecycle methods
 * forward pause, resume, destroy and back-press handling to the view and to a lazily built exit
 * dialog.
 */
package com.welreno.im.chatroom.helper;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.welreno.common.tools.LogUtil;
import com.welreno.im.bean.GetCourseStatus;
import com.welreno.im.chatroom.activity.ChatRoomActivity;
import com.welreno.im.chatroom.fragment.ChatRoomFragment;
import com.welreno.im.chatroom.model.ChatRoomExtra;
import com.welreno.im.http.ImRetrofitApi;
import com.welreno.im.media.NEVideoView;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LivePullHelper implements ILiveHelper{
    private static final String TAG = LivePullHelper.class.getSimpleName();
    private final String pullStreamUrl;
    private final Activity activity;
    private NEVideoView mVideoView;
    private CommonDialog confirmExitDialog;
    private boolean mEnableBackgroundPlay = true;
    /**
     * The prepared listener fires again after each reconnect resets the path, so this flag makes
     * sure the activity timer starts only on the first successful preparation.
     */
    private boolean isFirstInit = true;
    /**
     * These levels are passed to the view's log level setter, and only SILENT is used in this
     * class.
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
    private Uri mUri;
    private int courseId;
    private String mTitle;
    private boolean mBackPressed;
    /**
     * The URL and course id are copied out of the extra here, and no playback starts until
     * initAndStart is called.
     */
    public LivePullHelper(Activity activity, ChatRoomExtra chatRoomExtra, NEVideoView videoView){
        this.activity=activity;
        pullStreamUrl=chatRoomExtra.httpPullUrl;
        courseId=chatRoomExtra.courseId;
        mVideoView=videoView;

    }
    @Override
    public void initAndStart() {

        // The view is configured before setVideoPath, and the listeners are registered after it;
        // the prepared callback therefore depends on the player not becoming ready before this
        // method returns.
        mVideoView.setBufferStrategy(1);
        mVideoView.setMediaType("livestream");//直播
        mVideoView.setHardwareDecoder(false);//false 软解码 true硬解码
        mVideoView.setEnableBackgroundPlay(mEnableBackgroundPlay);
        mVideoView.setVideoPath(pullStreamUrl);
        mVideoView.setLogLevel(NELP_LOG_SILENT);
        mVideoView.requestFocus();
        Toast.makeText(activity,"直播加载中…",Toast.LENGTH_SHORT).show();

        // A finished live stream is treated as a dropped connection, so the same URL is loaded
        // again through reconnect.
        mVideoView.setOnCompletionListener(iMediaPlayer -> {
            //按照 reconnect方法说得处理
            reconnect();
        });

        // Returning true marks the error as handled, and the real outcome is decided
        // asynchronously from the course status.
        mVideoView.setOnErrorListener((iMediaPlayer, what, extra) -> {
                    LogUtil.d("NELivePlayer Error",what+"--"+extra);
            ImRetrofitApi.Companion.getInstance().getCourseStatus(YdlRetrofitUtils.getMaps(new GetCourseStatus(courseId)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response->{
                            if(response.code == 0){
                                // Status 3 means the broadcast ended and a blocking dialog is
                                // shown; for any other status the device's connectivity decides
                                // between host-left and error.
                                switch (response.data.getStatus()) {
                                    case 3:
                                        //直播结束
                                        setStatus(ChatRoomFragment.STATUS_HOST_LEFT);
                                        CommonDialog dialog = CommonDialog.create(activity);
                                        dialog.setMessage("语音直播已结束");
                                        dialog.setCancelAble(false);
                                        dialog.setLeftOnclick("确定",null);
                                        dialog.show();
                                        break;
                                    default:
                                        if  (NetworkUtil.getNetworkConnectionStatus(activity) ){
                                            //接口返回异常
                                            setStatus(ChatRoomFragment.STATUS_HOST_LEFT);
                                        }else {
                                            //网络异常
                                            setStatus(ChatRoomFragment.STATUS_ERROR);
                                        }
                                }
                            }else{
                                // A non-zero response code is shown as host-left, while a failed
                                // request falls through to the error status below.
                                setStatus(ChatRoomFragment.STATUS_HOST_LEFT);
                            }
                        },throwable -> {
                            setStatus(ChatRoomFragment.STATUS_ERROR);
                        });
                    return true;
                });

        // Each time the player becomes ready, playback starts, the state becomes connected and the
        // playback timeout is set to 10000.
        mVideoView.setOnPreparedListener(iMediaPlayer -> {
                    mVideoView.start();
                    setStatus(ChatRoomFragment.STATUS_CONNECTED);
                    mVideoView.setPlaybackTimeout(10000);
                    if(activity instanceof ChatRoomActivity){

                        ToastUtil.toastShort(activity,"直播开始");
                        if(isFirstInit){
                            ((ChatRoomActivity)activity).startTimer();
                            isFirstInit=false;
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        // The decision follows the view's own background-play flag, not the field passed in during
        // initAndStart.
        if (!mVideoView.isBackgroundPlayEnabled()) {
            mVideoView.stopBackgroundPlay();
        } else {
            mVideoView.enterBackground();
        }
    }

    @Override
    public void onResume() {
        // Playback is only restarted here when background play is disabled, because with
        // background play enabled the stream never stopped during onPause.
        if(!mEnableBackgroundPlay) {
            if (!mVideoView.isPaused())
                mVideoView.start();
        }
    }

    @Override
    public void onConfigurationChanged() {

    }

    @Override
    public void onDestroy() {
        // After release the view should not be reused, so this must be the last call on the
        // helper.
        mVideoView.release();
    }

    @Override
    public void onBackPressed() {
        // The dialog is built once and reused on later back presses, so its buttons are wired only
        // one time.
        if(confirmExitDialog==null){
            confirmExitDialog=CommonDialog.create(activity);
            confirmExitDialog.setMessage("确定退出该课程语音直播吗？")
                    .setLeftOnclick("取消",null)
                    .setRightClick("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Leaving the chat room only happens for a ChatRoomActivity; with any
                            // other host, confirming just closes the dialog.
                            if(activity instanceof ChatRoomActivity){
                                ((ChatRoomActivity)activity).logoutChatRoom();
                            }
                        }
                    });
        }

        confirmExitDialog.show();
    }

    /**
     * The status is set to connecting before the path is reset, so the prepared listener's
     * connected status arrives later and overrides it.
     */
    @Override
    public void reconnect(){
        //重置状态
        setStatus(ChatRoomFragment.STATUS_CONNECTING);
        //设置url
        mVideoView.setVideoPath(pullStreamUrl);
    }

    /**
     * The cast is unconditional, so the activity must be a ChatRoomActivity, otherwise a
     * ClassCastException is thrown.
     */
    public void setStatus(int status){
        ((ChatRoomActivity)activity).setStatus(status);
    }
}
