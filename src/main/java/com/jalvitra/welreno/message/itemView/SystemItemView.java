/*
 * Renders one system message as a card. The first item of a SystemMsgBean fills the banner image
 * and text, and the post time is shown beside them. Any further items appear in a nested
 * RecyclerView whose adapter is created on the first setData call that has more than one item.
 * Tapping the card or a list row passes that item's link and share data to jump. jump opens http
 * links in NewH5Activity and routes "ydl" links by host to an FM, course, topic or trend detail
 * screen.
 */
package com.jalvitra.welreno.message.itemView;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.common.adapter.BaseRecyclerAdapter;
import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.common.tool.UrlAnalyseUtils;
import com.jalvitra.welreno.course.CourseActivity;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.message.model.SystemMsgBean;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.trends.trendsDetail.TrendsDetailActivity;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class SystemItemView extends LinearLayout {
    /**
     * Context given to the constructor; the adapter, the row image loads and most launches in jump
     * use it rather than getContext().
     */
    Context context;
    @BindView(R.id.recycler_list)
    RecyclerView recycler_list;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rela_body)
    RelativeLayout rela_body;
    /**
     * Null until setData first sees more than one item; after that it is reused and only refreshed
     * through updateData.
     */
    private BaseRecyclerAdapter<SystemMsgBean.SystemMBean> adapter;

    public SystemItemView(Context context) {
        super(context);
        this.context = context;
        // Inflates the layout into this view itself, so ButterKnife.bind(this) on the next line
        // can find the bound children; binding before inflating would leave them null.
        inflate(context, R.layout.ui_system_msg_item, this);
        ButterKnife.bind(this);
    }

    /**
     * Sets a vertical LinearLayoutManager and builds the row adapter over an empty list, which
     * setData fills later through updateData.
     */
    private void init(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseRecyclerAdapter<SystemMsgBean.SystemMBean>(context, new ArrayList<>(), R.layout.ui_system_msg_item_list) {
            @Override
            public void convert(Context mContext, BaseViewHolder holder, final SystemMsgBean.SystemMBean item, int position) {
                // the first item is already shown in the banner above the list
                if (position == 0) {
                    // The row is hidden, not removed, so adapter positions keep matching the
                    // indexes of msgData.getItems().
                    holder.setVisible(R.id.lin_body, false);
                } else {
                    // Any exception while binding a row is printed and swallowed, which can leave
                    // that row partly bound.
                    try {
                        holder.setVisible(R.id.lin_body, true);
                        holder.setText(R.id.text_content, item.getContent());
                        ImageView img = holder.getView(R.id.img);
                        Glide.with(mContext)
                                .load(item.getImage_url())
                                .into(img);
                        holder.setOnClickListener(R.id.lin_body, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareData share = item.getShare();
                                // Rows without share data only toast, even when a link is present;
                                // rows without a link only toast as well.
                                if(share==null || item.getLink()==null){
                                    ToastUtil.toastShort(SystemItemView.this.getContext(), "分线数据为空");
                                }else{
                                    jump(item.getLink(), item.getShare());
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs the bound views from the constructor. Everything runs in one try, so an empty or null
     * item list throws at get(0) and is swallowed, and the views keep whatever they showed before.
     */
    public void setData(final SystemMsgBean msgData) {
        try {
            // Only the first item supplies the banner; with an empty image URL the banner is
            // cleared.
            if (!TextUtils.isEmpty(msgData.getItems().get(0).getImage_url())) {
                GlideApp.with(getContext())
                        .load(msgData.getItems().get(0).getImage_url())
                        .centerCrop()
                        .into(banner);
            } else {
                // Clearing drops any image that an earlier setData call loaded into the banner.
                GlideApp.with(getContext()).clear(banner);
            }
            content.setText(msgData.getItems().get(0).getContent());
            time.setText(msgData.getPost_time());
            // Checks the list, then the first item, then its link and share, and toasts on the
            // first missing one; jump runs only when all are present.
            rela_body.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SystemMsgBean.SystemMBean> items = msgData.getItems();
                    if(items==null || items.isEmpty()){
                        ToastUtil.toastShort(getContext(), "分享数据为空");
                        return;
                    }
                    SystemMsgBean.SystemMBean itemFirst = items.get(0);
                    if(itemFirst==null){
                        ToastUtil.toastShort(getContext(), "分享数据为空");
                        return;
                    }
                    String link = itemFirst.getLink();
                    ShareData share = itemFirst.getShare();
                    if(link==null || share==null){
                        ToastUtil.toastShort(getContext(), "分享数据为空");
                    }else{
                        jump(link, share);
                    }
                }
            });
            // With a single item the card already shows everything, so the list is hidden. With
            // three items, for example, the card shows item 0 and the list shows rows for items 1
            // and 2.
            if (msgData.getItems().size() > 1) {
                recycler_list.setVisibility(View.VISIBLE);
                if (adapter == null) {
                    init(recycler_list);
                }
                // The full list, item 0 included, is passed so that row positions line up with
                // item indexes.
                adapter.updateData(msgData.getItems());
            } else {
                recycler_list.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Links starting with "http" (https included) open in NewH5Activity, with share data attached
     * only when its share URL is non-empty. Other links are parsed with UrlAnalyseUtils and acted
     * on only when the protocol is "ydl"; any other protocol or an unlisted host does nothing.
     */
    private void jump(String link, ShareData share) {
        if (link.startsWith("http")) {
            H5Params h5Params = new H5Params(link, null);
            if (!TextUtils.isEmpty(share.getShare_url())) {
                h5Params.setShareData(share);
            }
            NewH5Activity.start(context, h5Params);
        } else {
            String protocol = UrlAnalyseUtils.INSTANCE.getProtocol(link);
            Intent intent;
            if (protocol.equals("ydl")) {
                UrlAnalyseUtils.UrlParams urlParams = UrlAnalyseUtils.INSTANCE.getParams(link);
                String topic = UrlAnalyseUtils.INSTANCE.getHost(link);
                switch (topic) {
                    case "fm":
                        // The id parameter goes through Integer.valueOf and is put as an int
                        // extra, while the topic case adds it as a string and the active case
                        // passes it as returned.
                        int fm_id = Integer.valueOf(urlParams.getId());
                        intent = new Intent(context, FMDetailActivity.class);
                        intent.putExtra("id", fm_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case "course":
                        // The course screen is opened without any id taken from the link.
                        intent = new Intent(getContext(), CourseActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        break;
                    case "topic":
                        Intent intentTopic = new Intent(context, TopicDetailActivity.class);
                        intentTopic.putExtra("topic_id", urlParams.getId() + "");
                        intentTopic.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentTopic);
                        break;
                    case "active":
                        Intent intentTrend = new Intent(context, TrendsDetailActivity.class);
                        intentTrend.putExtra("trend_id", urlParams.getId());
                        intentTrend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentTrend);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
