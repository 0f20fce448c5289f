/*
 * Renders one entry from a ThxZan record. setData loads the avatar from its head value as a
 * circle, then fills the count, name, time and content labels. The layout is inflated and bound in
 * the only constructor, which takes just a Context, so the view is built in code.
 */
package com.jalvitra.welreno.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.trends.tool.GlideCircleTransform;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.glide.GlideApp;

public class ZanReplyListItemView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  @BindView(R.id.sdv_head)
  ImageView sdv_head;
  @BindView(R.id.tv_zan_num)
  TextView tv_zan_num;
  /**
   * tv_name and tv_content are bound through the welreno_atk7 R class, so the layout must
   * define those ids there.
   */
  @BindView(com.jalvitra.welreno_atk7.R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_time)
  TextView tv_time;
  @BindView(com.jalvitra.welreno_atk7.R.id.tv_content)
  TextView tv_content;

  public ZanReplyListItemView(Context context) {
    super(context);
    inflate(context, R.layout.ui_zan_reply_list, this);
    ButterKnife.bind(this);
  }

  public void setData(ResponseStruct.ThxZan data) {
    if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2371, new Class[]{ResponseStruct.ThxZan.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2371, new Class[]{ResponseStruct.ThxZan.class}, void.class);
    } else {
      // The same placeholder drawable shows while the image loads and after a failed load, and the
      // image is cropped to a circle before it goes into sdv_head.
      GlideApp.with(this.getContext()).load(data.head).transform(new GlideCircleTransform(this.getContext())).placeholder(R.drawable.head_place_hold_pic).error(R.drawable.head_place_hold_pic).into(sdv_head);
      // A count of "0" leaves the label empty instead of showing 0; any other value is shown
      // exactly as given.
      if ("0".equals(data.num)) {
        tv_zan_num.setText("");
      } else {
        tv_zan_num.setText(data.num);
      }
      tv_name.setText(data.name);
      tv_time.setText(data.time);
      tv_content.setText(data.content);
    }
  }
}
