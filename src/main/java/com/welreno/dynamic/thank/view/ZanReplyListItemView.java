/*
 * Row view for one ThxZan entry. The constructor inflates ui_zan_reply_list and binds five
 * children, and setData copies the entry into them, loading the head image as a circle. setData
 * overwrites every bound view on each call, so a reused row shows none of the previous entry's
 * content.
 */
package com.welreno.dynamic.thank.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.thank.data.ThxZan;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.tool.GlideCircleTransform;

public class ZanReplyListItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R2.id.sdv_head)
    ImageView sdv_head;
    @BindView(R2.id.tv_zan_num)
    TextView tv_zan_num;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_content)
    TextView tv_content;
    public ZanReplyListItemView(Context context) {
        super(context);
        inflate(context, R.layout.ui_zan_reply_list,this);
        // Binding follows inflation because the bound children come from that layout.
        ButterKnife.bind(this);
    }
    /**
     * zan must be non-null, because its fields are read directly with no guard.
     */
    public void setData(ThxZan zan){
        if (PatchProxy.isSupport(new Object[]{zan}, this, changeQuickRedirect, false, 1418, new Class[]{ThxZan.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{zan}, this, changeQuickRedirect, false, 1418, new Class[]{ThxZan.class}, Void.TYPE);
            return;
        }

        // head_place_hold_pic is shown while loading and also when the load fails.
        GlideApp.with(getContext()).load(zan.head).transform(new GlideCircleTransform(getContext()))
                .placeholder(R.drawable.head_place_hold_pic).error(R.drawable.head_place_hold_pic).into(sdv_head);

        // hide a zero like count
        if("0".equals(zan.num)){
            // Only the exact string "0" is blanked; any other value, such as "00", is shown
            // unchanged.
            tv_zan_num.setText("");
        }else {
            tv_zan_num.setText(zan.num);
        }

        tv_name.setText(zan.name);
        tv_time.setText(zan.time);
        tv_content.setText(zan.content);
    }
}
