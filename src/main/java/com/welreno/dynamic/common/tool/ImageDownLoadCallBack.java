/*
 * On success, both methods below are called, the file first; any exception calls onDownLoadFailed.
 */
package com.welreno.dynamic.common.tool;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Outcome of a DownLoadImageService run.
 */
public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(File file);

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
