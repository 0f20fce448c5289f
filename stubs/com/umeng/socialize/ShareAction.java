/*
 * Stand-in for Umeng Share (com.umeng.socialize, not served by any registry): a sign-in and share
 * service that can't be reached here, so every share and sign-in answers its listener's error path.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/** One share: what to share, where, and whom to tell how it went. */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
        UMShareAPI.get(activity);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares to the chosen platform: the service can't be reached, so it answers an error. */
    public void share() {
        if (platform == null || callback == null) {
            return;
        }
        callback.onStart(platform);
        callback.onError(platform, UMShareAPI.unavailable(platform));
    }

    /** Shows the share board with the display list; the chosen platform is shared to. */
    public void open(ShareBoardConfig config) {
        final SHARE_MEDIA[] list = displayList;
        CharSequence[] labels = new CharSequence[list.length];
        for (int i = 0; i < list.length; i++) {
            labels[i] = list[i].getLabel();
        }
        // The config is ignored: a plain list dialog takes the place of the library's styled share
        // board.
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    platform = list[which];
                    share();
                })
                .show();
    }
}
