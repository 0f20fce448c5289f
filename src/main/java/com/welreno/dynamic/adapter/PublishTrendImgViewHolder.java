package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.welreno.dynamic.R;

/**
 * Holds the views of one picture cell on the publish screen: the picture, its delete mark and the add cell.
 */
public class PublishTrendImgViewHolder extends RecyclerView.ViewHolder {

    ImageView item_publish_iv;
    ImageView item_publish_cancel_iv;
    ImageView bg_iv;

    public PublishTrendImgViewHolder(View itemView) {
        super(itemView);
        item_publish_iv = (ImageView) itemView.findViewById(R.id.item_publish_iv);
        item_publish_cancel_iv = (ImageView) itemView.findViewById(R.id.item_publish_cancel_iv);
        // The field name differs from its id, item_publish_defult_iv, so search by the id when
        // changing the layout.
        bg_iv = (ImageView) itemView.findViewById(R.id.item_publish_defult_iv);
    }
}
