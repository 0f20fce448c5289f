/*
 * Shows the text of a tip message in a row of its own, with the item background hidden.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;

/**
 * 提示消息（如撤回提示）：居中显示消息文字
 */
public class MsgViewHolderTip extends MsgViewHolderBase {
    private TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_custom_tip;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = findViewById(R.id.message_receive_tv);
    }

    @Override
    public boolean isMiddleItem() {
        // Always true, so every tip row is reported to the base holder as a middle item.
        return true;
    }

    @Override
    public void bindContentView() {
        // The text comes from the message's content, not from an attachment.
        notificationTextView.setText(message.getContent());
        hideItemBg();
    }
}
