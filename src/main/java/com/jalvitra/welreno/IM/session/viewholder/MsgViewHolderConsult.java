/*
 * Shows a consultation intro card with the attachment's title and a fixed label, and opens a web
 * page when tapped. bindContentView stores the attachment's URL in a field, and onItemClick later
 * reads it. A click therefore uses the URL of the message bound most recently.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachConsult;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * 咨询介绍消息，点击打开对应网页
 */
public class MsgViewHolderConsult extends MsgViewHolderBase {

    private TextView tv_title;
    private TextView tv_flag;
    private TextView check;
    /**
     * Set on each bind and read by onItemClick; it is null until the first bind.
     */
    private String url;
    private String title;
    public MsgViewHolderConsult(BaseMultiItemFetchLoadAdapter adapter) {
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
        CustomAttachConsult customAttachConsult = (CustomAttachConsult) message.getAttachment();
        url = customAttachConsult.getUrl();
        title = customAttachConsult.getTitle();
        tv_title.setText(title);
        // The label is a fixed string and does not come from the attachment.
        tv_flag.setText("咨询介绍");

    }

    @Override
    public void onItemClick() {

        NewH5Activity.start(view.getContext(), new H5Params(url,null));
    }

}
