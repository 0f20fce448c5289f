/*
 * Card view for one topic. The constructor inflates item_home_topic_list and binds its views.
 * setData stores a TopicBean and fills the card from it. Taps on the card body or on its post area
 * open a detail screen built from the stored bean. The tap handler reads that bean, so a tap
 * before setData does nothing. The post area is shown only when active_id is nonzero.
 */
package com.jalvitra.welreno.home.itemView;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.trends.model.TopicBean;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.trends.trendsDetail.TrendsDetailActivity;
import com.jalvitra.welreno.view.CircleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.glide.GlideApp;

public class HomeTopicListItemView extends LinearLayout {
	public static ChangeQuickRedirect changeQuickRedirect;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.text_des)
	TextView textDes;
	@BindView(R.id.img_head)
	CircleImageView imgHead;
	@BindView(com.jalvitra.welreno_atk7.R.id.text_name)
	TextView textName;
	@BindView(R.id.text_time)
	TextView textTime;
	@BindView(R.id.text_Guanzhu)
	TextView textGuanzhu;
	@BindView(R.id.rela_content)
	RelativeLayout relaContent;
	@BindView(R.id.img_bg)
	ImageView imgBg;
	@BindView(R.id.text_trendsNum)
	TextView textTrendsNum;
	@BindView(R.id.text_guanzhuNum)
	TextView textGuanzhuNum;
	@BindView(R.id.text_ReadNum)
	TextView textReadNum;
	@BindView(R.id.topic_trend_num_tv)
	TextView topic_trend_num_tv;
	@BindView(R.id.rela_body)
	RelativeLayout relaBody;
	/**
	 * Last bean passed to setData. It is null until the first call, and the click handler checks
	 * for that.
	 */
	TopicBean infoBean;
	/**
	 * Context from the constructor, used for image loading and for starting activities.
	 */
	Context context;

	public HomeTopicListItemView(Context context){
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.item_home_topic_list, this);
		ButterKnife.bind(this);
	}

	/**
	 * Both ids lead here, and the switch chooses the screen from the id of the tapped view.
	 */
	@OnClick({R.id.rela_body, R.id.rela_content})
	void onclick(View view){
		if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1495,
				new Class[]{View.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1495,
					new Class[]{View.class}, Void.TYPE);
		} else {
			switch (view.getId()) {
				case R.id.rela_content:
					// Opens TrendsDetailActivity with trend_id as a string extra made by
					// concatenation; for example, active_id 42 is sent as "42".
					if (infoBean != null) {
						Intent intent = new Intent(context, TrendsDetailActivity.class);
						intent.putExtra("trend_id", "" + infoBean.active_id);
						context.startActivity(intent);
					}
					break;
				case R.id.rela_body:
					if (infoBean != null) {
						Intent intent = new Intent();
						intent.setClass(context, TopicDetailActivity.class);
						// topic_id is also sent as a string built by concatenation, and starts
						// TopicDetailActivity.
						intent.putExtra("topic_id", "" + infoBean.topic_id);
						context.startActivity(intent);
					}
					break;
			}
		}
	}

	public void setData(final TopicBean infoBean){
		if (PatchProxy.isSupport(new Object[]{infoBean}, this, changeQuickRedirect, false, 1496,
				new Class[]{TopicBean.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{infoBean}, this, changeQuickRedirect, false, 1496,
					new Class[]{TopicBean.class}, Void.TYPE);
		} else {
			this.infoBean = infoBean;
			// Loads topic_cover into imgBg and shows default_img if the load fails.
			GlideApp
					.with(context)
					.load(infoBean.topic_cover)
					.error(R.mipmap.default_img)
					.into(imgBg);
			title.setText(infoBean.topic_title);
			textTrendsNum.setText(infoBean.describe);
			textReadNum.setText(infoBean.visit_count);
			textGuanzhuNum.setText(infoBean.focuse_count);
			topic_trend_num_tv.setText(infoBean.posts_count);
			// With active_id 0 the post area is hidden, and its header, name, time and title keep
			// whatever an earlier setData wrote. Any other value shows the area and fills it from
			// this bean.
			if (infoBean.active_id == 0) {
				relaContent.setVisibility(View.GONE);
			} else {
				relaContent.setVisibility(View.VISIBLE);
				Glide.with(context).load(infoBean.header).into(imgHead);
				textName.setText(infoBean.name);
				textTime.setText(infoBean.time_str);
				textDes.setText(infoBean.active_title);
			}
		}
	}
}
