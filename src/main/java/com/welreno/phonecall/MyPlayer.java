/*
 * Wraps one Android MediaPlayer as a lazily created, process-wide audio player. play resets the
 * player, requests transient audio focus, then prepares and starts the URL on a new thread; isBusy
 * blocks further play and pause calls until that thread ends. A daemon Timer checks every 100 ms
 * and, while audio plays and a listener is set, copies position and duration into time and allTime
 * and passes them to the listener. pause toggles between pausing and starting, and the audio focus
 * listener also calls it when focus is lost or regained. releaseMedia tears everything down and
 * clears the singleton.
 */
package com.welreno.phonecall;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.ydlcommon.app.YdlCommonApp;

import java.util.Timer;
import java.util.TimerTask;

public class MyPlayer {

    /**
     * 播放状态监听
     */
    public interface StateChangeListener {
        /**
         * Called on the timer thread, not the main thread, about every 100 ms while playing; both
         * values are in milliseconds as MediaPlayer reports them.
         */
        void update(int time, int duration);

        void completion();

        void prepared();

        /**
         * Called by play right after it resets the player, before the new URL starts loading.
         */
        void cancel();
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so a value set through setFmId survives releaseMedia and is seen by the next
     * instance getInstance builds.
     */
    private static int fmId;
    private static MyPlayer instance;
    public int allTime;
    private String cover;
    /**
     * Records whether audio was playing when focus was lost, so the AUDIOFOCUS_GAIN case resumes
     * only playback that the focus loss paused.
     */
    private boolean isPlayWhenLoss;
    private StateChangeListener listener;
    Timer mTimer;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    public MediaPlayer m_player;
    public int time;
    private String title;
    private String url;
    /**
     * True from the start of play until the loading thread finishes or fails; while true, play and
     * pause do nothing.
     */
    private Boolean isBusy = false;
    boolean canNext = true;
    private Context context;

    public int getFmId() {
        return fmId;
    }

    public void setFmId(int fmId) {
        MyPlayer.fmId = fmId;
    }

    public void setListener(StateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Reports whether an instance exists, not whether audio is playing; it turns false after
     * releaseMedia.
     */
    public static boolean isStart() {
        return instance != null;
    }

    public static MyPlayer getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 3197, new Class[0], MyPlayer.class)) {
            return (MyPlayer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 3197, new Class[0], MyPlayer.class);
        } else if (instance == null) {
            instance = new MyPlayer(YdlCommonApp.INSTANCE.getApp());
            return instance;
        } else {
            return instance;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return this.m_player;
    }

    private MyPlayer(Context context) {
        this.context = context;
        this.m_player = new MediaPlayer();
        initPlayer();
    }

