/*
 * Shows recommended topics in a RecyclerView, each row built from item_recommend_topic with the
 * topic's title and background image. Data comes from the constructor or setDatas, and
 * getItemCount returns zero while the list is null or empty. Tapping a row's recommend_topic_rel
 * view records a Theme_click event with the topic name and id through BuryPointUtils, then opens
 * TopicDetailActivity with the topic id under topic_id. As in RecommendTopAdapter, each overridden
 * method defers to PatchProxy when it reports a redirect for that method.
 */
package com.jalvitra.welreno.trends.trendList.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.trends.trendList.bean.TopicListDataBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

//推荐话题的list填充器
public class RecommendTopicListAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    /**
     * Shared by binding and by click handlers, which read it again at tap time using the bound
     * position.
     */
    private List<TopicListDataBean.RecommendTopic> topicDatas;
    /**
     * Used both to inflate rows and to start the detail screen.
     */
    private Context mContext;
    public static ChangeQuickRedirect changeQuickRedirect;

    public RecommendTopicListAdapter(Context context, List<TopicListDataBean.RecommendTopic> datas) {
        this.topicDatas = datas;
        this.mContext = context;
    }

    /**
     * Replaces the list without notifying the adapter; callers must trigger the refresh so counts
     * and rows stay in step.
     */
    public void setDatas(List<TopicListDataBean.RecommendTopic> datas) {
        this.topicDatas = datas;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3238, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3238, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_topic, parent, false);
        // Unlike RecommendTopAdapter, this holder is also given the context and view type, which
        // its image loading call may rely on.
        return new BaseViewHolder(view, mContext, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The redirect and the real binding are joined by else-if, so exactly one of them runs and
        // no early return is needed.
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3239, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3239, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else if (topicDatas != null && topicDatas.size() > 0) {
            holder.setText(R.id.item_recommend_topic_tv, topicDatas.get(position).getTopic_title());
            // The cover URL from the topic's JSON cover key is loaded into the row's image view.
            holder.setRecommendTopicImageWithUrl(R.id.item_recommend_topic_iv, topicDatas.get(position).getImg_bg_url());
            // The click target is the whole row container, not just the title text.
            holder.setOnClickListener(R.id.recommend_topic_rel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3237, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3237, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // The analytics event is logged before navigating, so a tap is counted even if
                    // the activity fails to start.
                    BuryPointUtils.getInstance().createMap().put("theme_name", topicDatas.get(position).getTopic_title())
                            .put("theme_ID", topicDatas.get(position).getTopic_id()).burryPoint("Theme_click");
                    //跳转到对应的话题详情
                    Intent intent = new Intent();
                    intent.setClass(mContext, TopicDetailActivity.class);
                    // Unlike the trend id in RecommendTopAdapter, the topic id is passed as the
                    // raw String, so the detail screen must read a String extra.
                    intent.putExtra("topic_id", topicDatas.get(position).getTopic_id());
                    // Required when mContext is not an Activity, since starting an activity from
                    // such a context needs a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns the dispatched count when redirected; otherwise the list size, or zero for a
        // null or empty list.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3240, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3240, new Class[0], Integer.TYPE)).intValue();
        } else if (topicDatas != null && topicDatas.size() > 0) {
            return topicDatas.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3241, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3241, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (v.getId()) {
        }
    }
}
