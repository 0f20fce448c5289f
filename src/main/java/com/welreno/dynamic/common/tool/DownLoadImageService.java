/*
 * Loads a picture by URL through Glide as a bitmap and waits for it to arrive. It then writes the
 * picture as a JPEG file, registers that file with the media store and reports success to the
 * callback. Any exception along the way ends in onDownLoadFailed instead.
 */
package com.welreno.dynamic.common.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a picture to the phone's pictures folder and the media gallery. Runs on its own thread
 * (Runnable); the callback is called from that thread.
 */
public class DownLoadImageService implements Runnable {
    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            // submit().get() blocks until the load ends, so run() has to be called off the main
            // thread.
            Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Falls back to app-internal storage when external storage is not available.
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            // Both success callbacks run, the file first and the bitmap second. If either one
            // throws, the catch below also calls onDownLoadFailed.
            callBack.onDownLoadSuccess(file);
            callBack.onDownLoadSuccess(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onDownLoadFailed();
        }
    }
}
