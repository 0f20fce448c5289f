/*
 * Receives WebView download requests and hands all five values to NewH5Activity after the patch
 * check. The four strings and the length arrive in the order DownloadListener defines: url, user
 * agent, content disposition, mime type, then content length. They are forwarded in that order.
 */
package com.jalvitra.welreno.h5;

import android.webkit.DownloadListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda4 implements DownloadListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final NewH5Activity activity;

  NewH5ActivityLambda4(NewH5Activity activity) {
    this.activity = activity;
  }

  @java.lang.Override
  public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
    // The long length is boxed as Long and described by Long.TYPE, so a 1024-byte file reaches a
    // patch as Long 1024 with the primitive signature.
    if (PatchProxy.isSupport(new Object[]{s, s1, s2, s3, new Long(l)}, this, changeQuickRedirect, false, 1296, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{s, s1, s2, s3, new Long(l)}, this, changeQuickRedirect, false, 1296, new Class[]{String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE);
    } else {
      activity._lambda$init$5$NewH5Activity(s, s1, s2, s3, l);
    }
  }
}
