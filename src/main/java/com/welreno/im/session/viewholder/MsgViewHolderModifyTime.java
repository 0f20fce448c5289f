/*
 * Shows the title of a CustomAttachModifyTime attachment and opens an H5 page when tapped.
 * getContentResId picks a received or a sent layout, and both must contain tv_title because
 * inflateContentView looks it up either way. bindContentView stores userUrl, dsmId and title, and
 * onItemClick builds the page address from the first two.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.welreno.im.R;
import com.welreno.im.session.extension.CustomAttachModifyTime;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

public class MsgViewHolderModifyTime extends MsgViewHolderBase {
    private TextView tvTitle;

    public MsgViewHolderModifyTime(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private String userUrl;
    private int dsmId;
    private String title;

    @Override
    public int getContentResId() {
        return isReceivedMessage() ? R.layout.ui_message_modify_time_rec : R.layout.ui_message_modify_time;
    }

    @Override
    public void inflateContentView() {
        tvTitle = view.findViewById(R.id.tv_title);
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type leaves the fields and tvTitle as they were, and hideItemBg
        // runs in both cases.
        if (attachment instanceof CustomAttachModifyTime) {
            userUrl = ((CustomAttachModifyTime) attachment).getUserUrl();
            dsmId = ((CustomAttachModifyTime) attachment).getDsmId();
            title =  ((CustomAttachModifyTime) attachment).getTitle();
            tvTitle.setText(title);
        }
        hideItemBg();
    }

    @Override
    public void onItemClick() {
        // A userUrl of /edit? and a dsmId of 7 give /edit?dsmId=7.
        NewH5Activity.start(context,new H5Params(userUrl + "dsmId=" + dsmId,"预约时间修改"));
    }
}
