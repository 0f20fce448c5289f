/*
 * Shows an evaluation card and opens an order's evaluation web page when it is tapped.
 * bindContentView copies three values from the attachment into fields. onItemClick joins two of
 * them into the address it opens, so it relies on an earlier bind.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachmentEvaluate;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * 评价消息，点击打开带订单号的评价网页
 */
public class MsgViewHolderEvaluate extends MsgViewHolderBase {

    private TextView tv_title;
    private TextView tv_flag;
    private TextView check;
    private String user_url;
    private String doc_url;
    private String orderid;
    public MsgViewHolderEvaluate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_p2p_evaluate;
    }

    @Override
    public void inflateContentView() {
        tv_title = (TextView) view.findViewById(R.id.evaluate_title);
        tv_flag = (TextView) view.findViewById(R.id.tv_flag);
        check = (TextView) view.findViewById(R.id.check);
    }

    @Override
    public void bindContentView() {
        CustomAttachmentEvaluate customAttachmentEvaluate = (CustomAttachmentEvaluate) message.getAttachment();
        user_url = customAttachmentEvaluate.getUser_url();
        doc_url = customAttachmentEvaluate.getDoc_url();
        orderid = customAttachmentEvaluate.getOrderid();
    }

    @Override
    public void onItemClick() {

        // With user_url "p" and orderid "42" the page opened is "p?orderid=42". A null orderid is
        // appended as the text "null". The query always starts with "?", so user_url is expected
        // to carry no query of its own.
        NewH5Activity.start(view.getContext(), new H5Params(user_url+"?orderid="+orderid,null));
    }

}
