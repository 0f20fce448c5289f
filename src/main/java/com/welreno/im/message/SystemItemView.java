/*
 * Renders one system message as a card: the first item of a SystemMsgBean fills a banner image, a
 * text line and the post time, and any further items are listed in a nested RecyclerView below it.
 * setData is the entry point and can run again on the same view when a list recycles it, so each
 * branch resets the visibility of every part it toggles. Taps on the card or on a nested row reach
 * jump only when that item has both a link and share data. jump opens an http link in the in-app
 * web page or routes a ydl link by its host.
 */
package com.welreno.im.message;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.im.R;
import com.welreno.im.message.bean.SystemMsgBean;
import com.welreno.im.router.ImIn;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.adapter.BaseRecyclerAdapter;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.view.BaseViewHolder;
import com.welreno.ydlcommon.view.JumpTextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SystemItemView extends LinearLayout {

    /**
     * Created lazily by init on the first multi-item binding and reused after that, so later
     * bindings only swap its data.
     */
    private BaseRecyclerAdapter<SystemMsgBean.SystemMBean> adapter;

    ImageView banner;
    Context context;
    TextView content;
    RecyclerView recycler_list;
    TextView time;
    RelativeLayout rela_body;
    private JumpTextView jump_detail;
    /**
     * Stays null until the single-item branch of setData first looks it up, which is why the
     * multi-item branch checks it before hiding it.
     */
    private LinearLayout layoutTitle;

    public SystemItemView(Context context) {
        super(context);
        this.context = context;
        // Inflates the item layout into this LinearLayout itself, so the findViewById calls below
        // search its inflated children.
        inflate(context, R.layout.ui_system_msg_item, this);

        banner =findViewById(R.id.banner);
        content = findViewById(R.id.content);
        recycler_list = findViewById(R.id.recycler_list);
        time = findViewById(R.id.time);
        rela_body = findViewById(R.id.rela_body);
        jump_detail = findViewById(R.id.jump_detail);
    }


    /**
     * Gives the nested list a vertical linear layout and an adapter that starts with an empty
     * list; setData fills it through updateData.
     */
    private void init(RecyclerView recyclerView){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //setAdapter
        adapter = new BaseRecyclerAdapter<SystemMsgBean.SystemMBean>(context, new ArrayList<SystemMsgBean.SystemMBean>(), R.layout.ui_system_msg_item_list) {
            @Override
            public void convert(Context context, BaseViewHolder holder, final SystemMsgBean.SystemMBean o, int position) {
                // Row 0 is the same item that setData already shows in the banner and content, so
                // it is hidden and only items from index 1 on appear as rows; with three items,
                // two rows are visible.
                if (position == 0){
                    holder.setVisible(R.id.lin_body,false);
                }else{
                    holder.setVisible(R.id.lin_body,true);
                    // An exception while binding this row is printed and stops only this row's
                    // binding, not the whole list.
                    try {
                        holder.setText(R.id.text_content,o.getContent());
                        ImageView img = (ImageView) holder.getView(R.id.img);
                        Glide.with(context).load(o.getImage_url()).into(img);
                        holder.setOnClickListener(R.id.lin_body, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareData shareData = o.getShare();
                                // Tapping a row only opens its link when the item carries a link
                                // and share data.
                                if (shareData == null || o.getLink() == null) {
                                    ToastUtil.toastShort(SystemItemView.this.getContext(), "分线数据为空");
                                } else {
                                    jump(o.getLink(), o.getShare());
                                }
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs a non-null message whose items list has at least one element; an empty or null list
     * throws at the first get(0), which the catch prints, and the view keeps whatever an earlier
     * binding put in it.
     */
    public void setData(final SystemMsgBean msgData){
        try {
            // An empty image url clears any image loaded for a previously bound message; otherwise
            // only the banner's top corners are rounded, with radius 10 and margin 0.
            if (!TextUtils.isEmpty(msgData.getItems().get(0).getImage_url())) {
                GlideApp.with(getContext())
                        .load(msgData.getItems().get(0).getImage_url())
                        .transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP))
                        .into(banner);
            } else {
                GlideApp.with(getContext()).clear(banner);
            }
            content.setText(msgData.getItems().get(0).getContent());
            time.setText(msgData.getPost_time());
            //点击部分回调事件
            rela_body.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SystemMsgBean.SystemMBean> items = msgData.getItems();
                    if (items == null || items.isEmpty()) {
                        ToastUtil.toastShort(getContext(), "分享数据为空");
                        return;
                    }
                    SystemMsgBean.SystemMBean systemMBean = items.get(0);
                    if (systemMBean == null) {
                        ToastUtil.toastShort(getContext(), "分享数据为空");
                        return;
                    }
                    String link = systemMBean.getLink();
                    ShareData shareData = systemMBean.getShare();
                    if (link != null && shareData != null) {
                        jump(link, shareData);
                    } else {
                        ToastUtil.toastShort(getContext(), "分享数据为空");
                    }
                }
            });

            // More than one item shows the nested list and the content text and hides jump_detail
            // and the title row; exactly one item does the reverse and shows that item's content
            // as the title instead.
            if (msgData.getItems().size() > 1) {
                recycler_list.setVisibility(VISIBLE);
                content.setVisibility(VISIBLE);
                jump_detail.setVisibility(GONE);
                if (adapter == null) {
                    init(recycler_list);
                }
                adapter.updateData(msgData.getItems());

                if (layoutTitle != null) layoutTitle.setVisibility(INVISIBLE);

            } else {
                recycler_list.setVisibility(GONE);
                content.setVisibility(GONE);
                jump_detail.setVisibility(VISIBLE);
                LogUtil.d("inflate title");
                // Looked up again on each single-item binding and kept in the field, so a later
                // multi-item binding of this recycled view can hide it.
                layoutTitle = findViewById(R.id.ll_title);
                layoutTitle.setVisibility(VISIBLE);
                TextView tvTitle = findViewById(R.id.tv_title);
                tvTitle.setText(msgData.getItems().get(0).getContent());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any url starting with http, which includes https, opens NewH5Activity, with share data
     * attached only when its share url is non-empty. A url whose protocol is ydl is split into
     * host and params; for example host fm with id 5 starts fmDetailIntent with 5. Other
     * protocols, and hosts other than the four cases, do nothing.
     */
    private void jump(String url, ShareData shareData) {
        if (url.startsWith("http")) {
            H5Params h5Params = new H5Params(url, null);
            if (!TextUtils.isEmpty(shareData.getShare_url())) {
                h5Params.setShareData(shareData);
            }
            NewH5Activity.start(context,h5Params);
        } else if (UrlAnalyseUtils.INSTANCE.getProtocol(url).equals("ydl")) {
            //ydl://topic?id=36
            UrlAnalyseUtils.UrlParams params = UrlAnalyseUtils.INSTANCE.getParams(url);
            String host=UrlAnalyseUtils.INSTANCE.getHost(url);
            switch (host){
                case "topic":
                    ImIn.INSTANCE.topicDetailActivity(context,""+params.getId());
                    break;
                case "fm":
                    // The fm and active cases parse the id as an int and cast context to Activity
                    // for the intent builders, so those hosts need this view built with an
                    // Activity context.
                    int fm_id=Integer.valueOf(params.getId());
                    context.startActivity(ImIn.INSTANCE.fmDetailIntent((Activity) context,fm_id));
                    break;
                case "active":
                    context.startActivity(ImIn.INSTANCE.trendsDetailIntent((Activity) context, Integer.valueOf(params.getId())));
                    break;
                case "course":
                    context.startActivity(ImIn.INSTANCE.courseIntent((Activity) context));
                    break;
            }
        }
    }
}
