/*
 * Crops each bitmap Glide loads into a circle sized to the target through
 * TransformationUtils.circleCrop, taking bitmaps from Glide's pool.
 */
package com.welreno.ydlcommon.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that crops a picture to a circle (heads).
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final byte[] ID = "com.welreno.ydlcommon.tool.GlideCircleTransform".getBytes();

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Every instance is equal to every other, shares one hash, and writes the same bytes into the
     * disk-cache key, so Glide's memory and disk caches treat any two instances as one
     * transformation. equals, hashCode and updateDiskCacheKey must change together.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
