/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published).
 */
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;

import java.io.File;

/** Where the chat's files go: the app's cache folder (the system's temp folder before set-up). */
public class StorageUtil {
    public static String getWritePath(String fileName, StorageType type) {
        Context context = NimUIKit.getContext();
        File root = context == null ? new File(System.getProperty("java.io.tmpdir"))
                : context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, "nim/" + type.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
