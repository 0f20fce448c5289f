/*
 * Shows a footer view under the home page list whose buttons lead to more content. It inflates a
 * layout with one rounded button and three text links, then `init` uses the channel name's prefix
 * to decide which of them show and what the button says. Clicks are dispatched by view id. The
 * button's target is chosen by the same channel prefixes, the topic link opens the all-topics
 * screen, the trends link posts an event on the default EventBus, and the experts link starts
 * expert search.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.SelectTabCallPhoneEvent;
import com.welreno.consultant.ExpertSearchActivity;
import com.welreno.dynamic.topic.AllTopicActivity;
import com.welreno.fm.FMActivity;
import com.welreno.tests.list.view.TestListActivity;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.view.RoundCornerButton;

import de.greenrobot.event.EventBus;

/**
 * 首页底部加载更多
 */
public class FootViewHomePager extends LinearLayout implements View.OnClickListener {
    public FootViewHomePager(Context context) {
        super(context);
        inflate(context, R.layout.item_foot_homepage, this);
        cornerButton = (RoundCornerButton) findViewById(com.jalvitra.welreno_atk7.R.id.rcb_next);
        text_more_topic = (TextView) findViewById(R.id.text_more_topic);
        text_more_trends = (TextView) findViewById(R.id.text_more_trends);
        text_more_experts = (TextView) findViewById(R.id.text_more_experts);
        cornerButton.setOnClickListener(this);
        text_more_topic.setOnClickListener(this);
        text_more_trends.setOnClickListener(this);
        text_more_experts.setOnClickListener(this);
        // `init` reads the four fields assigned just above, so it must run after the lookups or it
        // would dereference null views.
        init();
    }

    RoundCornerButton cornerButton;
    TextView text_more_topic;
    TextView text_more_trends;
    TextView text_more_experts;

    /**
     * The prefixes are checked in order and the first match wins. A channel such as "ATK_5x" sets
     * the button label to the radio text. The ATK_4 and ATK_5 branches leave the links' visibility
     * as the layout defines it.
     */
    void init() {
        if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")) {
            cornerButton.setText("更多测试");
        } else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")) {
            cornerButton.setText("更多电台");
        } else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("android") || YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_6") || YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_7")) {
            cornerButton.setVisibility(GONE);
            text_more_topic.setVisibility(GONE);
            text_more_trends.setVisibility(GONE);
            text_more_experts.setVisibility(VISIBLE);
            setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            cornerButton.setVisibility(GONE);
            text_more_topic.setVisibility(VISIBLE);
            text_more_trends.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with any other id fall through and do nothing.
        switch (v.getId()) {
            case com.jalvitra.welreno_atk7.R.id.rcb_next:
                more();
                break;
            case R.id.text_more_topic:
                topic();
                break;
            case R.id.text_more_trends:
                tends();
                break;
            case R.id.text_more_experts:
                ExpertSearchActivity.Companion.start(getContext(),0,"列表底部更多专家", 0);
                break;
        }
    }

    /**
     * Repeats the prefix checks of `init`, so the screen opened matches the button label set
     * there.
     */
    void more() {
        //更多测试  文章列表更多
        if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_4")) {
            TestListActivity.Companion.start(getContext());
        } else if (YdlCommonOut.INSTANCE.getChannelName().startsWith("ATK_5")) {
            Intent intent = new Intent(getContext(), FMActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets `startActivity` work even when the view's context is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), ArticleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    void topic() {
        Intent intent = new Intent(getContext(), AllTopicActivity.class);
        getContext().startActivity(intent);
    }

    void tends() {
        // No screen is opened here; the effect depends on whatever subscribers handle this event
        // with the value 1.
        EventBus.getDefault().post(new SelectTabCallPhoneEvent(1));
    }
}
