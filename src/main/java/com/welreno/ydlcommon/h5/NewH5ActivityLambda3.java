/*
 * Receives download-start events from the Tencent X5 WebView SDK's DownloadListener and passes all
 * five values unchanged to NewH5Activity's _lambda$init$3$NewH5Activity. Before that, PatchProxy
 * gets a chance to run a patch in place of that call.
 */
package com.welreno.ydlcommon.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.smtt.sdk.DownloadListener;

public final class NewH5ActivityLambda3 implements DownloadListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity activity;

    NewH5ActivityLambda3(NewH5Activity newH5Activity) {
        this.activity = newH5Activity;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // contentLength is boxed into a Long for the Object array, while Long.TYPE records its
        // primitive type so the arguments match the method signature.
        if (PatchProxy.isSupport(new Object[]{url, userAgent, contentDisposition, mimeType, new Long(contentLength)}, this, changeQuickRedirect, false, 9480, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url, userAgent, contentDisposition, mimeType, new Long(contentLength)}, this, changeQuickRedirect, false, 9480, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
        } else {
            this.activity._lambda$init$3$NewH5Activity(url, userAgent, contentDisposition, mimeType, contentLength);
        }
    }
}
