/*
 * Crops whatever bitmap Glide passes in to a centred square whose side is the shorter of its width
 * and height; the requested output size is ignored. equals, hashCode and the disk-cache key all
 * depend only on the fixed ID, so Glide's caches treat any two instances as the same
 * transformation.
 */
package com.welreno.dynamic.common.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that cuts the largest centred square out of a picture.
 */
public class CropSquareTransformation extends BitmapTransformation {
    private static final String ID = "com.welreno.dynamic.common.tool.CropSquareTransformation";

    public CropSquareTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 400×300 bitmap gives a size of 300, x of 50 and y of 0, so 50 pixels are cut
        // from each side.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        return Bitmap.createBitmap(toTransform, x, y, size, size);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropSquareTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing ID changes this key, and results cached under the old key are then no longer
        // matched.
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
