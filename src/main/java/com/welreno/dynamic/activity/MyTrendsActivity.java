/*
 * Shows the signed-in user's trend lists as two swipeable pages, each a TrendsListFragment built
 * for the user's uid, with two tab labels above that mark the page in view. onCreate binds the
 * views, builds both fragments into fragmentList and then calls initV. initV puts an adapter over
 * that list and a page listener on the ViewPager. Tab taps and swipes both end in changeLabel:
 * taps pass true so it also moves the pager, swipes pass false because the pager has already
 * moved.
 */
package com.welreno.dynamic.activity;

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

import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.trendList.TrendsListFragment;
import com.welreno.ydlcommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTrendsActivity extends BaseActivity {
    /**
     * sendFragment is page 0 and replyFragment page 1, set by the order in which onCreate adds
     * them to fragmentList.
     */
    private TrendsListFragment replyFragment, sendFragment;
    String tab = "3";
    private FragmentPagerAdapter pagerAdapter;
    int page = 1;
    int select_tab;
    /**
     * Index in this list is the page position the adapter serves; it holds exactly the two
     * fragments added in onCreate.
     */
    private List<TrendsListFragment> fragmentList = new ArrayList<>();

    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytrends);
        // Must run before initV, which calls methods on viewpagerFrag; without it the bound fields
        // stay null.
        ButterKnife.bind(this);
        // The two fragments differ only in their first argument (1 here, 2 for the reply list);
        // the uid becomes a String by concatenation with "".
        sendFragment = TrendsListFragment.newInstance(1, 0, "myTrend", "" + DynamicIn.INSTANCE.getUserInfo().getUid());
        replyFragment = TrendsListFragment.newInstance(2, 0, "myTrend", "" + DynamicIn.INSTANCE.getUserInfo().getUid());
        fragmentList.add(sendFragment);
        fragmentList.add(replyFragment);
        initV();
    }


    @BindView(R2.id.viewpager_frag)
    ViewPager viewpagerFrag;
    @BindView(R2.id.item_topic_detail_new_tv)
    TextView itemTopicDetailNewTv;
    @BindView(R2.id.item_topic_detail_new_hint_tv)
    TextView itemTopicDetailNewHintTv;
    @BindView(R2.id.item_topic_detail_hot_tv)
    TextView itemTopicDetailHotTv;
    @BindView(R2.id.item_topic_detail_hot_hint_tv)
    TextView itemTopicDetailHotHintTv;
    @BindView(R2.id.image_back)
    ImageView imageBack;
    @BindView(R2.id.image_right)
    ImageView imageRight;
    @BindView(R2.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R2.id.rela_toolBar)
    RelativeLayout relaToolBar;

    private void initV() {

        // getItem returns the prebuilt fragment for a position and getCount follows the list size,
        // so the pager has two pages, 0 and 1.
        pagerAdapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {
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

        // 监听ViewPage改变事件,联动底部Tab
        viewpagerFrag.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Passes false because the pager is already on this page, so only the label
                // colours need changing.
                changeLabel(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @OnClick({R2.id.image_back, R2.id.item_topic_detail_new_tv, R2.id.item_topic_detail_hot_tv})
    void click(View v) {
        // The annotation lists R2 ids, but at run time the view ids are the R values, so the
        // comparisons use R.
        if (v.getId() == R.id.image_back) {
            finish();
        } else if (v.getId() == R.id.item_topic_detail_new_tv) {
            changeLabel(0, true);

        } else if (v.getId() == R.id.item_topic_detail_hot_tv) {
            changeLabel(1, true);
        }
    }

    /**
     * ViewPage切换ScrollText背景，同时更换字体颜色
     */
    private void changeLabel(int position, boolean isOnC) {
        // Position 0 turns the first label and its hint bar green and greys the second label over
        // a white bar; position 1 is the mirror image; any other position changes no colours.
        if (position == 0) {
            itemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.title_green));
            itemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.title_green));
            itemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.text_gray));
            itemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (position == 1) {
            itemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.text_gray));
            itemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.white));
            itemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.title_green));
            itemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.title_green));
        }
        // Example: tapping the second label calls changeLabel(1, true), which recolours and then
        // moves the pager to page 1. That fires onPageSelected(1), which calls changeLabel(1,
        // false) and repaints the same colours without moving again.
        if (isOnC) {
            viewpagerFrag.setCurrentItem(position);
        }
    }
}
