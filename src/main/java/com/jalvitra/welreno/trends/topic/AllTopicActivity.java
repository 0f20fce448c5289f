/*
 * Shows a topic screen whose ViewPager holds exactly one page, an AllTopicFragment, plus a back
 * image that closes the activity. onCreate sets the layout and then calls initView, which finds
 * the views, builds the one-element fragment list and an adapter that reads from it, and attaches
 * a page listener whose callbacks do nothing. Each method first offers its call to PatchProxy and
 * skips its own body when that dispatch is taken.
 */
package com.jalvitra.welreno.trends.topic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class AllTopicActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back_iv;
    private ViewPager topic_tab_vp;
    /**
     * Backing list for mAdapter; getCount and getItem read it directly, so it is filled before
     * setAdapter is called in initView.
     */
    private List<Fragment> mDatas;
    private FragmentManager fragmentManager;
    private AllTopicFragment alltopic_fragment;
    private FragmentPagerAdapter mAdapter;
    /**
     * Static hook passed to PatchProxy.isSupport; each anonymous class below declares its own copy
     * of this field for its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports a replacement for this method, the call goes to accessDispatch
        // with the same arguments and the whole normal body, including super.onCreate, is skipped.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3154, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3154, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById there looks up views inside
        // it.
        setContentView(R.layout.activity_all_topic);
        initView();
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3155, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3155, new Class[0], Void.TYPE);
            return;
        }
        back_iv = (ImageView) findViewById(R.id.topic_title_back_iv);
        topic_tab_vp = (ViewPager) findViewById(R.id.topic_tab_vp);
        back_iv.setOnClickListener(this);
        alltopic_fragment = new AllTopicFragment();
        mDatas = new ArrayList<>();
        mDatas.add(alltopic_fragment);
        // getCount and getItem answer from mDatas, so with one element the pager shows a single
        // page at position 0.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getCount() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3152, new Class[0], Integer.TYPE)) {
                    // A patched getCount returns a boxed Integer from accessDispatch, which is
                    // unwrapped with intValue.
                    return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3152, new Class[0], Integer.TYPE)).intValue();
                }
                return mDatas.size();
            }

            @Override
            public Fragment getItem(int position) {
                if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 3153, new Class[]{Integer.TYPE}, Fragment.class)) {
                    return (Fragment) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 3153, new Class[]{Integer.TYPE}, Fragment.class);
                }
                return mDatas.get(position);
            }
        };
        topic_tab_vp.setAdapter(mAdapter);
        // All three callbacks are empty, so page changes cause nothing beyond the pager's own
        // scrolling.
        topic_tab_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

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
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3156, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3156, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Only the back image registers this listener; any other id falls through the switch and
        // is ignored.
        switch (v.getId()) {
            case R.id.topic_title_back_iv:
                finish();
                break;
        }
    }
}
