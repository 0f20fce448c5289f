/*
 * The folder helpers work on java.io.File directly. The image helpers use MediaStore's external
 * images table and match rows by their DATA column, which holds a file path. getImageContentUri
 * and getPathFromUri convert in opposite directions between a file path and a content Uri.
 */
package com.welreno.common.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Files: the app's storage folder, existence (creating the folder), deleting a folder's content,
 * and the media-store Uri/path of an image.
 */
public class RxFileTool {
    public static String getStorageDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used then.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** Whether the folder exists; a missing folder is created. */
    public static boolean isFileExists(String path) {
        File file = new File(path);
        return file.exists() || file.mkdirs();
    }

    public static boolean deleteFilesInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Deletion is depth first: a subfolder is emptied before it is deleted, because
                // File.delete fails on a folder that still has content. The first failed delete
                // returns false and leaves the remaining entries in place. dir itself is kept, and
                // a null listing counts as success.
                if (f.isDirectory()) {
                    deleteFilesInDir(f);
                }
                if (!f.delete()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String path = imageFile.getAbsolutePath();
        // try-with-resources closes the cursor, and it skips a null cursor.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        }
        // With no matching row, a missing file gives null. An existing file is inserted as a new
        // row, and that row's Uri is returned.
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds the path. Any other Uri is queried for its DATA column, and the
        // result is null when no row comes back.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
