/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): the avatar cache the
 * notifications read from. Avatars are cached once a chat screen has loaded them.
 */
package com.netease.nim.uikit;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class ImageLoaderKit {
    private final Map<String, Bitmap> cache = new HashMap<>();

    /** The cached avatar at url, or null when it was never loaded. */
    public synchronized Bitmap getNotificationBitmapFromCache(String url) {
        return url == null ? null : cache.get(url);
    }

    public synchronized void put(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }

    synchronized void clear() {
        cache.clear();
    }
}
