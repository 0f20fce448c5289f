/*
 * Stand-in for NetEase's live player (native decoder and renderer, not served). It renders
 * nothing: given a stream URL it reports prepared and plays until paused or released; the stream
 * never ends on its own.
 */
package com.netease.neliveplayer;

import android.os.Handler;
import android.os.Looper;

public class NELivePlayer {
    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(NELivePlayer player);
    }

    public interface OnErrorListener {
        boolean onError(NELivePlayer player, int what, int extra);
    }

    /** the data source can't be opened */
    public static final int NELP_EN_DATA_ERROR = -10001;

    private String path;
    private boolean playing;
    private boolean released;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public void setDataSource(String path) {
        this.path = path;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Opens the source; the outcome comes to the listeners on the main thread. */
    public void prepareAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) {
                return;
            }
            if (path == null || path.isEmpty()) {
                if (onErrorListener != null) {
                    onErrorListener.onError(this, NELP_EN_DATA_ERROR, 0);
                }
            } else if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        playing = !released;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        released = true;
        playing = false;
    }
}
