/*
 * Stand-in for dou361's ijkplayer wrapper (com.dou361.ijkplayer, not served by any registry; it
 * wraps the native ijkplayer, a video renderer that isn't rebuilt here). PlayerView keeps the play
 * source and tracks the play/pause state and the position it was
 * sent to; it decodes and renders nothing, so the position only moves by seekTo.
 */
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.res.Configuration;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

public class PlayerView {
    /** Where the player stands: idle until started, then playing or paused, stopped once destroyed. */
    public enum State {
        IDLE, PLAYING, PAUSED, STOPPED
    }

    private final Activity activity;
    private volatile String playSource;
    private volatile State state = State.IDLE;
    private volatile int position;
    private boolean pausedByLifecycle;

    /* No controls or cover are drawn, so the display options below change nothing. */

    public PlayerView(Activity activity) {
        this.activity = activity;
    }

    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView hideMenu(boolean hide) {
        return this;
    }

    public PlayerView hideRotation(boolean hide) {
        return this;
    }

    public PlayerView hideBack(boolean hide) {
        return this;
    }

    public PlayerView hideSteam(boolean hide) {
        return this;
    }

    public PlayerView setAutoReConnect(boolean autoReconnect, int times) {
        return this;
    }

    public PlayerView forbidTouch(boolean forbid) {
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        return this;
    }

    /** The video to play; setting it starts over from the beginning. */
    public PlayerView setPlaySource(String url) {
        playSource = url;
        position = 0;
        state = State.IDLE;
        return this;
    }

    public PlayerView startPlay() {
        if (playSource != null && state != State.STOPPED) {
            state = State.PLAYING;
        }
        return this;
    }

    public PlayerView seekTo(int positionMs) {
        position = Math.max(0, positionMs);
        return this;
    }

    public int getCurrentPosition() {
        return position;
    }

    public String getPlaySource() {
        return playSource;
    }

    public State getState() {
        return state;
    }

    public void onPause() {
        if (state == State.PLAYING) {
            state = State.PAUSED;
            pausedByLifecycle = true;
        }
    }

    public void onResume() {
        if (pausedByLifecycle && state == State.PAUSED) {
            state = State.PLAYING;
        }
        pausedByLifecycle = false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** Whether the player used the back press (to leave full screen); it never goes full screen. */
    public boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
        state = State.STOPPED;
    }
}
