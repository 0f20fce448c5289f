/*
 * Stand-in for Umeng Share (com.umeng.socialize, not served by any registry): a sign-in and share
 * service that can't be reached here, so every share and sign-in answers its listener's error path.
 */
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, by URL. */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
