/*
 * Wraps one NELivePlayer in a SurfaceView. setVideoPath sets the source and starts asynchronous
 * preparation, and the listeners are passed straight through to the player. start,
 * stopBackgroundPlay and release then drive that same player. The view's own state is just two
 * flags: paused, which follows this view's start and pause calls, and the background-play setting,
 * which is stored only for callers to read back.
 */
package com.welreno.im.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.neliveplayer.NELivePlayer;

/**
 * 直播拉流的播放view：设置地址后开始准备，准备好后由调用方 start
 */
public class NEVideoView extends SurfaceView {
    /**
     * Created together with the view. Every source, listener and control call below goes to this
     * single instance.
     */
    private final NELivePlayer player = new NELivePlayer();
    private boolean enableBackgroundPlay;
    /**
     * Set only by stopBackgroundPlay; setVideoPath and start clear it again. It reflects only this
     * view's own calls, not pauses coming from the player.
     */
    private boolean paused;

    public NEVideoView(Context context) {
        super(context);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 缓冲策略、媒体类型、解码方式、日志级别和超时交给播放器；本地播放器只有一种设置
    public void setBufferStrategy(int bufferStrategy) {
    }

    public void setMediaType(String mediaType) {
    }

    public void setHardwareDecoder(boolean hardware) {
    }

    public void setLogLevel(int level) {
    }

    public void setPlaybackTimeout(long timeout) {
    }

    public void setEnableBackgroundPlay(boolean enable) {
        enableBackgroundPlay = enable;
    }

    public boolean isBackgroundPlayEnabled() {
        return enableBackgroundPlay;
    }

    /**
     * Clears paused and begins asynchronous preparation. Nothing plays until start is called, for
     * example from the prepared listener.
     */
    public void setVideoPath(String path) {
        paused = false;
        player.setDataSource(path);
        player.prepareAsync();
    }

    public void setOnPreparedListener(NELivePlayer.OnPreparedListener listener) {
        player.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(NELivePlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(NELivePlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void start() {
        paused = false;
        player.start();
    }

    public boolean isPaused() {
        return paused;
    }

    /** 退到后台时继续播放声音 */
    public void enterBackground() {
    }

    public void stopBackgroundPlay() {
        paused = true;
        player.pause();
    }

    public void release() {
        player.release();
    }
}
