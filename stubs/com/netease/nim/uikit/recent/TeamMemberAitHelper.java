/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.recent;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Finds team messages that mention ("@") the signed-in account. */
public class TeamMemberAitHelper {
    public static boolean isAitMessage(IMMessage message) {
        String account = NimUIKit.getAccount();
        return message != null && message.getSessionType() == SessionTypeEnum.Team && account != null
                && message.getContent() != null && message.getContent().contains("@" + account);
    }
}
