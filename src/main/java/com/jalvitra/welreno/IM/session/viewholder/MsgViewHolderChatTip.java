/*
 * Renders a chat tip message as a centered item whose text is prefixed with an icon.
 * inflateContentView looks up the TextView in the layout from getContentResId once.
 * bindContentView then fills that cached view for each message the holder shows.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachChatTipMsg;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.Utils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * 聊天提示消息，居中显示，文字前带图标
 */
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
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContentView() {

        notificationTextView = (TextView) view.findViewById(R.id.message_receive_tv);
    }

    @Override
    public void bindContentView() {
        // Any attachment that is not a CustomAttachChatTipMsg makes this cast throw.
        CustomAttachChatTipMsg customAttachTipMsg = (CustomAttachChatTipMsg) message.getAttachment();
        String from_content = customAttachTipMsg.getFrom_content();
        // With null content the text is left unchanged, so a recycled view keeps the text it
        // showed before.
        if (from_content != null) {
            notificationTextView.setText(Utils.textValueOfStart(R.mipmap.nim_ic_failed, from_content));
        }
        hideItemBg();
    }

}
