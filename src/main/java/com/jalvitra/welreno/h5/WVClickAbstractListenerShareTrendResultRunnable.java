/*
 * A Runnable that carries four strings captured at construction into
 * WVClickAbstractListener.sendResultTrendAsync when it runs, so the call can be handed to any
 * executor or handler. When PatchProxy finds a patch through changeQuickRedirect, the patch
 * replaces the call.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class WVClickAbstractListenerShareTrendResultRunnable implements Runnable {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final WVClickAbstractListener listener;
  private final String cover;
  private final String title;
  private final String purl;
  private final String shareUrl;

  /**
   * The constructor order is cover, title, purl, shareUrl, and run passes them on unchanged, so
   * swapping two arguments here silently swaps them in sendResultTrendAsync.
   */
  WVClickAbstractListenerShareTrendResultRunnable(WVClickAbstractListener listener, String cover, String title, String purl, String shareUrl) {
    this.listener = listener;
    this.cover = cover;
    this.title = title;
    this.purl = purl;
    this.shareUrl = shareUrl;
  }

  public void run() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, '\'', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, '\'', new Class[0], Void.TYPE);
    } else {
      this.listener.sendResultTrendAsync(this.cover, this.title, this.purl, this.shareUrl);
    }
  }
}
