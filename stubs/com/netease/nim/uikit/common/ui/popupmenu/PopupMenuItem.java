/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published).
 */
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** One entry of a session's pop-up menu. */
public class PopupMenuItem {
    private final Context context;
    private final int tag;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String title;

    public PopupMenuItem(Context context, int tag, String sessionId, SessionTypeEnum sessionType, String title) {
        this.context = context;
        this.tag = tag;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.title = title;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
