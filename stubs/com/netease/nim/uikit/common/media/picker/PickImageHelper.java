/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): picking images goes
 * through the platform (the camera app, or the document picker for the album).
 */
package com.netease.nim.uikit.common.media.picker;

import android.app.AlertDialog;
import android.content.Context;

import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;

/** Asks camera or album, then opens the picker; the result comes back to the activity. */
public class PickImageHelper {
    public static class PickImageOption {
        public int titleResId;
        public boolean multiSelect = true;
        public int multiSelectMaxCount = 9;
        public boolean crop;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
        /** where a camera shot is written */
        public String outputPath;
    }

    public static void pickImage(final Context context, final int requestCode, final PickImageOption option) {
        new AlertDialog.Builder(context)
                .setTitle(option.titleResId)
                .setItems(new CharSequence[]{"拍照", "从相册中选择"}, (dialog, which) -> PickImageActivity.start(context,
                        requestCode, which == 0 ? PickImageActivity.FROM_CAMERA : PickImageActivity.FROM_LOCAL,
                        option.outputPath, option.multiSelect))
                .show();
    }
}
