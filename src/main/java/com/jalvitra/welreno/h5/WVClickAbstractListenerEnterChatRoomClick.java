/*
 * Forwards a tap to WVClickAbstractListener.voiceBroadcastClick, together with the ChatRoomExtra
 * captured at construction and the tapped View. When PatchProxy finds a patch through
 * changeQuickRedirect, onClick dispatches to that patch and skips the forward.
 */
package com.jalvitra.welreno.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.chatroom.model.ChatRoomExtra;

public final class WVClickAbstractListenerEnterChatRoomClick implements View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final WVClickAbstractListener listener;
  /**
   * The extra is fixed for each listener instance, so every click target needs its own object
   * carrying its own extra.
   */
  private final ChatRoomExtra extra;

  WVClickAbstractListenerEnterChatRoomClick(WVClickAbstractListener listener, ChatRoomExtra extra) {
    this.listener = listener;
    this.extra = extra;
  }

  public void onClick(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, '(', new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, '(', new Class[]{View.class}, Void.TYPE);
    } else {
      this.listener.voiceBroadcastClick(this.extra, view);
    }
  }
}
