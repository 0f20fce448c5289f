package com.welreno.common.tools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * dp to px by the screen density, JPEG quality compression to a size and saving a bitmap to a file.
 */
public class RxImageTool {
    /**
     * Needs RxTool.init to have run first, because getContext throws otherwise.
     */
    public static int dp2px(float dp) {
        float density = RxTool.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5 + 0.5, which gives 28px.
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    /** Lowers the JPEG quality until the picture fits in maxSize kilobytes (or quality reaches 0). */
    public static Bitmap compressByQuality(Bitmap src, long maxSize) {
        if (src == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The size is compared in whole kilobytes, so up to 1023 bytes over maxSize still passes.
        // Quality steps 100, 90, ... 0 and the loop stops at 0 even if the result is still too
        // large.
        while (out.size() / 1024 > maxSize && quality > 0) {
            out.reset();
            quality -= 10;
            src.compress(Bitmap.CompressFormat.JPEG, Math.max(quality, 0), out);
        }
        byte[] bytes = out.toByteArray();
        // Returns a new bitmap decoded from the JPEG bytes, so any transparency in src is lost.
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        if (src == null || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 100 matters only for lossy formats; PNG ignores it. The mkdirs result is not
            // checked, so a folder that can't be made surfaces as an IOException and returns
            // false.
            return src.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
