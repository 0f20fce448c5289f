/*
 * Shows a topic screen made of a single pager page. onCreate sets the activity_all_topic layout
 * and calls initView, which hooks the back icon to onClick and fills a ViewPager with one
 * AllTopicFragment held in mDatas. Tapping the back icon closes the activity.
 */
package com.welreno.dynamic.topic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.welreno.dynamic.R;
import com.welreno.ydlcommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AllTopicActivity extends BaseActivity implements View.OnClickListener {
    private AllTopicFragment alltopic_fragment;
    private ImageView back_iv;
    private List<Fragment> mDatas;
    private ViewPager topic_tab_vp;
    private FragmentPagerAdapter mAdapter;
    private FragmentManager fragmentManager;

    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {

    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The content view has to be set before initView runs, because findViewById only finds
        // views in the layout attached here.
        setContentView(R.layout.activity_all_topic);
        initView();
    }


    private void initView() {
        back_iv = (ImageView) findViewById(R.id.topic_title_back_iv);
        topic_tab_vp = (ViewPager) findViewById(R.id.topic_tab_vp);
        back_iv.setOnClickListener(this);
        alltopic_fragment = new AllTopicFragment();
        mDatas = new ArrayList<>();
        mDatas.add(alltopic_fragment);
        // The adapter reads mDatas on every getCount and getItem call. With the one fragment added
        // above, the pager has exactly one page, at position 0, and that page returns the
        // AllTopicFragment.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mDatas.get(position);
            }
        };
        topic_tab_vp.setAdapter(mAdapter);
        topic_tab_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the back icon. The id check lets that tap finish the
        // activity and return to the previous screen.
        if (v.getId() == R.id.topic_title_back_iv) {
            finish();
        }
    }

}
