/*
 * Shows two lists of the logged-in user's trends in a swipeable pager, with two tab labels above
 * it. onCreate builds two TrendsListFragment instances for the current user's uid, with first
 * arguments 1 and 2, and stores them in a list that the pager adapter reads by position. Tapping a
 * label and swiping the pager both end in changeLabel, which recolours the labels and their
 * underline views. Only a tap also moves the pager, because a swipe has already moved it.
 */
package com.jalvitra.welreno.trends.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.trendList.TrendsListFragment;
import com.jalvitra.welreno.view.MyViewpager;

import java.util.ArrayList;
import java.util.List;

public class MyTrendsActivity extends BaseActivity {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.rela_toolBar)
    RelativeLayout relaToolBar;
    @BindView(R.id.viewpager_frag)
    MyViewpager viewpagerFrag;
    @BindView(R.id.item_topic_detail_new_tv)//发布
            TextView itemTopicDetailNewTv;
    @BindView(R.id.item_topic_detail_new_hint_tv)
    TextView itemTopicDetailNewHintTv;
    @BindView(R.id.item_topic_detail_hot_tv)//回复
            TextView itemTopicDetailHotTv;
    @BindView(R.id.item_topic_detail_hot_hint_tv)
    TextView itemTopicDetailHotHintTv;

    private FragmentPagerAdapter pagerAdapter;
    String tab = "3";
    int page = 1;

    int select_tab;
    private TrendsListFragment sendFragment;
    private TrendsListFragment replyFragment;
    private List<TrendsListFragment> fragmentList=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytrends);
        ButterKnife.bind(this);
         // The uid becomes a string by concatenation with "". getUserInfo() must return a user
         // here, or reading uid throws and the screen never opens.
         sendFragment=TrendsListFragment.newInstance(1,0,"myTrend",""+ LoginHelper.getInstance().getUserInfo().uid);
         replyFragment=TrendsListFragment.newInstance(2,0,"myTrend",""+ LoginHelper.getInstance().getUserInfo().uid);
        // The add order fixes the pages: position 0 is the first list and position 1 the second,
        // matching index 0 and 1 in changeLabel.
        fragmentList.add(sendFragment);
        fragmentList.add(replyFragment);
        // Must run after ButterKnife.bind and after the list is filled, since it uses
        // viewpagerFrag and fragmentList.
        initV();
    }

    private void initV() {
        // getItem hands back the prebuilt instances from fragmentList instead of creating new
        // ones, so the page count always equals the list size, here two.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        viewpagerFrag.setAdapter(pagerAdapter);
        viewpagerFrag.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // scroll is false because the pager is already on this page. Only the label
                // colours need updating.
                changeLabel(position,false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.image_back, R.id.item_topic_detail_new_tv, R.id.item_topic_detail_hot_tv})
    void click(View view) {
        switch (view.getId()) {

            case R.id.image_back:
                finish();
                break;
            case R.id.item_topic_detail_new_tv:
                // A tap on the first label passes true, so changeLabel also moves the pager to
                // page 0.
                changeLabel(0,true);
                break;
            case R.id.item_topic_detail_hot_tv:
                changeLabel(1,true);
                break;
        }
    }

    /**
     * Index 0 makes the first label and its hint bar title_green and turns the second label
     * text_gray with a white bar. Index 1 swaps these. For example, tapping the second label calls
     * changeLabel(1, true): the colours flip, then the pager goes to page 1. Any other index
     * leaves the colours alone.
     */
    private void changeLabel(int index,boolean scroll) {
        if (index==0){
            itemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.title_green));
            itemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.title_green));
            itemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.text_gray));
            itemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.white));

        }else if(index==1){
            itemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.text_gray));
            itemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.white));
            itemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.title_green));
            itemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.title_green));

        }
        // Skipped for swipes, so the pager is not sent again to the page it is already showing.
        if (scroll){
            viewpagerFrag.setCurrentItem(index);
        }
    }
}
