/*
 * Renders one course row. The constructor inflates the row layout into the view itself and binds
 * its children. setData then fills the cover image, title, popularity count, price, status label
 * and struck-through original price from a course record.
 */
package com.jalvitra.welreno.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.ResponseStruct;
import com.netease.nim.uikit.glide.GlideApp;

public class CourseListItemView extends ConstraintLayout {
  @BindView(R.id.iv_head)
  ImageView ivHead;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_popularity)
  TextView tvPopularity;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_state)
  TextView tvState;
  @BindView(R.id.tv_old_price)
  TextView tvOldPrice;

  public CourseListItemView(Context context) {
    super(context);
    // inflate attaches the layout to this view, so binding against the returned view finds the
    // row's children.
    View view = inflate(context, R.layout.item_course_list, this);
    ButterKnife.bind(this, view);
  }

  @SuppressLint("SetTextI18n")
  public void setData(ResponseStruct.Course item) {
    // Loads the cover centre-cropped and shows the default image while loading and on error.
    GlideApp.with(getContext())
        .load(item.pic)
        .placeholder(R.mipmap.default_img)
        .centerCrop()
        .error(R.mipmap.default_img)
        .into(ivHead);
    tvTitle.setText(item.title);
    tvPopularity.setText(getContext().getString(R.string.popularity) + item.read_nums);
    // A null fee, "0.00" or the text "null" shows a fixed free label. Any other fee, for example
    // "25.00", is shown as 25.00 followed by a currency suffix.
    if (item.apply_fee == null || "0.00".equals(item.apply_fee) || "null".equals(item.apply_fee)) {
      tvPrice.setText("免费");
    } else {
      tvPrice.setText(item.apply_fee + "元");
    }
    // Status 1 shows a fixed in-progress label and status 2 shows the start time. Status 3 uses
    // INVISIBLE so the row keeps its layout, and any other value leaves the label as it was.
    switch (item.course_status) {
      case 1:
        tvState.setText("正在进行");
        tvState.setVisibility(VISIBLE);
        break;
      case 2:
        tvState.setText(item.course_start_time);
        tvState.setVisibility(VISIBLE);
        break;
      case 3:
        tvState.setVisibility(INVISIBLE);
        break;
    }
    // The original fee is shown struck through only when it is present and not "0.00"; otherwise
    // it is hidden but still takes up its space.
    if (item.original_apply_fee == null || "0.00".equals(item.original_apply_fee)) {
      tvOldPrice.setVisibility(INVISIBLE);
    } else {
      tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      tvOldPrice.setText(item.original_apply_fee + "元");
      tvOldPrice.setVisibility(VISIBLE);
    }
  }
}
