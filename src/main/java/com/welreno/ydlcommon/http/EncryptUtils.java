/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16 digest bytes as 32 upper-case hex
 * characters. A null input gives the empty string instead of a digest.
 */
package com.welreno.ydlcommon.http;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as upper-case hex text (passwords, the request signature).
 */
public class EncryptUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The high nibble comes first. & 0xF is needed because >> sign-extends: byte 0xAB
                // is -85, -85 >> 4 is -6, and -6 & 0xF is 10, giving 'A'. The low nibble 11 gives
                // 'B'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0xF];
                out[i * 2 + 1] = HEX[digest[i] & 0xF];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
