/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import java.io.File;

/** An image message: the picture in the bubble. */
public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView image;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        int size = (int) (140 * parent.getResources().getDisplayMetrics().density);
        image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        image.setMaxWidth(size);
        image.setMaxHeight(size);
        return image;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        Glide.with(context).load(new File(attachment.getPath())).into(image);
    }
}
