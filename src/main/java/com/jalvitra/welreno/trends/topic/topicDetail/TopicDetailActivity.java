/*
 * Shows one topic's detail screen: a collapsing header filled from the presenter's topic detail, a
 * horizontal strip of member avatars, and a two-page ViewPager of trend lists for the same topic
 * id. onCreate reads the launching intent in initDatas, wires the views in initViews, and then
 * asks the presenter for the detail. The presenter answers through the TopicDetailView callbacks,
 * which fill the header and keep the title, member count and share data in fields. Pull-to-refresh
 * reloads the header and posts a message to whichever tab's Handler the fragments registered
 * through setHandler. One click handler runs follow toggles, sharing, publishing, tab switching
 * and back navigation.
 */
package com.jalvitra.welreno.trends.topic.topicDetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseMvpActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.Constants;
import com.jalvitra.welreno.common.tool.ShareUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.adapter.TopicDetailMemberAdapter;
import com.jalvitra.welreno.trends.publishTrend.PublishTrendActivity;
import com.jalvitra.welreno.trends.trendList.TrendListInFragment;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.glide.GlideApp;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Acts as its own refresh listener and as the view its presenter reports to, so every presenter
 * result lands in one of the overridden view methods below.
 */
public class TopicDetailActivity extends BaseMvpActivity<TopicDetailView, TopicDetailPresenterImpl> implements Constants, SwipeRefreshLayout.OnRefreshListener, TopicDetailView {
    /**
     * Most methods in this class check PatchProxy.isSupport first, passing their own number and
     * argument types; when it reports support, the same arguments go to PatchProxy.accessDispatch
     * and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.topic_detail_title_back_iv)
    ImageView mTopicDetailTitleBackIv;
    @BindView(R.id.topic_detail_title_top_right_tv)
    ImageView mTopicDetailTitleTopRightTv;
    @BindView(R.id.topic_detail_title_tv)
    TextView mTopicDetailTitleTv;
    @BindView(R.id.topic_detail_survey_tv)
    TextView mTopicDetailSurveyTv;
    @BindView(R.id.topic_detail_visit_num_tv)
    TextView mTopicDetailVisitNumTv;
    @BindView(R.id.topic_detail_visit_zj_tv)
    TextView mTopicDetailVisitZjTv;
    @BindView(R.id.topic_detail_trend_num_tv)
    TextView mTopicDetailTrendNumTv;
    @BindView(R.id.topic_detail_top_bg_iv)
    ImageView mTopicDetailTopBgIv;
    @BindView(R.id.topic_detail_type_lin)
    LinearLayout mTopicDetailTypeLin;
    @BindView(R.id.item_topic_detail_new_tv)
    TextView mItemTopicDetailNewTv;
    @BindView(R.id.item_topic_detail_new_hint_tv)
    TextView mItemTopicDetailNewHintTv;
    @BindView(R.id.item_topic_detail_new_rel)
    RelativeLayout mItemTopicDetailNewRel;
    @BindView(R.id.item_topic_detail_hot_tv)
    TextView mItemTopicDetailHotTv;
    @BindView(R.id.item_topic_detail_hot_hint_tv)
    TextView mItemTopicDetailHotHintTv;
    @BindView(R.id.item_topic_detail_hot_rel)
    RelativeLayout mItemTopicDetailHotRel;
    @BindView(R.id.topic_detail_users_rcv)
    RecyclerView mTopicDetailUsersRcv;
    @BindView(R.id.mine_next_iv)
    ImageView mMineNextIv;
    @BindView(R.id.topic_detail_users_num_tv)
    TextView mTopicDetailUsersNumTv;
    @BindView(R.id.topic_detail_users_rel)
    RelativeLayout mTopicDetailUsersRel;
    @BindView(R.id.topic_detail_focus_tv)
    TextView mTopicDetailFocusTv;
    @BindView(R.id.topic_detail_vp)
    ViewPager mTopicDetailVp;
    @BindView(R.id.swl)
    SwipeRefreshLayout mSwl;
    @BindView(R.id.publish_trend_btn)
    FloatingActionButton mPublishTrendBtn;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    /**
     * One Handler per trend tab, set only through setHandler; each stays null until its fragment
     * registers, and onRefresh posts only to the one for the selected tab.
     */
    private Handler mHandler1, mHandler2;
    private int selectTab;
    /**
     * Holds the colour resource id the toolbar was last switched to (white or transparent), not a
     * colour value; the -1 from initDatas matches neither, so the first app-bar offset callback
     * always applies a style.
     */
    private int backgroundColor;
    String topicId;
    /**
     * Two trend-list fragments built once in initDatas; the pager adapter hands them out by
     * position, so page index and array index are the same.
     */
    private Fragment[] mFragments;
    String topicTitle;
    private TopicDetailMemberAdapter adapter;
    /**
     * Member count shown as "N人"; it starts from the server total and moves by one on each follow
     * or unfollow result, without a reload.
     */
    private int totalMembers;
    /**
     * Share data from the last topic detail; it is null until the detail arrives, and until then
     * the top-right icon does nothing.
     */
    private ResponseStruct.TopicDetail.Share share;
    /**
     * Taken from the "isSplash" extra; when true, leaving this screen starts the main activity
     * first.
     */
    boolean isSplash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3182, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3182, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        // Views can only be bound once the layout is set; initDatas must come before initViews
        // because initViews hands the member adapter and the fragment array to the lists, and
        // fetchDatas comes last so the response has views to fill.
        ButterKnife.bind(this);
        initDatas();
        initViews();
        fetchDatas();
    }

    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3183, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3183, new Class[0], Void.TYPE);
            return;
        }
        setSupportActionBar(mToolbar);

        // Refresh gestures call onRefresh on this activity, which reloads both the header and the
        // selected list.
        mSwl.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicDetailUsersRcv.setLayoutManager(linearLayoutManager);
        // The adapter was created in initDatas and is still empty here; its members arrive through
        // showTopicHeadDetail.
        mTopicDetailUsersRcv.setAdapter(adapter);

        mTopicDetailVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 3177, new Class[]{Integer.TYPE}, Fragment.class)) {
                    return (Fragment) PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 3177, new Class[]{Integer.TYPE}, Fragment.class);
                }
                // Returns the prebuilt fragments instead of creating new ones, so each position
                // always maps to the same instance.
                return mFragments[position];
            }

            @Override
            public int getCount() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3178, new Class[0], Integer.TYPE)) {
                    return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3178, new Class[0], Integer.TYPE)).intValue();
                }
                return mFragments.length;
            }
        });

        // With only two pages, this keeps the page that is not showing in memory, so switching
        // tabs doesn't rebuild its list.
        mTopicDetailVp.setOffscreenPageLimit(2);
        mTopicDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 3179, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 3179, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Swiping keeps the tab-header highlight and selectTab in step with the pager;
                // positions other than 0 and 1 do nothing, which matches the two-fragment array.
                switch (position) {
                    case 0:
                        setTabSelection(0);
                        break;
                    case 1:
                        setTabSelection(1);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Highlights the first tab and sets selectTab to 0 before any refresh can run.
        setTabSelection(0);

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (PatchProxy.isSupport(new Object[]{appBarLayout, verticalOffset}, this, changeQuickRedirect, false, 3181, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{appBarLayout, verticalOffset}, this, changeQuickRedirect, false, 3181, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0);
                // any collapse at all disables it.
                if (verticalOffset == 0) {
                    //当toolbar完全显示时
                    mSwl.setEnabled(true);
                } else {
                    //当toolbar部分隐藏时
                    mSwl.setEnabled(false);
                }
                LogUtil.d("tool bar size: " + mToolbar.getHeight());
                // Three bands of offset, with totalScrollRange 600 and a toolbar height of 112: at
                // or below -600 + 56 = -544 the toolbar turns white with the collapsed title; at
                // or above -600 / 5 = -120 it fades to transparent; between -543 and -121 it
                // switches to transparent at once.
                if (verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() / 2) {
                    // Style changes only when the marker differs, so repeated callbacks inside the
                    // collapsed band don't restart the fade-in.
                    if (backgroundColor != R.color.white) {
                        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        alPhaAnimation(mToolbar, 0.0f, 1.0f, null);
                        mTopicDetailTitleBackIv.setImageResource(R.drawable.toolbar_back);
                        mTopicDetailTitleTopRightTv.setImageResource(R.mipmap.more_green);
                        backgroundColor = R.color.white;
                    }
                    //    当appbar偏移量达到toolbar高度的一半的时候，就设置toolbar + appbar的背景颜色
                    collapsingToolbarLayout.setTitle(topicTitle);
                    //    设置toolbar标题，因为我将collapsingtoolbarlayout标题设置为透明，因此这里默认是没有标题的
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
                } else if (verticalOffset >= -appBarLayout.getTotalScrollRange() / 5) {
                    // In the nearly expanded band the title is cleared on every callback, even
                    // when the toolbar is already transparent.
                    collapsingToolbarLayout.setTitle("");
                    if (backgroundColor != android.R.color.transparent) {
                        // At the end of the fade-out this swaps in a transparent background,
                        // restores alpha to 1 so the toolbar icons are visible again, and switches
                        // them to their expanded-header variants.
                        alPhaAnimation(mToolbar, 1.0f, 0.0f, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 3180, new Class[]{Animator.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 3180, new Class[]{Animator.class}, Void.TYPE);
                                    return;
                                }
                                super.onAnimationEnd(animation);
                                mToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                mToolbar.setAlpha(1.0f);
                                mTopicDetailTitleBackIv.setImageResource(R.mipmap.titlebar_back2);
                                mTopicDetailTitleTopRightTv.setImageResource(R.mipmap.more_green2);
                            }
                        });
                        // The marker is set at once, before the fade ends, so further callbacks in
                        // this band don't start a second fade.
                        backgroundColor = android.R.color.transparent;
                    }
                } else {
                    // Middle band: the toolbar goes straight to the transparent style with no
                    // animation, the same end state the fade's listener reaches.
                    if (backgroundColor != android.R.color.transparent) {
                        mToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        mToolbar.setAlpha(1.0f);
                        mTopicDetailTitleBackIv.setImageResource(R.mipmap.titlebar_back2);
                        mTopicDetailTitleTopRightTv.setImageResource(R.mipmap.more_green2);
                        backgroundColor = android.R.color.transparent;
                    }
                    collapsingToolbarLayout.setTitle("");
                }
            }
        });
    }

    /**
     * Runs a 200 ms alpha animation on view from start to end; the listener, when not null, is
     * attached in this same call, right after start.
     */
    private void alPhaAnimation(View view, float start, float end, @Nullable AnimatorListenerAdapter AnimatorListener) {
        if (PatchProxy.isSupport(new Object[]{view, new Float(start), new Float(end), AnimatorListener}, this, changeQuickRedirect, false, 3184, new Class[]{View.class, Float.TYPE, Float.TYPE, AnimatorListenerAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Float(start), new Float(end), AnimatorListener}, this, changeQuickRedirect, false, 3184, new Class[]{View.class, Float.TYPE, Float.TYPE, AnimatorListenerAdapter.class}, Void.TYPE);
            return;
        }
        ObjectAnimator mAlphaAnimation = ObjectAnimator.ofFloat(view, "alpha", start, end);
        mAlphaAnimation.setDuration(200);
        mAlphaAnimation.start();
        if (AnimatorListener != null) {
            mAlphaAnimation.addListener(AnimatorListener);
        }
    }

    /**
     * Reads the topic id and isSplash flag from the launching intent and builds the member adapter
     * and both tab fragments; the fragments share the topic id and differ only in their first
     * argument, "1" or "2", the same strings setHandler matches.
     */
    private void initDatas() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3185, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3185, new Class[0], Void.TYPE);
            return;
        }
        // -1 means no tab selected yet; initViews then selects tab 0, so onRefresh reaches the
        // first list.
        selectTab = -1;
        backgroundColor = -1;
        totalMembers = 0;
        // A missing extra leaves topicId null, and it is passed as is to the fragments, the
        // presenter, the members page and the publish screen.
        topicId = getIntent().getStringExtra("topic_id");
        isSplash = getIntent().getBooleanExtra("isSplash", false);
        adapter = new TopicDetailMemberAdapter(this);
        mFragments = new Fragment[]{TrendListInFragment.newInstance("1", topicId, "default", "0"),
                TrendListInFragment.newInstance("2", topicId, "default", "0")};
    }

    @NonNull
    @Override
    public TopicDetailPresenterImpl createPresenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3186, new Class[0], TopicDetailPresenterImpl.class)) {
            return (TopicDetailPresenterImpl) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3186, new Class[0], TopicDetailPresenterImpl.class);
        }
        return new TopicDetailPresenterImpl();
    }


    /**
     * Shows the swipe spinner, reloads the header, and posts a message carrying the topic id to
     * the selected tab's handler: what 32101 for tab 0, 32102 for tab 1. If selectTab is neither,
     * only the header reloads; hideProgressView stops the spinner.
     */
    @Override
    public void onRefresh() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3187, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3187, new Class[0], Void.TYPE);
            return;
        }
        mSwl.setRefreshing(true);
        fetchDatas();
        if (selectTab == 0) {
            LogUtil.d("send to refresh");
            // Needs mHandler1 registered through setHandler by now; the message's obj is the topic
            // id string.
            Message m = mHandler1.obtainMessage(32101, topicId);
            m.sendToTarget();
        } else if (selectTab == 1) {
            LogUtil.d("send to refresh");
            Message m = mHandler2.obtainMessage(32102, topicId);
            m.sendToTarget();
        }
    }

    /**
     * Lets a fragment register the Handler that receives refresh messages; tabTitle "1" fills the
     * first tab's slot, "2" the second, and anything else is ignored. A later call with the same
     * title replaces the earlier handler.
     */
    public void setHandler(Handler handler, String tabTitle) {
        if (PatchProxy.isSupport(new Object[]{handler, tabTitle}, this, changeQuickRedirect, false, 3188, new Class[]{Handler.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{handler, tabTitle}, this, changeQuickRedirect, false, 3188, new Class[]{Handler.class, String.class}, Void.TYPE);
            return;
        }
        LogUtil.d("tab: " + tabTitle);
        if (tabTitle.equals("1")) {
            mHandler1 = handler;
        } else if (tabTitle.equals("2")) {
            mHandler2 = handler;
        }
    }


    /**
     * One handler for the seven bound views; each case below is keyed on the clicked view's id.
     */
    @OnClick({R.id.topic_detail_title_back_iv, R.id.topic_detail_title_top_right_tv, R.id.item_topic_detail_new_rel, R.id.item_topic_detail_hot_rel, R.id.topic_detail_users_rel, R.id.topic_detail_focus_tv, R.id.publish_trend_btn})
    void doClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3189, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3189, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (view.getId()) {
            // Tapping a tab header moves the pager and highlights the tab; setTabSelection skips
            // setCurrentItem when the pager is already on that page.
            case R.id.item_topic_detail_new_rel:
                mTopicDetailVp.setCurrentItem(0);
                setTabSelection(0);
                break;
            case R.id.item_topic_detail_hot_rel:
                mTopicDetailVp.setCurrentItem(1);
                setTabSelection(1);
                break;
            case R.id.topic_detail_users_rel:
                // The members page opens in the in-app web view, with the topic id appended to the
                // path.
                String url = "https://h5.app.example/active/topic-members/" + topicId;
                H5Params h5Params = new H5Params(url, null);
                NewH5Activity.start(mContext,h5Params);
                break;
            case R.id.topic_detail_focus_tv:
                // Following needs a login; a logged-out user is sent to the login chooser and no
                // request is sent. The presenter's answer comes back through showFocusResult or
                // showFocusError.
                if (!LoginHelper.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, ChooseLoginWayActivity.class));
                } else {
                    getPresenter().focusTopic(topicId);
                }
                break;
            case R.id.topic_detail_title_back_iv:
                back();
                break;
            case R.id.topic_detail_title_top_right_tv:
                // Sharing works only after a topic detail has loaded and filled share; its cover
                // is passed as the last argument.
                if (share != null) {
                    ShowCustomShareDialog(share.title, share.share_url, share.desc, share.cover);
                }
                break;
            case R.id.publish_trend_btn:
                if (!LoginHelper.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, ChooseLoginWayActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, PublishTrendActivity.class);
                    // These extras tell the publish screen to post into this topic, with its id
                    // and title; the title is null until the detail has loaded.
                    intent.putExtra("publish_type", "topic_publish");
                    intent.putExtra("topic_id", topicId);
                    intent.putExtra("topic_title", topicTitle);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Shared by the back icon and the hardware back key; when opened with isSplash, the main
     * activity is started before this one finishes.
     */
    private void back() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3190, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3190, new Class[0], Void.TYPE);
            return;
        }
        if (isSplash) {
            MainActivity.start(mContext);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (PatchProxy.isSupport(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3191, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3191, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Returning true consumes the key, so the default back handling never runs; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//判断是否是返回键
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Messages passed here are dropped; nothing is displayed.
     */
    @Override
    public void showToast(String msg) {

    }


    /**
     * Builds a full-width dialog from share_select_dialog, pinned to the bottom of the screen,
     * with one row per share target plus a row back to the main screen; every row dismisses the
     * dialog after acting.
     */
    private void ShowCustomShareDialog(final String title, final String url, final String desc, final String filename) {
        if (PatchProxy.isSupport(new Object[]{title, url, desc, filename}, this, changeQuickRedirect, false, 3192, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title, url, desc, filename}, this, changeQuickRedirect, false, 3192, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.share_select_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height, with x at 0 and full width, pushes the dialog down to
        // the bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout wechat_lin = (LinearLayout) view.findViewById(R.id.share_weichat);
        LinearLayout pyq_lin = (LinearLayout) view.findViewById(R.id.share_pyq);
        LinearLayout qqzone_lin = (LinearLayout) view.findViewById(R.id.share_qqzone);
        LinearLayout qq_lin = (LinearLayout) view.findViewById(R.id.share_qq);
        LinearLayout backhome_lin = (LinearLayout) view.findViewById(R.id.share_back_home);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Each share row calls ShareUtils with its own SHARE_MEDIA value and the same four
        // strings, then closes the dialog.
        wechat_lin.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.WEIXIN, this, title, url, desc, filename);
            dialog.dismiss();
        });
        pyq_lin.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, this, title, url, desc, filename);
            dialog.dismiss();
        });
        qqzone_lin.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.QZONE, this, title, url, desc, filename);
            dialog.dismiss();
        });
        qq_lin.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.QQ, this, title, url, desc, filename);
            dialog.dismiss();
        });
        // This row starts the main activity without finishing this screen.
        backhome_lin.setOnClickListener(v -> {
            MainActivity.start(mContext);
            dialog.dismiss();
        });
    }

    /**
     * Paints both tab labels gray and both underline views white; setTabSelection calls this
     * first, so for index 0 or 1 exactly one tab ends up green.
     */
    private void resetText() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3193, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3193, new Class[0], Void.TYPE);
            return;
        }
        mItemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.text_gray));
        mItemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.white));
        mItemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.text_gray));
        mItemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Highlights tab index, moves the pager there if needed, and records it in selectTab, which
     * onRefresh reads; any other index only clears both highlights and leaves selectTab as it was.
     */
    private void setTabSelection(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 3194, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 3194, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        resetText();
        switch (index) {
            case 0:
                if (mTopicDetailVp.getCurrentItem() != 0) {
                    mTopicDetailVp.setCurrentItem(0);
                }
                selectTab = 0;
                mItemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.google_green));
                mItemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.google_green));
                break;
            case 1:
                if (mTopicDetailVp.getCurrentItem() != 1) {
                    mTopicDetailVp.setCurrentItem(1);
                }
                selectTab = 1;
                mItemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.google_green));
                mItemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.google_green));
                break;
        }
    }

    /**
     * Asks the presenter for this topic's detail; showTopicHeadDetail is the view method that
     * takes the result. Used both at start and on every refresh.
     */
    private void fetchDatas() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3195, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3195, new Class[0], Void.TYPE);
        } else {
            getPresenter().getTopicDetail(topicId);
        }
    }


    /**
     * Fills the header from the response and caches the title (used for the collapsed title,
     * publish extras and tracking), the total member count and the share data.
     */
    @Override
    public void showTopicHeadDetail(ResponseStruct.TopicDetail topicDetail) {
        if (PatchProxy.isSupport(new Object[]{topicDetail}, this, changeQuickRedirect, false, 3196, new Class[]{ResponseStruct.TopicDetail.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{topicDetail}, this, changeQuickRedirect, false, 3196, new Class[]{ResponseStruct.TopicDetail.class}, Void.TYPE);
            return;
        }
        topicTitle = topicDetail.topic.title;
        totalMembers = topicDetail.totalMembers;

        String topicBg = topicDetail.topic.cover;
        String isFocuse = topicDetail.topic.isFocused;

        mTopicDetailTitleTv.setText(topicDetail.topic.title);
        mTopicDetailSurveyTv.setText(topicDetail.topic.description);
        // Appending "" turns the counts into text; setText with a bare int would be read as a
        // string resource id.
        mTopicDetailVisitNumTv.setText(topicDetail.topic.visitCount + "");
        mTopicDetailTrendNumTv.setText(topicDetail.topic.postsCount + "");
        GlideApp.with(this).load(topicBg).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(mTopicDetailTopBgIv);
        // Only an isFocused of "1" shows the followed style and label; any other value, null
        // included, shows "+" and the follow label.
        mTopicDetailFocusTv.setBackgroundResource("1".equals(isFocuse) ? R.drawable.focused_topic_detail_bg : R.drawable.focus_topic_detail_bg);
        mTopicDetailFocusTv.setText("1".equals(isFocuse) ? getString(R.string.trend_foucused) : "+" + getString(R.string.trend_foucus));
        // The follow button is made visible for every topic id except "2"; this method never hides
        // it again.
        if (!"2".equals(topicId)) {
            mTopicDetailFocusTv.setVisibility(View.VISIBLE);
        }
        // Each refresh replaces the avatar list with the server's members.
        adapter.setDatas(topicDetail.members);
        mTopicDetailUsersNumTv.setText(topicDetail.totalMembers + "人");
        share = topicDetail.share;
    }

    @Override
    public void showLoadingView(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 3197, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 3197, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // During pull-to-refresh the swipe spinner already shows progress, so the dialog is
        // skipped; otherwise a dialog shows msg.
        if (!mSwl.isRefreshing()) {
            showProgressDialog(msg);
        }
    }

    /**
     * Dismisses the progress dialog only; the swipe spinner is stopped separately by
     * hideProgressView.
     */
    @Override
    public void hideLoadingView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3198, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3198, new Class[0], Void.TYPE);
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void hideProgressView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3199, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3199, new Class[0], Void.TYPE);
            return;
        }
        // Stops the pull-to-refresh spinner started by onRefresh, if it is still running.
        if (mSwl.isRefreshing()) {
            mSwl.setRefreshing(false);
        }
    }

    /**
     * Applies a follow or unfollow result locally, changing the count, the button and the avatar
     * strip without reloading the detail.
     */
    @Override
    public void showFocusResult(ResponseStruct.Focus data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 3200, new Class[]{ResponseStruct.Focus.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 3200, new Class[]{ResponseStruct.Focus.class}, Void.TYPE);
            return;
        }
        // Status is compared as text: "1" means now followed, and every other value takes the
        // unfollow branch.
        String status = String.valueOf(data.status);
        if ("1".equals(status)) {
            //1.关注话题埋点
            BuryPointUtils.getInstance().createMap()
                    .put("theme_name", topicTitle)
                    .put("theme_ID", topicId)
                    .burryPoint("Theme_attention");
            //点击关注
            totalMembers += 1;
            // Count moves by one, e.g. 10 members becomes "11人" after following.
            mTopicDetailUsersNumTv.setText(totalMembers + "人");
            mTopicDetailFocusTv.setBackgroundResource(R.drawable.focused_topic_detail_bg);
            mTopicDetailFocusTv.setText(getString(R.string.trend_foucused));

            // The current user is inserted at position 0, so their avatar shows first, built from
            // the logged-in user's head and uid.
            ResponseStruct.TopicDetail.Member member = new ResponseStruct.TopicDetail.Member();
            member.head = LoginHelper.getInstance().getUserInfo().head;
            member.uid = LoginHelper.getInstance().getUserInfo().uid + "";
            adapter.addData(0, member);
        } else {//取消关注
            totalMembers -= 1;
            mTopicDetailUsersNumTv.setText(totalMembers + "人");
            mTopicDetailFocusTv.setBackgroundResource(R.drawable.focus_topic_detail_bg);
            mTopicDetailFocusTv.setText("+" + getString(R.string.trend_foucus));

            // Unfollow removes only the first member whose uid, parsed as an integer, equals the
            // current user's uid; if that user isn't in the loaded list, only the count and button
            // change.
            if (adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                for (ResponseStruct.TopicDetail.Member member : adapter.getDatas()) {
                    if (Integer.valueOf(member.uid) == LoginHelper.getInstance().getUserInfo().uid) {
                        adapter.removeData(member);
                        // Returning right after the removal stops the loop over the list that was
                        // just changed.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void showFocusError(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 3201, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 3201, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            // Errors from the follow request go to RetrofitUtils.handleError; the button, count
            // and avatar strip keep their previous state.
            RetrofitUtils.handleError(this, e);
        }
    }
}
