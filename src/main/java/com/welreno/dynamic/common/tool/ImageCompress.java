package com.welreno.dynamic.common.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welreno.ydlcommon.app.YdlCommonApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture for upload.
 */
public class ImageCompress {
    private static final int MAX_SIDE = 1280;

    /**
     * Writes a JPEG copy of the picture at path, at most MAX_SIDE pixels on its longer side and,
     * lowering the quality step by step, at most maxKb kilobytes where that can be reached. Returns
     * the copy, or null when the picture is gone or can't be read.
     */
    public static File scal(String path, int maxKb) {
        File source = new File(path);
        if (!source.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halve until the longer side fits: 4000 px needs sample 4 (1000 px), since sample 2 still
        // gives 2000. An unreadable file leaves the size at -1, so the loop stops at once and the
        // decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Quality steps 100, 90 … down to 10; at 10 the copy is kept whatever its size. Integer
        // division counts 1023 bytes as 0 KB.
        while (bytes.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // Written to the cache directory, which the system may clear.
        File out = new File(YdlCommonApp.INSTANCE.getApp().getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try {
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bytes.writeTo(stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out;
    }
}
