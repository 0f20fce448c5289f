/*
 * Shows recommended topics as rows with a title and a background image loaded from a URL. Tapping
 * a row first records a "Theme_click" analytics event with the topic's name and id, then opens
 * TopicDetailActivity with that id. The list comes from the constructor or setDatas, and setDatas
 * does not notify the adapter, so callers must trigger the refresh themselves.
 */
package com.welreno.dynamic.trendList.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.dynamic.R;
import com.welreno.dynamic.model.RecommendTopic;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.List;

public class RecommendTopicListAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {

    private List<RecommendTopic> topicDatas;
    private Context mContext;

    public RecommendTopicListAdapter(Context context, List<RecommendTopic> datas) {
        this.topicDatas = datas;
        this.mContext = context;
    }

    public void setDatas(List<RecommendTopic> datas) {
        this.topicDatas = datas;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_topic, parent, false);

        // Unlike a plain holder, this one also gets the context and view type, which the image
        // helper used below may depend on.
        return new BaseViewHolder(view, mContext, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        // With a null or empty list the row stays as inflated, with no text, image or click
        // handling.
        if (topicDatas != null && topicDatas.size() > 0) {

            holder.setText(R.id.item_recommend_topic_tv, topicDatas.get(position).getTopic_title());
            // The image is loaded through the holder's helper for recommended topics, not set
            // directly on the view.
            holder.setRecommendTopicImageWithUrl(R.id.item_recommend_topic_iv, topicDatas.get(position).getImg_bg_url());
            holder.setOnClickListener(R.id.recommend_topic_rel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is built before navigation, so it is recorded even if starting the
                    // activity fails afterwards.
                    BuryPointUtils.getInstance().createMap().
                            put("theme_name", topicDatas.get(position).getTopic_title()).
                            put("theme_ID", topicDatas.get(position).getTopic_id()).
                            burryPoint("Theme_click");

                    Intent intent = new Intent();
                    intent.setClass(mContext, TopicDetailActivity.class);
                    // The topic id is passed under the "topic_id" extra key, so the receiving
                    // screen must read it under that exact name.
                    intent.putExtra("topic_id", topicDatas.get(position).getTopic_id());
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an
                    // Activity, such as an application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return topicDatas == null || topicDatas.size() < 0 ? 0 : topicDatas.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recommend_topic_rel) {
        }
    }
}
