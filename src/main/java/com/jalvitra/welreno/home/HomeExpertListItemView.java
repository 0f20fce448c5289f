/*
 * Fills an inflated expert row from an OnLineExpert: avatar loaded by Glide, name, a
 * "province-city" line, consult count and rating labels, then one styled tag view per entry in
 * tags, added to a flow layout. A null expert leaves the row exactly as it was.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lankton.flowlayout.FlowLayout;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.welreno.common.tools.RxImageTool;
import com.welreno.ydlcommon.view.CircleImageView;

public class HomeExpertListItemView extends RelativeLayout {

    Context context;
    CircleImageView imgHead;
    TextView textName;
    TextView textCity;
    FlowLayout linLab;
    TextView textCallNum;
    TextView textGoods;
    TextView textChat;

    public HomeExpertListItemView(Context context) {
        super(context);
        this.context = context;
        // Inflates into this view itself, so the findViewById calls below search its children.
        inflate(context,R.layout.item_home_expert_list,this);
        imgHead = (CircleImageView)findViewById(R.id.img_head);
        textName = (TextView)findViewById(R.id.text_name);
        textCity = (TextView)findViewById(R.id.text_city);
        linLab = (FlowLayout)findViewById(R.id.lin_lab);
        textCallNum = (TextView)findViewById(R.id.text_callNum);
        textGoods = (TextView)findViewById(R.id.text_goods);
        textChat = (TextView)findViewById(R.id.text_chat);
    }

    public void setData(OnLineExpert data){
        if (data == null){
            return;
        }

        Glide.with(getContext()).load(data.head).into(imgHead);
        textName.setText(data.name);
        // Plain concatenation, e.g. province "A" and city "B" give "A-B"; a null part shows as
        // "null".
        textCity.setText(data.province + "-" +data.city);
        // Count and rate are appended to fixed labels with no separator.
        textCallNum.setText("咨询次数"+data.zixun_order_num);
        textGoods.setText("好评率"+data.feedback_rate);


        // Clears labels first, also when tags is null, so a recycled row neither stacks tags nor
        // keeps the previous expert's labels.
        linLab.removeAllViews();
        if (data.tags == null){
            return;
        }


        for (String str : data.tags){
            TextView textView = new TextView(getContext()) ;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // A right margin of 10 dp spaces the tags; text size 14 is in sp, while the padding is
            // raw pixels.
            lp.setMargins(0,0,RxImageTool.dip2px(10),0);
            textView.setLayoutParams(lp);
            textView.setTextColor(getResources().getColor(R.color.color_grey_999999));
            textView.setTextSize(14);
            textView.setPadding(10,5,10,5);
            textView.setBackgroundResource(R.drawable.bg_radius_line_gray_20);
            textView.setText(str);
            linLab.addView(textView);
        }
    }
}
