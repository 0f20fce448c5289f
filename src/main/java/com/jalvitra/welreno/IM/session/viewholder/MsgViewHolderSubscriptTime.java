/*
 * Chat-list holder for messages shown with the ui_message_subscript_time layout, which displays
 * only the layout's own content. inflateContentView stores four views from the layout.
 * bindContentView reads nothing from the message and only hides the item background, and a click
 * does nothing.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderSubscriptTime extends MsgViewHolderBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View message_received;
    private TextView tit;
    private TextView content;
    private ImageView img;

    public MsgViewHolderSubscriptTime(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_subscript_time;
    }

    @Override
    public void inflateContentView() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2298, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2298, new Class[]{}, Void.TYPE);
            return;
        }
        // bindContentView writes nothing to these views, so they show what the layout itself
        // defines.
        message_received = (View) findViewById(R.id.message_received);
        tit = (TextView) findViewById(R.id.packet_title);
        content = (TextView) findViewById(R.id.text_content1);
        img = (ImageView) findViewById(R.id.packte_im);
    }

    @Override
    public void bindContentView() {
        // This override uses else instead of an early return, with the same effect: a redirect
        // replaces the hideItemBg call.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2299, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2299, new Class[]{}, Void.TYPE);
        } else {
            hideItemBg();
        }
    }

    /**
     * Left empty, so tapping this item triggers no action.
     */
    @Override
    public void onItemClick() {
    }
}
