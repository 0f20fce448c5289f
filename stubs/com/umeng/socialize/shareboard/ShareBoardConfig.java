/*
 * Stand-in for Umeng Share (com.umeng.socialize, not served by any registry): a sign-in and share
 * service that can't be reached here, so every share and sign-in answers its listener's error path.
 */
package com.umeng.socialize.shareboard;

/** How the share board looks. */
public class ShareBoardConfig {
    private boolean indicatorVisible = true;

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        this.indicatorVisible = visible;
        return this;
    }
}
