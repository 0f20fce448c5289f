/*
 * Shows a sticker message as an image that Glide loads from the app's assets, with the item
 * background hidden.
 */
package com.welreno.im.session.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.session.extension.StickerAttachment;

/**
 * 贴图消息：显示 assets 里 sticker/分类/贴图名.png 的贴图
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {
    private ImageView image;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    public void inflateContentView() {
        image = findViewById(R.id.message_item_sticker_image);
    }

    @Override
    public void bindContentView() {
        // The cast assumes the attachment is a StickerAttachment; any other type throws
        // ClassCastException.
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        // The path is sticker/<catalog>/<chartlet>.png, so catalog "a" with chartlet "b" loads
        // sticker/a/b.png. A null catalog or chartlet becomes the text null inside the path.
        Glide.with(context)
                .load("file:///android_asset/sticker/" + attachment.getCatalog() + "/" + attachment.getChartlet() + ".png")
                .into(image);
        hideItemBg();
    }
}
