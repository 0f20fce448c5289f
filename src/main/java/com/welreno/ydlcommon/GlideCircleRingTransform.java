/*
 * Crops a bitmap to a circle with Glide's circleCrop, then strokes a white ring along the inside
 * of the circle's edge. The ring width is fixed in pixels when the transformation is built.
 * equals, hashCode and updateDiskCacheKey treat every instance as the same transformation, so
 * instances built with different densities share cache keys.
 */
package com.welreno.ydlcommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that crops a picture to a circle with a white ring around it (the FM cover).
 */
public class GlideCircleRingTransform extends BitmapTransformation {
    private static final byte[] ID = "com.welreno.ydlcommon.GlideCircleRingTransform".getBytes();
    private final float ringWidth;

    public GlideCircleRingTransform(Context context) {
        // 4 dp in pixels: at density 2.0 the ring is 8 px wide.
        ringWidth = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The ring is drawn onto this cropped bitmap itself, so no second bitmap is taken from the
        // pool.
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(ringWidth);
        ring.setColor(Color.WHITE);
        // A stroke is centred on its path, so the radius is pulled in by half the width to keep
        // the ring inside the bitmap: for a 200 px circle and an 8 px ring, r is 100, the path
        // radius is 96, and the stroke spans 92 to 100.
        float r = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, r - ringWidth / 2f, ring);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleRingTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleRingTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the class name's bytes go into the disk key, so the ring width is not part of it.
        messageDigest.update(ID);
    }
}
