/*
 * Gives custom attachments a text rendering. getDisplayText turns a DefaultCustomAttachment into a
 * labelled string, and the inherited text holder displays that string.
 */
package com.welreno.im.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.welreno.im.session.extension.DefaultCustomAttachment;

public class MsgViewHolderDefCustom extends MsgViewHolderText {
    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getDisplayText() {
        DefaultCustomAttachment attachment = (DefaultCustomAttachment) message.getAttachment();
        // For type 5 and content abc, the result is type: 5, data: abc.
        return "type: " + attachment.getType() + ", data: " + attachment.getContent();
    }
}
