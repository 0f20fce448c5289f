/*
 * Holds the views of one ad row in the recommended trend list, found in the item view by
 * ButterKnife when the holder is built.
 */
package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welreno.dynamic.R2;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RecommendTrendAdViewHolder2 extends RecyclerView.ViewHolder {
    @BindView(R2.id.item_recommend_trend_user_head_iv)
    ImageView itemRecommendTrendUserHeadIv;//用户头像
    @BindView(R2.id.item_recommend_trend_user_name_tv)
    TextView itemRecommendTrendUserNameTv;//用户名
    @BindView(R2.id.item_recommend_trend_user_gender_iv)
    ImageView itemRecommendTrendUserGenderIv;//用户性别
    @BindView(R2.id.item_recommend_trend_time_tv)
    TextView itemRecommendTrendTimeTv;//动态时间
    @BindView(R2.id.item_recommend_trend_title_tv)
    TextView itemRecommendTrendTitleTv;//动态标题
    @BindView(R2.id.item_recommend_trend_content_tv)
    TextView itemRecommendTrendContentTv;//动态内容
    @BindView(R2.id.iv_ad_img)
    ImageView ivAdImg;
    @BindView(R2.id.item_recommend_trend_readed_tv)
    TextView itemRecommendTrendReadedTv;


    public RecommendTrendAdViewHolder2(View itemView) {
        super(itemView);
        // bind fills every @BindView field from itemView, so all fields are set once the
        // constructor returns, and a missing view makes it throw.
        ButterKnife.bind(this, itemView);

    }

}
