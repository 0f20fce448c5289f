/*
 * Renders a chat card for a payment request or a completed payment. inflateContentView looks up
 * the card's views. bindContentView copies the attachment's order id, amount, title and paid flag
 * into fields and fills the card. onItemClick reuses the stored order id to open that order's
 * receipt page in the in-app web view. The fields are overwritten on every bind, so a tap acts on
 * the message bound most recently.
 */
package com.welreno.im.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachReceivedMoney;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

public class MsgViewHolderReceivedMoney extends MsgViewHolderBase {

    private View message_received;
    private TextView tit, content;
    private ImageView img;
    private String orderid, num, title;
    private int orPay;
    public MsgViewHolderReceivedMoney(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_received_money;
    }

    @Override
    public void inflateContentView() {
        message_received = findViewById(R.id.message_received);
        tit = (TextView) findViewById(R.id.packet_title);
        content = (TextView) findViewById(R.id.text_content);
        img = (ImageView) findViewById(R.id.packte_im);
    }

    @Override
    public void bindContentView() {
        // The cast throws ClassCastException if the message carries any other attachment type.
        CustomAttachReceivedMoney customAttachReceivedMoney = (CustomAttachReceivedMoney)message.getAttachment();
        orderid = customAttachReceivedMoney.getOrderId();
        num = customAttachReceivedMoney.getNum();
        title = customAttachReceivedMoney.getTitle();
        orPay = customAttachReceivedMoney.getOrPay();
        num = customAttachReceivedMoney.getNum();
        if (title != null) {
            tit.setText(title);
        }

        // An orPay of 1 shows "you paid N yuan" with the paid icon; any other value, including 0,
        // shows "you need to pay N yuan" with the unpaid icon. For example, num "20" with orPay 1
        // gives 您支付了20元.
        if (orPay == 1) {
            if (num != null) {
                content.setText("您支付了"+ num + "元");
            }
            img.setImageDrawable(view.getResources().getDrawable(R.mipmap.zhifu));
        } else {
            if (num != null) {
                content.setText("您需要支付"+ num + "元");
            }
            img.setImageDrawable(view.getResources().getDrawable(R.mipmap.weifu));
        }
        hideItemBg();
    }

    @Override
    public void onItemClick() {
        NewH5Activity.start(view.getContext(),new H5Params("https://h2.app.example/receipt/order?oid=" + orderid, null));
    }
}
