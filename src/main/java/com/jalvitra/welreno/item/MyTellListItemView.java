/*
 * Shows one call record as a row. The constructor inflates ui_my_tell_list and binds the head
 * image, name, time and state views. setData fills them from a ResponseStruct.MyTellData. Because
 * setData skips empty fields rather than clearing their views, a reused row can keep values from
 * the record it showed before.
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
import com.welreno.ydlcommon.tool.GlideCircleTransform;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.GlideApp;

public class MyTellListItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_head)
    ImageView sdv_head;

    /**
     * tv_name is resolved from the welreno_atk7 R class.
     */
    @BindView(com.jalvitra.welreno_atk7.R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_state)
    TextView tv_state;

    public MyTellListItemView(Context context) {
        super(context);
        inflate(context, R.layout.ui_my_tell_list, this);
        ButterKnife.bind(this);
    }

    /**
     * data must not be null. Each text is set only when its own field is non-empty; the time and
     * its duration go with create_time.
     */
    public void setData(ResponseStruct.MyTellData data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2321, new Class[]{ResponseStruct.MyTellData.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2321, new Class[]{ResponseStruct.MyTellData.class}, Void.TYPE);
        } else {
            if (!TextUtils.isEmpty(data.head)) {
                // Loads only a non-empty head URL, with default_img as the placeholder and
                // GlideCircleTransform and centerCrop applied.
                GlideApp.with(getContext())
                        .load(data.head)
                        .placeholder(R.mipmap.default_img)
                        .transform(new GlideCircleTransform(getContext()))
                        .centerCrop()
                        .into(sdv_head);
            }

            if (!TextUtils.isEmpty(data.real_name)) {
                tv_name.setText(data.real_name);
            }

            // Builds the time line: for create_time T and call_long 5 the text is T, a space, 5
            // and a fixed unit suffix; for an empty create_time the line is empty.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(data.create_time)) {
                sb.append(data.create_time);
            }

            // This checks create_time, not call_long, so the duration appears only alongside a
            // time, and a null call_long prints as null.
            if (!TextUtils.isEmpty(data.create_time)) {
                sb.append(" " + data.call_long + "分钟");
            }
            // Unlike the other views, tv_time is always set, so it is cleared for a record without
            // a time.
            tv_time.setText(sb.toString());

            if (!TextUtils.isEmpty(data.status)) {
                tv_state.setText(data.status);
            }
        }
    }
}
