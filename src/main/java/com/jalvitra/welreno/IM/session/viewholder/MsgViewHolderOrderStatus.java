/*
 * Shows an order status notice as plain text from the attachment, with the item background and
 * avatar hidden. inflateContentView looks up the single TextView that bindContentView fills.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachmentOrderStatus;
import com.jalvitra.welreno.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * 订单状态提示消息，不显示气泡背景和头像
 */
public class MsgViewHolderOrderStatus extends MsgViewHolderBase {
    private String from_content;
    private String from_uid;
    private String to_uid;
    private String orderid;
    private TextView message_receive_tv;

    public MsgViewHolderOrderStatus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_common_tip;
    }

    @Override
    public void inflateContentView() {
        message_receive_tv = (TextView) findViewById(R.id.message_receive_tv);
    }

    @Override
    public void bindContentView() {
        // Because of this type check, an attachment of another type is skipped instead of
        // throwing. The background and avatar are still hidden in that case.
        if (message.getAttachment() instanceof CustomAttachmentOrderStatus) {
            CustomAttachmentOrderStatus statusAttachment = (CustomAttachmentOrderStatus) message.getAttachment();
            from_content = statusAttachment.getFrom_content();
            if (from_content != null) {
                message_receive_tv.setText(from_content);
            }
        }
        hideItemBg();
        hideHead();
    }

    /**
     * Tapping does nothing, because this empty override replaces the base class's click handling.
     */
    @Override
    public void onItemClick() {

    }
}
