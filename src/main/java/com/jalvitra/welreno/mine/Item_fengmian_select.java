/*
 * A square cover-picker cell that shows an image loaded from a string, plus a checkbox marked only
 * when that string equals the current user's home background.
 */
package com.jalvitra.welreno.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.RxDeviceTool;

public class Item_fengmian_select extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView imgIco;
    ImageView imgSelected;
    private Context context;

    public Item_fengmian_select(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_fengmian_selected, this);
        imgIco = (ImageView) findViewById(R.id.img_ico);
        imgSelected = (ImageView) findViewById(R.id.img_selected);
        // Width and height use the same integer half of the screen width, so the icon stays
        // square; a 1080-pixel screen gives 540 by 540, and a 1081-pixel one also gives 540.
        imgIco.getLayoutParams().width = RxDeviceTool.getScreenWidth(context) / 2;
        imgIco.getLayoutParams().height = RxDeviceTool.getScreenWidth(context) / 2;
    }

    public void setData(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, 406, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, 406, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Glide.with(context).load(str).into(imgIco);
        // getHome_bg() must not return null, since equals is called on it; the comparison is exact
        // and case-sensitive.
        if (AppIn.INSTANCE.getUserInfo().getHome_bg().equals(str)) {
            Glide.with(context).load(R.mipmap.checkbox_sel).into(imgSelected);
        } else {
            Glide.with(context).load(R.mipmap.checkbox).into(imgSelected);
        }
    }
}
