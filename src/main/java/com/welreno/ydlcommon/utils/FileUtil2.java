package com.welreno.ydlcommon.utils;

import android.os.Environment;

import com.welreno.ydlcommon.app.YdlCommonApp;

import java.io.File;

/**
 * Where downloads are kept: the app's external files folder of the given name.
 */
public class FileUtil2 {
    /**
     * True only when external storage is mounted for both reading and writing.
     */
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getLocalStorePath(String dirName) {
        File dir = YdlCommonApp.INSTANCE.getApp().getExternalFilesDir(dirName);
        // getExternalFilesDir gives null when external storage is unavailable; the folder of that
        // name under the internal files dir is used then.
        if (dir == null) {
            dir = new File(YdlCommonApp.INSTANCE.getApp().getFilesDir(), dirName);
        }
        return dir.getAbsolutePath();
    }
}
