/*
 * Shows one FM entry as a row. The constructor inflates ui_fm_list_item into this LinearLayout and
 * binds its four views, and setData fills them from a ResponseStruct.FM. setData can be called
 * again with another entry to reuse the row, once the Robust patch check lets the call through.
 */
package com.jalvitra.welreno.item;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.glide.GlideApp;

public class FMListItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_head)
    ImageView sdv_head;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_anchor)
    TextView tv_anchor;

    @BindView(R.id.tv_listen_num)
    TextView tv_listen_num;

    public FMListItemView(Context context) {
        super(context);
        inflate(context, R.layout.ui_fm_list_item, this);
        // Binding must follow inflate, because the fields are looked up among the children that
        // inflate just added.
        ButterKnife.bind(this);
    }

    public void setData(ResponseStruct.FM data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2311, new Class[]{ResponseStruct.FM.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2311, new Class[]{ResponseStruct.FM.class}, Void.TYPE);
        } else {
            // With an empty image_url no load starts, so a reused row keeps the image it showed
            // before.
            if (!TextUtils.isEmpty(data.image_url)) {
                GlideApp.with(getContext())
                        .load(data.image_url)
                        .placeholder(R.mipmap.default_img)
                        .into(sdv_head);
            }
            tv_title.setText(data.name);
            // data must not be null. Each label is a fixed prefix plus the raw value, so a null
            // author or hits shows as the text null.
            tv_anchor.setText("主播：" + data.author);
            tv_listen_num.setText("收听：" + data.hits);
        }
    }
}
