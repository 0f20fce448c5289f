/*
 * Displays a tip message as plain text. inflateContentView finds the layout's TextView, and
 * bindContentView copies the from_content of the CustomAttachTipMsg attachment into it and then
 * calls hideItemBg. It follows the same flow as the chat-tip holder but without the icon.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachTipMsg;

/**
 * 提示条目
 */

public class MsgViewHolderCustomTip extends MsgViewHolderBase {
    protected TextView notificationTextView;

    public MsgViewHolderCustomTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_custom_tip;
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
        // A non-CustomAttachTipMsg attachment makes this cast throw ClassCastException.
        CustomAttachTipMsg customAttachTipMsg= (CustomAttachTipMsg) message.getAttachment();
        String content = customAttachTipMsg.getFrom_content();
        if (content != null) {
            // Skipped when content is null, which leaves the old text in place.
            notificationTextView.setText(content);
        }
        hideItemBg();
    }
}
