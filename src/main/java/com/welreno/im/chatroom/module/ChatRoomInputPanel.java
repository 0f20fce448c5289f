/*
 * Adapts the shared input bar to a chat room. Typed text becomes a chat room text message
 * addressed to the container's account. The send and more buttons switch depending on the text,
 * the focus and whether the user is the host.
 */
package com.welreno.im.chatroom.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.input.InputPanel;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 直播间发言窗口
 */
public class ChatRoomInputPanel extends InputPanel {

    private boolean isHost;// 是否是主播

    public ChatRoomInputPanel(Activity activity, Container container, View actionPanelBottomLayout, List<BaseAction> actions, boolean isTextAudioSwitchShow,boolean isHost) {
        super(activity, container, actionPanelBottomLayout, actions, isTextAudioSwitchShow);
        this.isHost = isHost;
        // Runs after isHost is set, so the buttons start in the state that matches the host flag
        // rather than the superclass default.
        checkSendButtonEnable(messageEditText);//初始化时调用正确状态
    }

    @Override
    public IMMessage createTextMessage(String text) {
        return ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
    }

    @Override
    public void checkSendButtonEnable(EditText editText) {
        String textMessage = editText.getText().toString();
        // Text that is still nonempty after removing blanks, in a focused field, shows send and
        // hides more. For example, a focused field holding only spaces falls to the else branch.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(textMessage)) && editText.hasFocus()) {// 焦点变化，隐藏"+"，显示"发送"
            moreFuntionButtonInInputBar.setVisibility(View.GONE);
            sendMessageButtonInInputBar.setVisibility(View.VISIBLE);
        } else {
            sendMessageButtonInInputBar.setVisibility(View.GONE);//非主播去掉+号布局
            // Non-hosts always see send and never more, even with empty text. Hosts see more, with
            // send hidden.
            if(!isHost) {
                moreFuntionButtonInInputBar.setVisibility(View.GONE);
                sendMessageButtonInInputBar.setVisibility(View.VISIBLE);
            }else{
                moreFuntionButtonInInputBar.setVisibility(View.VISIBLE);
            }

        }
    }
}
