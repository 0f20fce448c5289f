/*
 * Renders a chat-tip message as one line of text in the middle item position. inflateContentView
 * looks up the TextView once, and bindContentView fills it from the CustomAttachChatTipMsg
 * attachment, passing the content with the failed-icon resource id through Utils.textValueOfStart.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachChatTipMsg;
import com.welreno.ydlcommon.utils.Utils;

public class MsgViewHolderChatTip extends MsgViewHolderBase {
    protected TextView notificationTextView;

    public MsgViewHolderChatTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_chat_tip;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_receive_tv);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }


    @Override
    public void bindContentView() {
        // The attachment must be a CustomAttachChatTipMsg, otherwise this cast throws
        // ClassCastException.
        CustomAttachChatTipMsg customAttachTipMsg= (CustomAttachChatTipMsg) message.getAttachment();
        String content = customAttachTipMsg.getFrom_content();
        // With null content the TextView keeps its previous text, but hideItemBg still runs.
        if (content != null) {
            notificationTextView.setText(Utils.textValueOfStart(R.mipmap.nim_ic_failed,content));
        }
        hideItemBg();
    }
}
