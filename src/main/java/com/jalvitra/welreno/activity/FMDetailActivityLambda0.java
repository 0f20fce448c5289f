/*
 * Lets the activity receive MediaPlayer seek-complete events: onSeekComplete hands the player to
 * the activity's onFMSeekComplete. If changeQuickRedirect holds a Robust patch that supports this
 * method, PatchProxy.accessDispatch runs the patch instead, and the activity is not called.
 */
package com.jalvitra.welreno.activity;

import android.media.MediaPlayer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FMDetailActivityLambda0
implements MediaPlayer.OnSeekCompleteListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final FMDetailActivity activity;

    FMDetailActivityLambda0(FMDetailActivity fMDetailActivity) {
        this.activity = fMDetailActivity;
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        // The same arguments and signature go to both PatchProxy calls, so the patch sees exactly
        // what the listener received.
        if (PatchProxy.isSupport(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 206, new Class[]{MediaPlayer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 206, new Class[]{MediaPlayer.class}, Void.TYPE);
        } else {
            this.activity.onFMSeekComplete(mediaPlayer);
        }
    }
}