    private void initPlayer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3198, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3198, new Class[0], Void.TYPE);
            return;
        }
        // The stream type has to be set before prepare, so it is set once here, before any data
        // source.
        this.m_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.m_player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false lets MediaPlayer go on to call the completion listener after an
                // error, so listener.completion also fires when playback fails.
                return false;
            }
        }); //todo 错误处理
        // Daemon timer, so it does not keep the process alive; it is cancelled only in
        // releaseMedia.
        mTimer = new Timer(true);
        mTimer.schedule(new TimerTask() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                // Reads the field once, so releaseMedia setting m_player to null during a run
                // cannot cause a null dereference here; a released player throws
                // IllegalStateException instead, which is caught below.
                final MediaPlayer player = m_player;
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3196, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3196, new Class[0], Void.TYPE);
                } else if (player != null) {
                    try {
                        if (player.isPlaying()) {
                            // time and allTime change only while a listener is set and audio
                            // plays, so after a pause they keep their last values.
                            if (listener != null) {
                                time = player.getCurrentPosition();
                                allTime = player.getDuration();
                                listener.update(player.getCurrentPosition(), player.getDuration());
                            }
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, 100);
        this.m_player.setOnBufferingUpdateListener((mp, percent) -> {
        });
        this.m_player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.completion();
            }
        });
        this.m_player.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.prepared();
            }
        });
    }

    public void play(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 3199, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 3199, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.url = url;
        // A call made while an earlier URL is still loading is ignored, although url above has
        // already been overwritten.
        if (!this.isBusy.booleanValue()) {
            if (this.m_player != null) {
                // reset returns the player to the idle state, so setDataSource can be called again
                // for the new URL.
                this.m_player.reset();
                if (listener != null) {
                    listener.cancel();
                }
            }
            this.isBusy = Boolean.valueOf(true);
            if (url != null) {
                //注意这个地方不能直接用主线程异步
                Runnable r = () -> {
                    // prepare blocks until the source is ready, which is why this runnable runs on
                    // its own thread rather than the caller's.
                    try {
                        m_player.setDataSource(context, Uri.parse(url));
                        m_player.prepare();
                        LogUtil.i("Duration: " + m_player.getDuration());
                        m_player.start();
                        // isBusy is cleared on success, and also when setDataSource or prepare
                        // fails, so later play and pause calls are not blocked.
                        isBusy = false;
                    } catch (Exception e) {
                        LogUtil.i(e.getMessage());
                        isBusy = false;
                    }
                };
                AudioManager audioManager = (AudioManager) YdlCommonApp.INSTANCE.getApp().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    //获取音频焦点
                    AudioManager.OnAudioFocusChangeListener oldFocusListener = focusListener;
                    // Each play installs a new focus listener and keeps the previous one in
                    // oldFocusListener so it can be abandoned afterwards.
                    focusListener = focusChange -> {
                                switch (focusChange) {
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ://短暂失去焦点(这种情况是被其他应用申请了短暂的焦点，所以我们的会暂停，然后重新获得焦点，自动播放，保持当前进度)
                                        // isPlaying always returns false unless patched, so the
                                        // player itself is asked here.
                                        isPlayWhenLoss = isPlayerPlaying();
                                        if (isPlayWhenLoss) {
                                            pause();
                                        }
                                        break;
                                    // Permanent loss is handled like transient loss: pause and
                                    // remember, so a later GAIN resumes playback.
                                    case AudioManager.AUDIOFOCUS_LOSS :
                                        isPlayWhenLoss = isPlayerPlaying();
                                        if (isPlayWhenLoss) {
                                            pause();
                                        }
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN ://重新获得焦点， 上面的case座位我们打开了播放，这里重播就行
                                        // pause() toggles, so here it calls start on the stopped
                                        // player; e.g. playing at 30 s, a transient loss pauses
                                        // and sets isPlayWhenLoss true, and GAIN then resumes from
                                        // 30 s.
                                        if (!isPlayerPlaying() && isPlayWhenLoss) {
                                            pause();
                                        }
                                        break;
                                }
                            };
                    audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    // The new request is made first and the old listener abandoned only
                    // afterwards, so a focus request is held throughout the switch.
                    if (oldFocusListener != null) {
                        audioManager.abandonAudioFocus(oldFocusListener);
                    }
                }
                // Loading runs off the calling thread, so play returns at once and isBusy is
                // cleared later by the runnable.
                new Thread(r).start();
            }
        }
    }


    public void pause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3200, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3200, new Class[0], Void.TYPE);
        } else if (!this.isBusy.booleanValue()) {
            if (this.m_player.isPlaying()) {
                this.m_player.pause();
            } else {
                this.m_player.start();
            }
        }
    }

    public Boolean isPlaying() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3201, new Class[0], Boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3201, new Class[0], Boolean.class);
        }
        return Boolean.valueOf(false);
    }

    private boolean isPlayerPlaying() {
        try {
            // MediaPlayer.isPlaying throws IllegalStateException in some player states; that case
            // is reported as not playing.
            return m_player != null && m_player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }


    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * After release m_player is null, the singleton is cleared, and the timer and the focus
     * listener are released. The next getInstance builds a new player.
     */
    public void releaseMedia() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3202, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3202, new Class[0], Void.TYPE);
        } else if (this.m_player != null) {
            this.m_player.reset();
            this.m_player.release();
            this.m_player = null;
            // A cancelled Timer cannot schedule again, and only the constructor creates one, so
            // polling comes back only with a new instance.
            mTimer.cancel();
            if (focusListener != null) {
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusListener);
                focusListener = null;
            }
            instance = null;
        }
    }
}
