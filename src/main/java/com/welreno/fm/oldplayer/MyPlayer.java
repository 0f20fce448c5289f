/*
 * Wraps one Android MediaPlayer as a process-wide singleton that streams audio from a URL. play()
 * resets the player, requests audio focus, then prepares and starts the stream on a new background
 * thread. An isBusy flag makes rePlay() and pause() do nothing until that thread finishes or
 * fails. A daemon timer polls the player every 100 ms and passes position and duration to the
 * registered StateChangeListener, which is also told about cancel, prepare and completion. While
 * showNotification is set, state changes send a start intent to MusicPlayerService with play_type
 * fm, and releaseMedia() tears everything down and clears the singleton.
 */
package com.welreno.fm.oldplayer;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.event.UpdatePlayStatusEvent;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class MyPlayer {
    /**
     * Field used by the Robust hot-patch library. Methods that test PatchProxy.isSupport with
     * their numeric id hand the call to a registered patch when there is one, and otherwise run
     * their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public MediaPlayer m_player;
    private String title;//专辑名
    private String cover;//封面url
    /**
     * Read by the AUDIOFOCUS_GAIN branch to decide whether to resume after focus comes back.
     */
    private boolean isPlayWhenLoss;//失去焦点时是否是播放状态
    private String url;//播放url
    /**
     * Set true by play() before the loader thread starts, and reset to false when that thread
     * ends, whether it succeeds or throws. While it is true, play(), rePlay() and pause() skip
     * their player work.
     */
    private Boolean isBusy = false;
    boolean canNext = true;
    Timer mTimer;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private static MyPlayer instance;
    /**
     * Static, so setFmId on any instance writes one value shared by all instances, including one
     * rebuilt after releaseMedia().
     */
    private static int fmId;

    public int getFmId() {
        return fmId;
    }

    public void setFmId(int fmId) {
        this.fmId = fmId;
    }

    private StateChangeListener listener;
    /**
     * isPlaying() also reports false whenever this is false, and that in turn gates the
     * audio-focus handling in play().
     */
    private boolean showNotification;//是否更新播放通知

    public void setListener(StateChangeListener listener) {
        this.listener = listener;
    }

    private MyPlayer(Context context) {
        this.context = context;
        m_player = new MediaPlayer();
        initPlayer();
    }

    private Context context;

    /**
     * True only between the first getInstance() and releaseMedia(); unlike getInstance(), it never
     * creates the player.
     */
    public static boolean isStart() {
        return instance != null;

    }

    /**
     * Lazily builds the singleton on the application context rather than an Activity context, so
     * the player is not tied to any screen.
     */
    public static MyPlayer getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 3056, new Class[0], MyPlayer.class)) {
            return (MyPlayer)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 3056, new Class[0], MyPlayer.class);
        } else {
            if (instance == null) {
                instance = new MyPlayer(YdlCommonApp.INSTANCE.getApp());
            }
            return instance;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return m_player;
    }
    /**
     * Last position and duration, in milliseconds, sampled by the timer. They are updated only
     * while the player is playing and a listener is set.
     */
    public int time,allTime;

    private void initPlayer() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3057, new Class[0], Void.TYPE)) {
            m_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (PatchProxy.isSupport(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 3054, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
                        return ((Boolean)PatchProxy.accessDispatch(new Object[]{mp, new Integer(what), new Integer(extra)}, this, changeQuickRedirect, false, 3054, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                    } else {
                        LogUtil.d("Error on Listener, what: " + what + "extra: " + extra);
                        // Returning false lets MediaPlayer go on to call the completion listener,
                        // so listeners receive completion() after an error as well.
                        return false;

                    }
                }
            };
            // A daemon timer, so it does not keep the process alive. It fires at once and then
            // every 100 ms for the life of this instance, until releaseMedia() cancels it.
            mTimer = new Timer(true);
            mTimer.schedule(new TimerTask() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void run() {
                    // Reads the field once, so the null check and the calls below all use the same
                    // reference even if releaseMedia() sets m_player to null meanwhile.
                    final MediaPlayer player = m_player;
                    if ((PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3055, new Class[0], Void.TYPE))) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3055, new Class[0], Void.TYPE);
                    } else if (player != null) {
                        // MediaPlayer throws IllegalStateException when queried in states such as
                        // idle or released. That tick is then logged and skipped, and the next
                        // tick tries again.
                        try {
                            if (player.isPlaying()) {
                                if (listener != null) {
                                    time=player.getCurrentPosition();
                                    allTime=player.getDuration();
                                    listener.update(player.getCurrentPosition(), player.getDuration());
                                }
                            }
                        } catch (IllegalStateException e) {
                            LogUtil.d("播放器状态非法");
                        }

                    }
                }
            }, 0, 100);
            m_player.setOnErrorListener(onErrorListener);
            m_player.setOnBufferingUpdateListener((mp, percent) ->
            {
            }
            );
            m_player.setOnCompletionListener(mp -> {
                LogUtil.i("MediaPlayer Listener Completed");
                if(listener!=null){
                    listener.completion();
                }
            });
            m_player.setOnPreparedListener(mp -> {
                LogUtil.i("MediaPlayer Prepared Listener");
                if (listener != null) {
                    listener.prepared();
                }
                // Refreshes the notification 300 ms after prepare. showNotification is read when
                // the timer fires, so a flag set by a later play() call is the one that counts.
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> {
                            if (showNotification) {
                                updateNotification();
                            }
                        });

            });
        } else {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3057, new Class[0], Void.TYPE);
        }
    }

    public void rePlay() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3058, new Class[0], Void.TYPE)) {
            // Resumes without preparing again. The notification is refreshed whatever
            // showNotification is, unlike in pause().
            if (!isBusy) {
                if (this.m_player != null) {
                    this.m_player.start();
                } else {
                    LogUtil.i("m_player is null");
                }
                updateNotification();
            }
        } else {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3058, new Class[0], Void.TYPE);
        }
    }

    public void play(final String url, boolean showNotification) {
        if (!PatchProxy.isSupport(new Object[]{url, new Byte(showNotification ? (byte)1 : 0)}, this, changeQuickRedirect, false, 3059, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            // The flag and the url are stored even when isBusy turns the rest of this call into a
            // no-op.
            this.showNotification = showNotification;
            this.url = url;
            RouterManager.INSTANCE.getCourseRouter().closePlayer();
            if (!isBusy) {
                if (this.m_player != null) {
                    // reset() returns the player to idle so setDataSource can be called again, and
                    // listener.cancel() tells the listener the previous track is gone.
                    this.m_player.reset();
                    if (listener != null) {
                        listener.cancel();
                    }
                }
                isBusy = true;
                // With a null url the player stays reset and isBusy stays true, so later play(),
                // rePlay() and pause() calls do nothing.
                if (url != null) {
                    // prepare() blocks while the stream loads, so it runs on its own thread.
                    // isBusy is cleared on both the success and the exception path, so a failed
                    // load does not leave the player locked.
                    Runnable r = () -> {
                        try {
                            this.m_player.setDataSource(this.context, Uri.parse(url));
                            this.m_player.prepare();
                            LogUtil.i("Duration: " + this.m_player.getDuration());
                            this.m_player.start();
                            isBusy = false;
                        } catch (Exception e) {
                            isBusy = false;
                            LogUtil.i(e.getMessage());
                        }
                    };
                    AudioManager audioManager = (AudioManager)YdlCommonApp.INSTANCE.getApp().getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        // The new focus listener is requested before the previous one is
                        // abandoned, so focus is held across the switch.
                        AudioManager.OnAudioFocusChangeListener oldFocusListener = focusListener;
                        focusListener = focusChange -> {
                            switch (focusChange) {
                            //长久丢失焦点，暂停
                                case AudioManager.AUDIOFOCUS_LOSS:
                                    // isPlaying() is always false when showNotification is false,
                                    // so with notifications off these branches neither pause nor
                                    // resume.
                                    isPlayWhenLoss = isPlaying();
                                    if (isPlaying()) {
                                        pause(showNotification);
                                        if (showNotification) {
                                            EventBus.getDefault().post(new UpdatePlayStatusEvent());
                                        }
                                    }
                                    break;
                                //短暂丢失焦点，暂停
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                    isPlayWhenLoss = isPlaying();
                                    if (isPlaying()) {
                                        pause(showNotification);
                                        if (showNotification) {
                                            EventBus.getDefault().post(new UpdatePlayStatusEvent());
                                        }
                                    }
                                    break;
                                //获得焦点，如果是因失去焦点暂停，重新播放
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    if (!isPlaying() && isPlayWhenLoss) {
                                        // pause() toggles: on a player that is not playing it
                                        // calls start(), so this branch resumes playback.
                                        pause(showNotification);
                                        if (showNotification) {
                                            EventBus.getDefault().post(new UpdatePlayStatusEvent());
                                        }
                                    }
                                    break;
                                //暂降焦点，这里不做任何处理
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                    break;
                                default:
                                    break;

                            }
                        };
                        // AUDIOFOCUS_GAIN_TRANSIENT asks other audio apps to give up focus only
                        // temporarily.
                        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                        if (oldFocusListener != null) {
                            audioManager.abandonAudioFocus(oldFocusListener);
                        }
                    }
                    // The loader thread starts after focus is requested, so the notification
                    // refresh below can run before prepare has finished.
                    new Thread(r).start();
                    if (showNotification) {
                        updateNotification();
                    }

                }
            }

        } else {
            PatchProxy.accessDispatch(new Object[]{url, new Byte(showNotification ? (byte)1 : 0)}, this, changeQuickRedirect, false, 3059, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        }

    }

    private void updateNotification() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3060, new Class[0], Void.TYPE)) {
            // Each call sends a start intent to MusicPlayerService with play_type fm. Calling
            // startService on a service that is already running delivers the intent again rather
            // than creating a second service.
            Intent intent = new Intent(YdlCommonApp.INSTANCE.getApp(), MusicPlayerService.class);
            intent.putExtra("play_type", "fm");
            YdlCommonApp.INSTANCE.getApp().startService(intent);
        } else {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3060, new Class[0], Void.TYPE);
        }
    }

    /**
     * Toggles rather than only pausing: a playing player is paused and a stopped one is started.
     * It must not be called after releaseMedia() on this object, because m_player is then null.
     */
    public void pause(boolean showNotification) {
        if (!PatchProxy.isSupport(new Object[]{new Byte(showNotification ? (byte)1 : 0)}, this, changeQuickRedirect, false, 3061, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            if (!isBusy) {
                if (this.m_player.isPlaying()) {
                    this.m_player.pause();
                } else {
                    this.m_player.start();
                }
                if (showNotification) {
                    updateNotification();
                }
            }
        } else {
            PatchProxy.accessDispatch(new Object[]{new Byte(showNotification ? (byte)1 : 0)}, this, changeQuickRedirect, false, 3061, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Releases the native player and clears the singleton, so the next getInstance() builds a
     * fresh MyPlayer with a new MediaPlayer. The timer created in initPlayer is cancelled
     * here.
     */
    public void releaseMedia() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3062, new Class[0], Void.TYPE)) {
            // The null check makes a second call a no-op. reset() puts the player back to idle
            // before release() frees it.
            if (this.m_player != null) {
                this.m_player.reset();
                this.m_player.release();
                this.m_player = null;
                if (mTimer != null) {
                    mTimer.cancel();
                }
                if (focusListener != null) {
                    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        audioManager.abandonAudioFocus(focusListener);
                    }
                    focusListener = null;
                }
                instance = null;
            }
        } else {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3062, new Class[0], Void.TYPE);
        }
    }

    /**
     * Returns a boxed Boolean. Any exception from the player, for example after release, is
     * printed and reported as false.
     */
    public Boolean isPlaying() {
        if (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3063, new Class[0], Boolean.class)) {
            if ((showNotification)) {
                try {
                    return this.m_player.isPlaying();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
            return false;
        } else {
            return (Boolean)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3063, new Class[0], Boolean.class);
        }
    }

    public void seekTo(int mesc) {
        if (!PatchProxy.isSupport(new Object[]{new Integer(mesc)}, this, changeQuickRedirect, false, 3064, new Class[]{Integer.TYPE}, Void.TYPE)) {
            // The position is in milliseconds, and the player must already be prepared.
            this.m_player.seekTo(mesc);
        } else {
            PatchProxy.accessDispatch(new Object[]{new Integer(mesc)}, this, changeQuickRedirect, false, 3064, new Class[]{Integer.TYPE}, Void.TYPE);
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * update() is called from the timer's background thread, so an implementation that touches
     * views must post to the UI thread itself. cancel() is called from play() on the caller's
     * thread.
     */
    public interface StateChangeListener {
        void update(int time, int allTime);

        void cancel();

        void prepared();

        void completion();

    }
}
