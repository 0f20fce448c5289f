/*
 * Keeps one shared audio player for the app that plays a single stream URL at a time. play resets
 * the player, stops the course player if it is playing, requests audio focus and then prepares and
 * starts the URL on a new thread; the busy flag blocks play, rePlay and pause until that thread
 * finishes. A daemon timer polls the position every 100 ms and hands it to the registered
 * StateChangeListener, which also receives prepared, cancel and completion callbacks. When
 * notifications are enabled, state changes start MusicPlayerService with play_type "fm".
 * releaseMedia tears everything down and clears the singleton, so the next getInstance builds a
 * new player.
 */
package com.jalvitra.welreno.common.tool;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.application.YDLApplication;
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2;
import com.jalvitra.welreno.notification.MusicPlayerService;
import com.jalvitra.welreno.notification.UpdatePlayStatusEvent;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class MyPlayer {
    /**
     * Static, so the id survives releaseMedia and is seen by the next instance, even though it is
     * set through instance methods.
     */
    private static int fmId;

    public int getFmId() {
        return fmId;
    }

    public void setFmId(int fmId) {
        MyPlayer.fmId = fmId;
    }

    /**
     * Position and duration in milliseconds, written by the timer thread only while the player is
     * playing, so they keep their last values after a pause.
     */
    public int time;
    public int allTime;
    Timer mTimer;


    /**
     * Set before the background prepare starts and cleared once start succeeds or prepare throws.
     * While set, play, rePlay and pause do nothing.
     */
    private Boolean isBusy = false;
    boolean canNext = true;
    private boolean isPlayWhenLoss;//失去焦点之前，是否正在播放音乐
    private AudioManager.OnAudioFocusChangeListener focusListener;
    public MediaPlayer m_player;
    private StateChangeListener listener;


    private static MyPlayer instance = null;
    private Context context = null;
    private String title;
    private String cover;

    private String url;
    private boolean showNotification;


    /**
     * Private; getInstance always passes the application context, so the player never holds an
     * activity.
     */
    private MyPlayer(Context context) {
        this.context = context;
        m_player = new MediaPlayer();
        initPlayer();
    }

    public void setListener(StateChangeListener listener) {
        this.listener = listener;
    }

    public interface StateChangeListener {
        void update(int time, int allTime);

        void prepared();

        void cancel();

        void completion();
    }

    /**
     * True whenever a singleton exists, even if nothing has been played yet.
     */
    public static boolean isStart() {
        return instance != null;
    }


    /**
     * Lazily creates the instance on the first call, and again after releaseMedia has cleared it.
     */
    public static MyPlayer getInstance() {
        if (instance == null)
            instance = new MyPlayer(YDLApplication.getInstance());
        return instance;
    }

    public MediaPlayer getMediaPlayer() {
        return m_player;
    }


    private void initPlayer() {
        m_player.setAudioStreamType(AudioManager.STREAM_MUSIC); //设置音频流的类型

        m_player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer arg0, int what, int extra) {
                // Returning false makes MediaPlayer go on to call the completion listener, so an
                // error also reaches listener.completion().
                LogUtil.d("Error on Listener, what: " + what + "extra: " + extra);
                return false;
            }
        });

        // Daemon timer, so it never keeps the process alive. releaseMedia cancels it.
        mTimer = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Reads the field once into a local, so a releaseMedia that nulls m_player between
                // the check and the calls cannot cause a NullPointerException; a released player
                // throws IllegalStateException instead, which is caught below.
                final MediaPlayer player = m_player;
                if (player != null) {
                    try {
                        if (player.isPlaying() && listener != null) {
                            time = player.getCurrentPosition();
                            allTime = player.getDuration();
                            listener.update(player.getCurrentPosition(), player.getDuration());
                        }
                    } catch (IllegalStateException e) {
                        LogUtil.d("播放器状态非法");
                    }
                }

            }

        };
        // No initial delay and a 100 ms period give the listener ten progress updates a second
        // while playing.
        mTimer.schedule(timerTask, 0, 100);
        //缓冲
        m_player.setOnBufferingUpdateListener((player, percent) -> {

        });

        m_player.setOnCompletionListener((player) -> {
            LogUtil.i("MediaPlayer Listener Completed");
            if (listener != null)
                listener.completion();

        });

        m_player.setOnPreparedListener((player) -> {
            LogUtil.i("MediaPlayer Prepared Listener");
            if (listener != null)
                listener.prepared();
            // The notification refresh is delayed by 300 ms and skipped when this play call asked
            // for no notification.
            Observable.timer(300, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                if (showNotification)
                    updateNotification();
            });

        });

    }


    public void rePlay() {
        // Stops and destroys the course player first, so the two players never sound together.
        if (CoursePlayer2.INSTANCE.isPlaying()) {
            CoursePlayer2.INSTANCE.onStop();
            CoursePlayer2.INSTANCE.onDestroy();
        }
        // Resumes the current source without resetting it; unlike play and pause, the notification
        // is refreshed here whatever showNotification is.
        if (!isBusy) {
            if (m_player != null) {
                m_player.start();
            } else {
                LogUtil.i("m_player is null");
            }
            updateNotification();
        }
    }

    public void play(String URL, boolean showNotification) {
        // The flag and URL are stored even when the call is then ignored because an earlier
        // prepare is still running.
        this.showNotification = showNotification;
        this.url = URL;
        if (CoursePlayer2.INSTANCE.isPlaying()) {
            CoursePlayer2.INSTANCE.onStop();
            CoursePlayer2.INSTANCE.onDestroy();
        }
        if (!isBusy) {
            if (m_player != null) {
                // reset returns the player to its idle state, which setDataSource needs, and
                // cancel tells the listener the previous track is gone.
                m_player.reset();
                if (listener != null)
                    listener.cancel();
            }
            isBusy = true;
            if (URL != null) {
                Runnable r = () -> {
                    try {
                        m_player.setDataSource(context, Uri.parse(URL));
                        // prepare blocks until the source is ready, which is why this work runs on
                        // its own thread rather than the caller's.
                        m_player.prepare();

                        LogUtil.i("Duration: " + m_player.getDuration());
                        m_player.start();
                        isBusy = false;

                    } catch (Exception e) {
                        LogUtil.i(e.getMessage());
                        isBusy = false;
                    }

                };
                AudioManager audioManager = (AudioManager) YDLApplication.getInstance().getSystemService(
                        Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    // A new listener is registered on every play call; the previous one is
                    // abandoned. Focus is requested as transient gain on the music stream.
                    AudioManager.OnAudioFocusChangeListener oldFocusListener = focusListener;
                    focusListener = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            //当其他应用申请焦点之后又释放焦点会触发此回调
                            //可重新播放音乐
                            switch (focusChange) {
                                //重新获得焦点
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    // The player itself is checked, whatever showNotification is.
                                    if (!isPlayerPlaying()) {
                                        // pause toggles, so with the player stopped it calls
                                        // start; playback therefore resumes only if it was playing
                                        // when focus was lost.
                                        if (isPlayWhenLoss) {
                                            //播放音乐
                                            pause(showNotification);
                                            if (showNotification)
                                                EventBus.getDefault().post(new UpdatePlayStatusEvent());
                                        }
                                    }
                                    break;
                                //永久丢失焦点，如被其他播放器抢占
                                case AudioManager.AUDIOFOCUS_LOSS:
                                    // Remembers whether audio was playing, so a later
                                    // AUDIOFOCUS_GAIN resumes only playback that this loss
                                    // interrupted.
                                    isPlayWhenLoss = isPlayerPlaying();
                                    if (isPlayWhenLoss) {
                                        //暂停播放
                                        pause(showNotification);
                                        if (showNotification)
                                            EventBus.getDefault().post(new UpdatePlayStatusEvent());
                                    }
                                    break;
                                //暂时丢失焦点，如来电
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                    isPlayWhenLoss = isPlayerPlaying();
                                    if (isPlayWhenLoss) {
                                        //暂停播放
                                        pause(showNotification);
                                        if (showNotification)
                                            EventBus.getDefault().post(new UpdatePlayStatusEvent());
                                    }
                                    break;
                                //暂时丢失焦点但是允许与新的播放同时存在同时播放，主要用于同时会出现的通知铃音等
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                    // 不做处理
                                    break;
                            }
                        }
                    };
                    audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    if (oldFocusListener != null) {
                        audioManager.abandonAudioFocus(oldFocusListener);
                    }
                }

                // The notification is started right away, before the background prepare has
                // finished.
                new Thread(r).start();
                if (showNotification)
                    updateNotification();


            }

        }
    }


    private void updateNotification() {
        // Each call starts MusicPlayerService again, which hands it a fresh intent so it can
        // redraw the player notification.
        Intent intent = new Intent(YDLApplication.getInstance(), MusicPlayerService.class);
        intent.putExtra("play_type", "fm");
        YDLApplication.getInstance().startService(intent);
    }

    /**
     * Toggles: a playing player is paused and any other player is started. Ignored while a prepare
     * is running.
     */
    public void pause(boolean showNotification) {
        if (!isBusy) {
            if (m_player.isPlaying()) {
                m_player.pause();
            } else {
                m_player.start();
            }
            if (showNotification)
                updateNotification();

        }
    }

    /**
     * Clears the singleton so the next getInstance builds a fresh player. The timer and the
     * focus listener of this instance are released.
     */
    public void releaseMedia() {
        if (m_player != null) {
            m_player.reset();
            m_player.release();
            m_player = null;
            // The timer is cancelled only when a player exists, since the whole teardown is
            // skipped once m_player is null.
            mTimer.cancel();
            if (focusListener != null) {
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusListener);
                focusListener = null;
            }
            instance = null;
        }
    }

    /**
     * Returns false whenever the last play call turned notifications off, even if audio is
     * playing; an exception, such as a null player after release, also yields false.
     */
    public Boolean isPlaying() {
        Boolean isPlaying = false;
        if (showNotification) {
            try {
                isPlaying = m_player.isPlaying();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return isPlaying;
    }

    /**
     * Unlike isPlaying, this ignores showNotification and reports the player's real state; a null
     * or released player counts as not playing.
     */
    private boolean isPlayerPlaying() {
        try {
            return m_player != null && m_player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The position is in milliseconds and is passed straight to the player.
     */
    public void seekTo(int process) {
        m_player.seekTo(process);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
