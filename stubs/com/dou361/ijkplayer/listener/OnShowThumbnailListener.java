/*
 * Stand-in for dou361's ijkplayer wrapper (com.dou361.ijkplayer, not served by any registry; it
 * wraps the native ijkplayer): loads the cover shown while the video isn't playing.
 */
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    /** Puts the cover for the play source url into the thumbnail view. */
    void onShowThumbnail(ImageView ivThumbnail, String url);
}
