/*
 * Renders a chat row for two custom attachment types and opens a web page for the stored order
 * when tapped. bindContentView accepts either a received-success or a receive-timeout attachment.
 * It copies the order id and display text into fields, then highlights the first occurrence of the
 * two-character keyword 收款 in a fixed colour. onItemClick reads the order id stored by the latest
 * bind, so it relies on bindContentView having run for this row first.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachmentReceivedSuccess;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentReceivedTimeout;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderReceivedStatus extends MsgViewHolderBase {
    /**
     * Hot-patch hook: when PatchProxy reports a patch for one of the methods below, the call is
     * dispatched to it and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView message_receive_tv;
    private String orderid;
    private String touid;
    private String from_content;
    private String from_uid;

    public MsgViewHolderReceivedStatus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_received_status;
    }

    @Override
    public void inflateContentView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2276, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2276, new Class[0], Void.TYPE);
        } else {
            // Caches the text view once per holder, so each bind only has to set text on it.
            this.message_receive_tv = this.findViewById(R.id.message_receive_tv);
        }
    }

    @Override
    public void bindContentView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2277, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2277, new Class[0], Void.TYPE);
        } else {
            if (message.getAttachment() instanceof CustomAttachmentReceivedSuccess) {//对方收下专家红包
                CustomAttachmentReceivedSuccess customAttachmentRedStatus = (CustomAttachmentReceivedSuccess) message.getAttachment();
                orderid = customAttachmentRedStatus.getOrderid();
                from_content = customAttachmentRedStatus.getFrom_content();

                // indexOf finds only the first occurrence. If the keyword starts at index 4, the
                // span covers indices 4 and 5, exactly the two keyword characters. A result of -1
                // leaves the text uncoloured.
                int redIndex = from_content.indexOf("收款");
                SpannableStringBuilder ssb = new SpannableStringBuilder(from_content);
                ForegroundColorSpan fcs = new ForegroundColorSpan(0xff3e82f7);
                if (redIndex >= 0) {
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the keyword out of
                    // the colour.
                    ssb.setSpan(fcs, redIndex, redIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                message_receive_tv.setText(ssb);

            } else if (message.getAttachment() instanceof CustomAttachmentReceivedTimeout) {//对方超时未领取
                // Same handling as the success branch; only the attachment class differs.
                CustomAttachmentReceivedTimeout customAttachmentReceivedTimeout = (CustomAttachmentReceivedTimeout) message.getAttachment();
                orderid = customAttachmentReceivedTimeout.getOrderid();
                from_content = customAttachmentReceivedTimeout.getFrom_content();

                int redIndex = from_content.indexOf("收款");
                SpannableStringBuilder ssb = new SpannableStringBuilder(from_content);
                ForegroundColorSpan fcs = new ForegroundColorSpan(0xff3e82f7);
                if (redIndex >= 0) {
                    ssb.setSpan(fcs, redIndex, redIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                message_receive_tv.setText(ssb);

            }

            // Runs after either branch, so the row is drawn with no bubble background and no
            // avatar.
            hideItemBg();
            hideHead();
        }
    }

    /**
     * Appends the stored order id as the oid query parameter of the page handed to the web-view
     * activity; orderid is assigned only in bindContentView.
     */
    public void onItemClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2278, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2278, new Class[0], Void.TYPE);
        } else {
            //拿着oid跳H5
            NewH5Activity.start(view.getContext(), new H5Params("https://h2.consult.example/receipt/order?oid=" + orderid, null));

        }
    }

}
