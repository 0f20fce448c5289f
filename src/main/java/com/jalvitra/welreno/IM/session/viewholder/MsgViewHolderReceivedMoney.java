/*
 * Shows a payment request or receipt card whose title, amount line and icon all depend on the
 * attachment. A tap opens a web receipt page for the order. bindContentView copies the
 * attachment's values into fields, and onItemClick reads orderid from them, so a click reflects
 * the last bound message.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachReceivedMoney;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * 收款消息，按是否已支付显示金额和图标
 */
public class MsgViewHolderReceivedMoney extends MsgViewHolderBase {

    private String orderid;
    private String num;
    private String title;
    /**
     * Payment flag from the attachment; only the value 1 counts as paid.
     */
    private int orPay;
    private TextView tit;
    private TextView content;
    private ImageView img;
    private View message_received;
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
        CustomAttachReceivedMoney pay = (CustomAttachReceivedMoney) message.getAttachment();
        orderid = pay.getOrderId();
        num = pay.getNum();
        title = pay.getTitle();
        orPay = pay.getOrPay();
        num = pay.getNum();
        if (title != null) {
            tit.setText(title);
        }
        // For orPay 1 and num "25" the line reads "您支付了25元" (you paid 25 yuan) with the paid icon.
        // Any other flag, including 0, shows the amount due with the unpaid icon.
        if (orPay == 1) {
            if (num != null) {
                content.setText("您支付了" + num + "元");
            }
            img.setImageDrawable(view.getResources().getDrawable(R.mipmap.zhifu));
        } else {
            if (num != null) {
                content.setText("您需要支付" + num + "元");
            }
            img.setImageDrawable(view.getResources().getDrawable(R.mipmap.weifu));
        }

        hideItemBg();
    }

    @Override
    public void onItemClick() {


        // orderid is appended as the oid query value, and a null orderid is sent as the text
        // "null".
        NewH5Activity.start(view.getContext(), new H5Params("https://h2.example/receipt/order?oid=" + orderid,null));
    }
}
