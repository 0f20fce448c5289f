/*
 * Displays a custom message as text by reusing the base text holder and supplying only the string
 * to show.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import com.jalvitra.welreno.IM.session.extension.DefaultCustomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;

/**
 * 自定义消息解析类
 */
public class MsgViewHolderDefCustom extends MsgViewHolderText {
    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getDisplayText() {
        DefaultCustomAttachment attachment = (DefaultCustomAttachment) message.getAttachment();

        // For a type of 3 and content x this yields "type: 3, data: x", and null content prints as
        // "null".
        return "type: " + attachment.getType() + ", data: " + attachment.getContent();
    }
}
