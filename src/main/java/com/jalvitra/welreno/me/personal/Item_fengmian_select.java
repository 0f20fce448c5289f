/*
 * A grid cell that shows one cover image as a square half the screen wide, with a second image
 * marking whether that URL is the logged-in user's current home_bg.
 */
package com.jalvitra.welreno.me.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.ScreenUtil;
import com.jalvitra.welreno.manager.LoginHelper;

public class Item_fengmian_select extends RelativeLayout {
    @BindView(R.id.img_ico)
    ImageView imgIco;
    @BindView(R.id.img_selected)
    ImageView imgSelected;

    private Context context;


    public Item_fengmian_select(Context context) {
        super(context);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_fengmian_selected, this);
        ButterKnife.bind(this);
        // Both sides take half the screen width, e.g. 540 by 540 pixels on a 1080-pixel-wide
        // screen, which keeps every cell square.
        imgIco.getLayoutParams().width = ScreenUtil.getScreenWidth(context)/2;
        imgIco.getLayoutParams().height = ScreenUtil.getScreenWidth(context)/2;
    }

    /**
     * Called on each bind, including for a reused cell, so both images are reloaded and the
     * checkmark follows the latest home_bg.
     */
    public void setData(String url){
        Glide.with(context).load(url).into(imgIco);
        if(LoginHelper.getInstance().getUserInfo().home_bg.equals(url))
            Glide.with(context).load(R.mipmap.checkbox_sel).into(imgSelected);
        else
            Glide.with(context).load(R.mipmap.checkbox).into(imgSelected);

    }


}
