/*
 * Renders one online expert as a row. The constructor inflates item_home_expert_list into this
 * RelativeLayout and binds its views. setData fills in the head image, name, place and counts from
 * a ResponseStruct.OnLineExpert, plus a FlowLayout of tag labels. setData does nothing for null
 * data, and it rebuilds the tag labels on each call so the row can be reused.
 */
package com.jalvitra.welreno.item;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lankton.flowlayout.FlowLayout;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.DisplayUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeExpertListItemView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The context passed to the constructor; setData itself uses getContext().
     */
    Context context;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    /**
     * text_name comes from the welreno_atk7 R class.
     */
    @BindView(com.jalvitra.welreno_atk7.R.id.text_name)
    TextView textName;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.lin_lab)
    FlowLayout linLab;
    @BindView(R.id.text_callNum)
    TextView textCallNum;
    @BindView(R.id.text_goods)
    TextView textGoods;
    @BindView(R.id.text_chat)
    TextView textChat;

    public HomeExpertListItemView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.item_home_expert_list, this);
        ButterKnife.bind(this);
    }

    public void setData(ResponseStruct.OnLineExpert data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2315, new Class[]{ResponseStruct.OnLineExpert.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2315, new Class[]{ResponseStruct.OnLineExpert.class}, Void.TYPE);
        } else if (data != null) {
            Glide.with(getContext()).load(data.head).into(imgHead);
            textName.setText(data.name);
            // Joins province and city with a hyphen, so A and B become A-B; a missing part shows
            // as null.
            textCity.setText(data.province + "-" + data.city);
            // The count and the rate are appended straight after a fixed label, with no separator
            // or formatting.
            textCallNum.setText("咨询次数" + data.zixun_order_num);
            textGoods.setText("好评率" + data.feedback_rate);
            // The old labels are cleared also when tags is null, so a recycled row never keeps the
            // previous row's labels.
            linLab.removeAllViews();
            if (data.tags != null) {
                for (String text : data.tags) {
                    TextView labView = new TextView(getContext());
                    // Each tag is sized to wrap its content and gets a right margin of 10 dp
                    // converted to pixels, which spaces the labels apart.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, DisplayUtils.dip2px(getContext(), 10), 0);
                    labView.setLayoutParams(layoutParams);
                    labView.setTextColor(getResources().getColor(R.color.color_grey_999999));
                    // Text size 14 is in sp, while the padding values below are raw pixels, not
                    // dp.
                    labView.setTextSize(14);
                    labView.setPadding(10, 5, 10, 5);
                    labView.setBackgroundResource(R.drawable.bg_radius_line_gray_20);
                    labView.setText(text);
                    linLab.addView(labView);
                }
            }
        }
    }
}
