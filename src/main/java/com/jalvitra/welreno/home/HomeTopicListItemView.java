/*
 * Renders one topic card on the home page: the constructor inflates item_home_topic_list into this
 * LinearLayout and looks up its child views once, and setData later fills them from a TopicBean.
 * The two click listeners are set in the constructor and read the bean that setData stores, so
 * taps before the first setData call do nothing. The card's lower section shows one attached post
 * and is hidden when the bean's active_id is zero.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.welreno.dynamic.model.TopicBean;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.view.CircleImageView;

public class HomeTopicListItemView extends LinearLayout {

 /**
  * Kept for image loading and for starting the topic screen; set once in the constructor.
  */
 Context context;

 TextView title;
 TextView textGuanzhu;
 TextView textTrendsNum;
 TextView textReadNum;
 TextView textGuanzhuNum;
 RelativeLayout relaBody;
 CircleImageView imgHead;
 TextView textName;
 TextView textTime;
 TextView textDes;
 RelativeLayout relaContent;
 ImageView imgBg;
 TextView topic_trend_num_tv;

 public HomeTopicListItemView(Context context) {
  super(context);
  this.context = context;
  LayoutInflater.from(context).inflate(R.layout.item_home_topic_list, this);
  title = (TextView) findViewById(R.id.title);
  textGuanzhu = (TextView) findViewById(R.id.text_Guanzhu);
  textTrendsNum = (TextView) findViewById(R.id.text_trendsNum);
  textReadNum = (TextView) findViewById(R.id.text_ReadNum);
  textGuanzhuNum = (TextView) findViewById(R.id.text_guanzhuNum);
  relaBody = (RelativeLayout) findViewById(R.id.rela_body);
  imgHead = (CircleImageView) findViewById(R.id.img_head);
  textName = (TextView) findViewById(R.id.text_name);
  textTime = (TextView) findViewById(R.id.text_time);
  textDes = (TextView) findViewById(R.id.text_des);
  relaContent = (RelativeLayout) findViewById(R.id.rela_content);
  imgBg = (ImageView) findViewById(R.id.img_bg);
  topic_trend_num_tv = (TextView) findViewById(R.id.topic_trend_num_tv);

  //话题
  relaBody.setOnClickListener(v -> {
   // Ignores the tap until setData has run; the topic id is turned into a String by concatenation
   // before it is put in the intent.
   if (infoBean != null) {
    Intent intent1 = new Intent();
    intent1.setClass(context, TopicDetailActivity.class);
    intent1.putExtra("topic_id", "" + infoBean.topic_id);
    context.startActivity(intent1);
   }
  });
  //动态详情
  relaContent.setOnClickListener(v -> {
   if (infoBean != null) {
    try {
       // Opens the post for active_id; any exception from starting it is caught and printed, so a
       // failed launch does not crash the list.
       TrendsDetailActivity.start(getContext(), infoBean.active_id, false, false, false, false ,0);
    } catch (Exception e) {
     e.printStackTrace();
    }
   }
  });
 }

 /**
  * Null until setData runs; both click listeners check it first.
  */
 TopicBean infoBean;

 public void setData(TopicBean infoBean) {
  this.infoBean = infoBean;
  // The cover falls back to default_img if loading fails.
  GlideApp.with(context).load(infoBean.topic_cover)
    .error(R.mipmap.default_img)
    .into(imgBg);

  title.setText(infoBean.topic_title);
  textTrendsNum.setText(infoBean.describe);
  textReadNum.setText(infoBean.visit_count);
  textGuanzhuNum.setText(infoBean.focuse_count);
  topic_trend_num_tv.setText(infoBean.posts_count);
  // A zero active_id hides the post section with GONE, so it takes no space; both branches set
  // visibility, so calling setData again with another bean resets the previous card's state.
  if (infoBean.active_id == 0) {
   relaContent.setVisibility(View.GONE);
  } else {
   relaContent.setVisibility(View.VISIBLE);
   Glide.with(context).load(infoBean.header)
     .into(imgHead);

   textName.setText(infoBean.name);
   textTime.setText(infoBean.time_str);
   textDes.setText(infoBean.active_title);
  }
 }
}
