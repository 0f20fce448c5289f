/*
 * Stand-in for Meituan Walle's channel reader (not served by any registry). The channel is
 * written into the APK signing block by the release packaging; the app here is not run from such
 * an APK, so there is no channel to read and the answer is null, as for any APK without one.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel written at packaging time, or null when the APK carries none. */
    public static String getChannel(Context context) {
        // Always null here; Walle reads the channel from the APK's signing block.
        return null;
    }
}
