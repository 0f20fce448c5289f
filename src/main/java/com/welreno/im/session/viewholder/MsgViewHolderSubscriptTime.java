/*
 * Holds a card layout for a message type: its views are looked up once per holder, binding only
 * hides the item background, and a tap does nothing.
 */
package com.welreno.im.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;

public class MsgViewHolderSubscriptTime extends MsgViewHolderBase{
    private TextView tit;
    private TextView content;
    private ImageView img;
    private View message_received;
    public MsgViewHolderSubscriptTime(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_subscript_time;
    }

    @Override
    public void inflateContentView() {
        // The views are looked up once, when the holder inflates its content, not on every bind.
        message_received = findViewById(R.id.message_received);
        tit = (TextView) findViewById(R.id.packet_title);
        content = (TextView) findViewById(R.id.text_content1);
        img = (ImageView) findViewById(R.id.packte_im);
    }

    @Override
    public void bindContentView() {

        // No attachment data is read, so the views keep whatever the layout defines.
        hideItemBg();
    }

    /**
     * An empty override, so tapping this message has no effect.
     */
    @Override
    public void onItemClick() {

    }
}
