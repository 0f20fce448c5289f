/*
 * Shows an order-status update as a line of text taken from the from_content of the
 * CustomAttachmentOrderStatus attachment, then calls hideItemBg and hideHead. inflateContentView
 * finds the TextView through the base class findViewById, bindContentView fills it, and taps are
 * ignored.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachmentOrderStatus;

public class MsgViewHolderOrderStatus extends MsgViewHolderBase {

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
        message_receive_tv = findViewById(R.id.message_receive_tv);
    }


    private String from_uid;
    private String to_uid;
    private String from_content;
    private String orderid;

    @Override
    public void bindContentView() {
        // Any other attachment type skips the text update, but hideItemBg and hideHead still run.
        if(message.getAttachment() instanceof CustomAttachmentOrderStatus){
            from_content = ((CustomAttachmentOrderStatus) message.getAttachment()).getFrom_content();
            if(from_content!=null){
                message_receive_tv.setText(from_content);
            }
        }
        hideItemBg();
        hideHead();
    }

    /**
     * Empty override, so tapping this item starts nothing.
     */
    @Override
    public void onItemClick() {
    }
}
