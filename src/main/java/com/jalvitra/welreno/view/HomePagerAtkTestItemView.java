/*
 * Card view for one test entry: it inflates its layout, binds a cover image and two text views,
 * and setData fills them from a ResponseStruct.TestData.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.glide.GlideApp;

/**
 * 频道首页atk测试item条目view
 */

public class HomePagerAtkTestItemView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.sdv_cover)
    ImageView sdv_cover;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_test_number)
    TextView tv_test_number;

    public HomePagerAtkTestItemView(Context context) {
        super(context);
        inflate(context, R.layout.ui_home_atk_test, this);
        ButterKnife.bind(this);
    }

    public void setData(ResponseStruct.TestData data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 3861,
                new Class[]{ResponseStruct.TestData.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 3861,
                    new Class[]{ResponseStruct.TestData.class}, void.class);
            return;
        }
        // data must not be null, since each line dereferences it. Glide loads data.img
        // asynchronously and shows default_img until it arrives; a later setData on the same view
        // replaces the earlier request for this ImageView.
        GlideApp.with(getContext()).load(data.img).placeholder(R.mipmap.default_img).into(sdv_cover);
        tv_title.setText(data.title);
        // The count is prefixed to a fixed Chinese suffix, e.g. test_num 120 shows "120个人测过".
        tv_test_number.setText(data.test_num + "个人测过");
    }
}
