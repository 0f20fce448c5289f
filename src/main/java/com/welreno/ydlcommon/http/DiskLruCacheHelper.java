/*
 * Writes each value to its own file in dir, named by the MD5 of its key, and reads it back whole
 * as UTF-8. There is no size limit or eviction. I/O errors are swallowed: a failed put returns
 * quietly, and a failed read returns null like a missing key.
 */
package com.welreno.ydlcommon.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Strings kept on disk by key (one file per key, named by the key's MD5), for the POST cache.
 */
public class DiskLruCacheHelper {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File dir;

    public DiskLruCacheHelper(File dir) {
        this.dir = dir;
        // Creates the directory and any missing parents; when it already exists this does nothing.
        dir.mkdirs();
    }

    private File fileOf(String key) {
        // Hashing turns any key into a 32-character hex file name. Two keys share a file only if
        // their MD5 digests match.
        return new File(dir, EncryptUtils.encryptMD5ToString(key));
    }

    public void put(String key, String value) {
        try (OutputStream out = new FileOutputStream(fileOf(key))) {
            // Opening a FileOutputStream truncates an existing file, so the new value replaces the
            // old one.
            out.write(value.getBytes(UTF8));
        } catch (IOException ignored) {
        }
    }

    public String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop is needed because read may return
            // fewer bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // If the file ended early, only the bytes actually read are decoded.
            return new String(bytes, 0, read, UTF8);
        } catch (IOException e) {
            return null;
        }
    }
}
