/*
 * A ShareMoreAction whose onClick calls WVClickAbstractListener.sendResultTrendShare with the
 * purl, cover and title captured at construction. When PatchProxy finds a patch through
 * changeQuickRedirect, the patch runs instead of that call.
 */
package com.jalvitra.welreno.h5;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.share.ShareMoreAction;

public final class WVClickAbstractListenerPublishTrendAction implements ShareMoreAction {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final WVClickAbstractListener listener;
  private final String purl;
  private final String cover;
  private final String title;

  /**
   * The arguments are stored in the order purl, cover, title, which is also the order in which
   * sendResultTrendShare receives them.
   */
  WVClickAbstractListenerPublishTrendAction(WVClickAbstractListener listener, String purl, String cover, String title) {
    this.listener = listener;
    this.purl = purl;
    this.cover = cover;
    this.title = title;
  }

  public void onClick() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, '*', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, '*', new Class[0], Void.TYPE);
    } else {
      this.listener.sendResultTrendShare(this.purl, this.cover, this.title);
    }
  }
}
