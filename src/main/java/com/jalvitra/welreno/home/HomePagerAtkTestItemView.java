/*
 * Custom row view for a test item: it inflates its own layout, caches three child views, then
 * fills them from a TestData through setData, loading the cover image with Glide.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.bean.TestData;
import com.welreno.ydlcommon.GlideApp;

public class HomePagerAtkTestItemView extends RelativeLayout {


    ImageView sdv_cover;
    TextView tv_title;
    TextView tv_test_number;

    public HomePagerAtkTestItemView(Context context) {
        super(context);
        // The layout must be inflated into this view before the findViewById lookups below, or
        // they would find nothing.
        inflate(context, R.layout.ui_home_atk_test, this);
        sdv_cover = this.findViewById(R.id.sdv_cover);
        tv_title = this.findViewById(R.id.tv_title);
        tv_test_number = this.findViewById(R.id.tv_test_number);
    }

    public void setData(TestData data) {
        GlideApp.with(getContext())
                .load(data.img)
                .placeholder(R.mipmap.default_img)
                .into(sdv_cover);

        tv_title.setText(data.title);
        // Appends a fixed suffix to the count, so a test_num of 120 shows "120个人测过".
        tv_test_number.setText(data.test_num + "个人测过");
    }

}
