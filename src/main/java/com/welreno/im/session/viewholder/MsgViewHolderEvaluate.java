/*
 * Shows an evaluation card and opens an H5 page for the order when tapped. bindContentView copies
 * user_url, doc_url and orderid from the CustomAttachmentEvaluate attachment into fields and sets
 * no text. onItemClick reads user_url and orderid back to build the page address, so a bind must
 * come before a click.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachmentEvaluate;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

public class MsgViewHolderEvaluate extends MsgViewHolderBase {

    private String user_url;
    private String doc_url;
    private String orderid;
    private TextView tv_title;
    private TextView tv_flag;
    private TextView check;

    public MsgViewHolderEvaluate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    @Override
    public int getContentResId() {
        return R.layout.ui_p2p_evaluate;
    }

    @Override
    public void inflateContentView() {
        tv_title = view.findViewById(R.id.evaluate_title);
        tv_flag = view.findViewById(R.id.tv_flag);
        check = view.findViewById(R.id.check);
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
        // A user_url of /eval and an orderid of 42 give /eval?orderid=42, and a null part appears
        // as the text null.
        NewH5Activity.start(view.getContext(),new H5Params(user_url+"?orderid="+orderid,null));
    }
}
