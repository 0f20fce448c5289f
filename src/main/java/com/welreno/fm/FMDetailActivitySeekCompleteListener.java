/*
 * MediaPlayer seek-complete callback that forwards the player to
 * FMDetailActivity.showStopIconOnSeekComplete, unless a patch takes over. Only the player is
 * passed on, and the activity decides what to show.
 */
package com.welreno.fm;

import android.media.MediaPlayer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FMDetailActivitySeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held strongly, so the activity stays reachable while the player keeps this listener.
     */
    private final FMDetailActivity activity;

    FMDetailActivitySeekCompleteListener(FMDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
      if (PatchProxy.isSupport(new Object[]{player}, this, changeQuickRedirect, false, 3121, new Class[]{MediaPlayer.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player}, this, changeQuickRedirect, false, 3121, new Class[]{MediaPlayer.class}, Void.TYPE);
      } else {
        activity.showStopIconOnSeekComplete(player);
      }
    }
}
