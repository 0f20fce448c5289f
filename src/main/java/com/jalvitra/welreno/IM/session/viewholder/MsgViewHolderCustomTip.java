/*
 * Renders a custom tip message as a centered item showing plain text from the attachment, with no
 * icon added. The TextView found in inflateContentView is reused by every bindContentView call.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachTipMsg;
import com.jalvitra.welreno.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * 自定义提示消息，居中显示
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
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContentView() {

        notificationTextView = (TextView) view.findViewById(R.id.message_receive_tv);
    }

    @Override
    public void bindContentView() {
        // The cast throws for an attachment of any other type.
        CustomAttachTipMsg customAttachTipMsg = (CustomAttachTipMsg) message.getAttachment();
        String from_content = customAttachTipMsg.getFrom_content();
        // Null content leaves the previous text in place, while an empty string clears it.
        if (from_content != null) {
            notificationTextView.setText(from_content);
        }
        hideItemBg();
    }
}
