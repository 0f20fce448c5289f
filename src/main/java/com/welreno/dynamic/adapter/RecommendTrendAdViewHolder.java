/*
 * Caches the views of a recommended-trend row that carries an ad block (picture and text inside
 * trend_ad_rel) in place of a picture list. Each view is found by id once, in the constructor. The
 * fields are package-private, so an adapter in this package binds them directly on every reuse of
 * the row. The discussion block holds its own RecyclerView for comment lines, plus a text view
 * beside it.
 */
package com.welreno.dynamic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welreno.dynamic.R;

/**
 * Holds the views of one row in the recommended-trend list that carries a link to an ad page.
 */
public class RecommendTrendAdViewHolder extends RecyclerView.ViewHolder {

    ImageView user_head_iv;
    TextView user_name_tv;
    ImageView user_gender_iv;
    TextView time_tv;
    TextView trend_title_tv;
    TextView trend_content_tv;
    TextView trend_souce_tv;
    TextView trend_readed_tv;
    /**
     * These are the ad block's container, picture and text; this row type has them in place of the
     * picture views of RecommendTrendViewHolder.
     */
    RelativeLayout trend_ad_rel;
    ImageView trend_ad_iv;
    TextView trend_ad_tv;
    RelativeLayout trend_discuss_rel;
    RecyclerView trend_discuss_rcv;
    TextView trend_discuss_num_tv;
    ImageView item_recommend_trend_zan_iv;
    TextView text_zan_num;
    ImageView item_recommend_trend_discuss_iv;
    TextView text_talk_num;

    public RecommendTrendAdViewHolder(View itemView) {
        super(itemView);
        user_head_iv = (ImageView) itemView.findViewById(R.id.item_trend_user_head_iv);
        user_name_tv = (TextView) itemView.findViewById(R.id.item_trend_user_name_tv);
        user_gender_iv = (ImageView) itemView.findViewById(R.id.item_trend_user_gender_iv);
        time_tv = (TextView) itemView.findViewById(R.id.item_trend_time_tv);
        trend_title_tv = (TextView) itemView.findViewById(R.id.item_trend_title_tv);
        trend_content_tv = (TextView) itemView.findViewById(R.id.item_trend_content_tv);
        trend_souce_tv = (TextView) itemView.findViewById(R.id.item_trend_souce_tv);
        trend_readed_tv = (TextView) itemView.findViewById(R.id.item_trend_readed_tv);
        trend_ad_rel = (RelativeLayout) itemView.findViewById(R.id.item_trend_ad_rel);
        trend_ad_iv = (ImageView) itemView.findViewById(R.id.item_trend_ad_iv);
        trend_ad_tv = (TextView) itemView.findViewById(R.id.item_trend_ad_tv);
        trend_discuss_rel = (RelativeLayout) itemView.findViewById(R.id.item_trend_discuss_rel);
        // This nested RecyclerView gets no layout manager or adapter here, so the binding code
        // must supply both.
        trend_discuss_rcv = (RecyclerView) itemView.findViewById(R.id.item_trend_discuss_rcv);
        trend_discuss_num_tv = (TextView) itemView.findViewById(R.id.item_trend_discuss_num_tv);
        // The like and comment fields share their names with RecommendTrendViewHolder, but the
        // icons are looked up under this layout's item_trend ids. The two count views use the
        // unprefixed ids text_zan_num and text_talk_num, which both holders use.
        item_recommend_trend_zan_iv = (ImageView) itemView.findViewById(R.id.item_trend_zan_iv);
        text_zan_num = (TextView) itemView.findViewById(R.id.text_zan_num);
        item_recommend_trend_discuss_iv = (ImageView) itemView.findViewById(R.id.item_trend_discuss_iv);
        text_talk_num = (TextView) itemView.findViewById(R.id.text_talk_num);
    }
}
