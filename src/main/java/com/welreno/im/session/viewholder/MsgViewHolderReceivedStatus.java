/*
 * Renders a one-line status notice for a collection order that either succeeded or timed out.
 * bindContentView picks a branch by attachment type, stores the order id and colours the word 收款
 * ("collect payment") in the supplied text. onItemClick opens the receipt page for the stored
 * order id in the in-app web view. After either branch, bind calls the base class's hideItemBg and
 * hideHead.
 */
package com.welreno.im.session.viewholder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachmentReceivedSuccess;
import com.welreno.im.session.extension.CustomAttachmentReceivedTimeout;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

public class MsgViewHolderReceivedStatus extends MsgViewHolderBase {
    private TextView message_receive_tv;
    private String orderid;
    private String from_content;
    private String from_uid, touid;

    public MsgViewHolderReceivedStatus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_received_status;
    }

    @Override
    public void inflateContentView() {
        message_receive_tv = (TextView) findViewById(R.id.message_receive_tv);
    }

    @Override
    public void bindContentView() {
        // The instanceof checks choose the branch, and both branches fill the same text view the
        // same way.
        if (message.getAttachment() instanceof CustomAttachmentReceivedSuccess) {
            CustomAttachmentReceivedSuccess customAttachmentRedStatus = (CustomAttachmentReceivedSuccess) message.getAttachment();
            orderid = customAttachmentRedStatus.getOrderid();
            from_content = customAttachmentRedStatus.getFrom_content();
            // Colours the two characters of "收款" when the word is present; a null from_content
            // shows as empty text.
            int redIndex = from_content == null ? -1 : from_content.indexOf("收款");
            SpannableStringBuilder ssb = new SpannableStringBuilder(from_content == null ? "" : from_content);
            ForegroundColorSpan fcs = new ForegroundColorSpan(0xff3e82f7);
            // indexOf returns only the first match, so a second 收款 in the text stays uncoloured.
            if (redIndex >= 0) {
                // The span covers two characters from the match start, which is the length of 收款.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured. For
                // example, "对方已收款" gives index 3 and a span of 3 to 5.
                ssb.setSpan(fcs, redIndex, redIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            message_receive_tv.setText(ssb);
        } else if (message.getAttachment() instanceof CustomAttachmentReceivedTimeout){
            CustomAttachmentReceivedTimeout customAttachmentReceivedTimeout = (CustomAttachmentReceivedTimeout) message.getAttachment();
            orderid = customAttachmentReceivedTimeout.getOrderid();
            from_content = customAttachmentReceivedTimeout.getFrom_content();
            int redIndex = from_content.indexOf("收款");
            SpannableStringBuilder ssb = new SpannableStringBuilder(from_content);
            ForegroundColorSpan fcs = new ForegroundColorSpan(0xff3e82f7);
            // This applies the same two-character colouring as the success branch.
            if (redIndex >= 0) {
                ssb.setSpan(fcs, redIndex, redIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            message_receive_tv.setText(ssb);
        }

        hideItemBg();
        hideHead();
    }

    @Override
    public void onItemClick() {
        // The click uses whichever orderid the last bind stored, from either attachment type.
        NewH5Activity.start(view.getContext(),new H5Params("https://h2.app.example/receipt/order?oid=" + orderid, null));
    }
}
