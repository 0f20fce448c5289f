/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.ArrayList;

/** What a chat screen offers besides text: its actions, and the answers to results it receives. */
public class SessionCustomization implements Serializable {
    /** the actions of the input panel's "+" panel */
    public ArrayList<BaseAction> actions;
    public boolean withSticker;

    /** A result that came back to the chat screen for a request none of its actions made. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** The attachment of a sticker picked from a category's item. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
