/*
 * Shows a consultation card with a title and a fixed label, and opens an H5 page when tapped.
 * bindContentView copies url and title from the CustomAttachConsult attachment into fields, and
 * onItemClick later reads url from that field, so a click uses whatever the last bind stored.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachConsult;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

public class MsgViewHolderConsult extends MsgViewHolderBase {

    /**
     * Set only in bindContentView and stays null until the first bind.
     */
    private String url;
    private String title;
    private TextView tv_title;
    private TextView tv_flag;
    private TextView check;

    public MsgViewHolderConsult(BaseMultiItemFetchLoadAdapter adapter) {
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
        CustomAttachConsult customAttachConsult = (CustomAttachConsult) message.getAttachment();
        url = customAttachConsult.getUrl();
        title = customAttachConsult.getTitle();
        tv_title.setText(title);
        tv_flag.setText("咨询介绍");
    }

    @Override
    public void onItemClick() {
        // The second H5Params argument is null here, while MsgViewHolderModifyTime passes a fixed
        // string in that position.
        NewH5Activity.start(view.getContext(),new H5Params(url,null));
    }
}
