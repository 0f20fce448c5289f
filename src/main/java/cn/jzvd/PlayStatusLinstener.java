/*
 * Callback contract through which a player reports completion, pause, error and playing.
 */
package cn.jzvd;

public interface PlayStatusLinstener {
    void onComplete();

    void onPause();

    void onError();

    void onPlaying();
}
