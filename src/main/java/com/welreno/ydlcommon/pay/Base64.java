package com.welreno.ydlcommon.pay;

/**
 * Base64 text of the order signature and of the RSA key.
 */
public final class Base64 {
    public static byte[] decode(String text) {
        // NO_WRAP adds no line breaks, so the text stays on one line.
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
