/*
 * Shows one topic's detail screen: a collapsible header with title, description, counts, cover,
 * follower avatars and pinned posts, above a two-page pager of post lists (new and hot). onCreate
 * reads the topic id and splash flag from the intent, builds adapters and fragments, wires the
 * views, then asks the presenter for the header. The presenter answers through the TopicDetailView
 * methods here, which fill the header, toggle loading indicators and apply follow results.
 * Pull-to-refresh reloads the header and sends a refresh message to the selected list through the
 * Handler registered for that tab via setHandler. The toolbar switches between transparent and
 * white as the app bar collapses, and a bottom dialog offers sharing.
 */
package com.welreno.dynamic.topic.topicDetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.DynamicConstants;
import com.welreno.dynamic.R;
import com.welreno.dynamic.adapter.TopicDetailMemberAdapter;
import com.welreno.dynamic.common.base.BaseMvpActivity;
import com.welreno.dynamic.model.Focus;
import com.welreno.dynamic.model.TopicDetailBean;
import com.welreno.dynamic.publishTrend.PublishTrendActivity;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.trendList.TrendListInFragment;
import com.welreno.dynamic.trendList.adapter.RecommendTopAdapter;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.tool.BuryPointUtils;

/**
 * Acts as both the view side of the presenter contract and the swipe-refresh listener; the
 * presenter comes from createPresenter and is reached with getPresenter().
 */
public class TopicDetailActivity extends BaseMvpActivity<TopicDetailView, TopicDetailPresenterImpl> implements SwipeRefreshLayout.OnRefreshListener,
        TopicDetailView {

    /**
     * Intent extra keys; newIntent writes the same literal strings, so a change here must be
     * mirrored there.
     */
    private static final String IS_SPLASH = "isSplash";

    private static final String TOPIC_ID = "topic_id";

    @BindView(R.id.topic_detail_focus_tv)
    TextView mTopicDetailFocusTv;
    @BindView(R.id.topic_detail_users_rcv)
    RecyclerView mTopicDetailUsersRcv;
    @BindView(R.id.topic_detail_users_num_tv)
    TextView mTopicDetailUsersNumTv;
    @BindView(R.id.topic_detail_users_rel)
    RelativeLayout mTopicDetailUsersRel;
    @BindView(R.id.topic_detail_visit_num_tv)
    TextView mTopicDetailVisitNumTv;
    @BindView(R.id.topic_detail_visit_zj_tv)
    TextView mTopicDetailVisitZjTv;
    @BindView(R.id.topic_detail_trend_num_tv)
    TextView mTopicDetailTrendNumTv;
    @BindView(R.id.topic_detail_survey_tv)
    TextView mTopicDetailSurveyTv;
    @BindView(R.id.topic_detail_title_tv)
    TextView mTopicDetailTitleTv;
    @BindView(R.id.topic_detail_top_bg_iv)
    ImageView mTopicDetailTopBgIv;
    @BindView(R.id.top_rel)
    RelativeLayout mTopicDetailTopRel;
    @BindView(R.id.item_topic_detail_new_tv)
    TextView mItemTopicDetailNewTv;
    @BindView(R.id.item_topic_detail_new_hint_tv)
    View mItemTopicDetailNewHintTv;
    @BindView(R.id.item_topic_detail_new_rel)
    RelativeLayout mItemTopicDetailNewRel;
    @BindView(R.id.item_topic_detail_hot_tv)
    TextView mItemTopicDetailHotTv;
    @BindView(R.id.item_topic_detail_hot_hint_tv)
    View mItemTopicDetailHotHintTv;
    @BindView(R.id.item_topic_detail_hot_rel)
    RelativeLayout mItemTopicDetailHotRel;

    @BindView(R.id.topic_detail_type_lin)
    LinearLayout mTopicDetailTypeLin;

    @BindView(R.id.topic_detail_vp)
    ViewPager mTopicDetailVp;

    @BindView(R.id.swl)
    SwipeRefreshLayout mSwl;

    @BindView(R.id.topic_detail_title_top_right_tv)
    ImageView mTopicDetailTitleTopRightTv;

    @BindView(R.id.topic_detail_title_back_iv)
    ImageView mTopicDetailTitleBackIv;


    @BindView(R.id.mine_next_iv)
    ImageView mMineNextIv;
    @BindView(R.id.appBar)
    AppBarLayout mAppBar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top_rcv)
    RecyclerView topTrendsRcv;
    @BindView(R.id.divide_line)
    View divideLine;

    /**
     * Holds the two list pages in pager order: index 0 is the new list (tab code "1"), index 1 the
     * hot list (tab code "2").
     */
    private Fragment[] mFragments;  //用来放fragment的数组

    /**
     * Currently highlighted tab, 0 or 1; onRefresh uses it to pick which list handler gets the
     * refresh message.
     */
    private int selectTab;

    private TopicDetailMemberAdapter adapter;

    /**
     * Records which toolbar look is applied, stored as a color resource id (white or transparent);
     * it starts at -1, which matches neither, so the first offset callback always applies one of
     * them.
     */
    private int backgroundColor;

    /**
     * Share data from the last header load; null until showTopicHeadDetail has run, which the
     * share button checks.
     */
    private TopicDetailBean.Share share;

    /**
     * Follower count kept locally so follow and unfollow results can adjust the shown number
     * without reloading the header.
     */
    private int totalMembers;   // 关注人数num

    String topicId;

    String topicTitle;  // 话题topic详情的话题名称

    boolean isSplash;

    /**
     * Set through setHandler: mHandler1 for tab code "1", mHandler2 for tab code "2"; onRefresh
     * picks one by selectTab.
     */
    private Handler mHandler1;  //话题详情列表new界面的handler
    private Handler mHandler2;  //话题详情列表hot界面的handler

    private RecommendTopAdapter mRecommendTopAdapter;    // 话题置顶trend数据adapter

    @BindView(R.id.publish_trend_btn)
    FloatingActionButton mPublishTrendBtn;  // 话题详情列表发布trend FAB


    /**
     * Builds the launch intent; passing isSplash as true makes back() open the main screen before
     * this one finishes.
     */
    public static Intent newIntent(Context context, boolean isSplash, String topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("isSplash", isSplash);
        intent.putExtra("topic_id",topicId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        ButterKnife.bind(this);
        // Order matters: initDatas reads topicId and creates the adapters and fragments that
        // initViews attaches, and fetchDatas needs topicId.
        initDatas();
        initViews();
        fetchDatas();

    }

    private void initViews() {
        setSupportActionBar(mToolbar);
        mSwl.setOnRefreshListener(this);
        topTrendsRcv.setLayoutManager(new LinearLayoutManager(this));
        topTrendsRcv.setAdapter(mRecommendTopAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopicDetailUsersRcv.setLayoutManager(linearLayoutManager);
        mTopicDetailUsersRcv.setAdapter(adapter);

        // The pager serves the prebuilt fragments from mFragments; a page limit of 2 with only two
        // pages keeps both lists attached, so switching tabs does not tear down the other list.
        mTopicDetailVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        mTopicDetailVp.setOffscreenPageLimit(2);
        mTopicDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header tab highlight and selectTab in step when the user swipes
                // between pages; positions other than 0 and 1 are ignored.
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
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 only when the app bar is fully expanded; pull-to-refresh is
                // enabled only then, so a downward drag on a partly collapsed header scrolls it
                // instead of refreshing.
                if (verticalOffset == 0)
                    mSwl.setEnabled(true);
                else
                    mSwl.setEnabled(false);

                LogUtil.d("tool bar size: " + mToolbar.getHeight());

                // Three bands by offset. Example with a scroll range of 600 and a toolbar height
                // of 120: at -540 or below the header counts as collapsed and the toolbar turns
                // white with the title shown; at -120 or above it fades back to transparent;
                // between -540 and -120 it is set transparent at once without animation.
                if (verticalOffset <= (-appBarLayout.getTotalScrollRange() + mToolbar.getHeight() / 2)) {
                    // The backgroundColor check runs the color switch and fade-in once per entry
                    // into this band rather than on every offset callback; the title setters below
                    // still run each time.
                    if (backgroundColor != R.color.white) {
                        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        //设置渐变效果
                        alPhaAnimation(mToolbar, 0f, 1.0f, null);
                        mTopicDetailTitleBackIv.setImageResource(R.mipmap.toolbar_back);
                        mTopicDetailTitleTopRightTv.setImageResource(R.mipmap.more_green);
                        backgroundColor = R.color.white;
                    }
                    collapsingToolbarLayout.setTitle(topicTitle);
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
                } else if (verticalOffset >= (-appBarLayout.getTotalScrollRange() / 5)) {
                    //设置ToolBar标题具体内容
                    collapsingToolbarLayout.setTitle("");
                    //设置渐变效果
                    if (backgroundColor != android.R.color.transparent) {
                        // Fades the white toolbar out, then swaps in the transparent background,
                        // restores alpha to 1 so the toolbar's icons stay visible, and switches to
                        // the light icons.
                        alPhaAnimation(mToolbar, 1.0f, 0.0f, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                mToolbar.setAlpha(1.0f);
                                mTopicDetailTitleBackIv.setImageResource(R.mipmap.titlebar_back2);
                                mTopicDetailTitleTopRightTv.setImageResource(R.mipmap.more_green2);
                            }
                        });
                        // Marked transparent immediately, before the fade ends, so further
                        // callbacks in this band do not start another fade.
                        backgroundColor = android.R.color.transparent;
                    }
                } else {
                    // Middle band: no animation; the toolbar goes straight to transparent with
                    // alpha set back to 1 and the light icons restored, once per entry into the
                    // band.
                    if (backgroundColor != android.R.color.transparent) {
                        //设置ToolBar的效果，使其完全透明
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
     * Animates the view's alpha between the two values over 200 ms; a given listener is attached
     * after start and receives the end callback, which callers use to apply the final state.
     */
    private void alPhaAnimation(View view, float from, float to, @Nullable AnimatorListenerAdapter listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(200);
        animator.start();
        if (listener != null) {
            animator.addListener(listener);
        }
    }

    private void initDatas() {
        selectTab = 0;
        backgroundColor = -1;
        totalMembers = 0;
        topicId = getIntent().getStringExtra(TOPIC_ID);
        isSplash = getIntent().getBooleanExtra(IS_SPLASH, false);
        adapter = new TopicDetailMemberAdapter(this);
        // Both fragments get the same topic id; the first argument is the tab code that setHandler
        // compares, and their order must match the indexes used by setTabSelection and onRefresh.
        mFragments = new Fragment[]{
                TrendListInFragment.newInstance("1", topicId, "default", "0"),
                TrendListInFragment.newInstance("2", topicId, "default", "0")
        };

        mRecommendTopAdapter = new RecommendTopAdapter(this);

    }

    @NonNull
    @Override
    public TopicDetailPresenterImpl createPresenter() {
        return new TopicDetailPresenterImpl();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on first, so showLoadingView sees the refresh in progress and
        // skips its dialog; hideProgressView turns it off again.
        mSwl.setRefreshing(true);
        // Reloads the header, then tells only the visible list to reload.
        fetchDatas();

        if (selectTab == 0) {
            LogUtil.d("send to refresh");
            // The handler is registered by the fragment for the selected tab through setHandler.
            // The message carries the topic id, and the two refresh codes tell the two lists
            // apart.
            Message message = mHandler1.obtainMessage(DynamicConstants.TOPIC_DETAIL_NEW_REFRESH, topicId);
            message.sendToTarget();
        } else if (selectTab == 1) {
            LogUtil.d("send to refresh");
            Message message = mHandler2.obtainMessage(DynamicConstants.TOPIC_DETAIL_HOT_REFRESH, topicId);
            message.sendToTarget();
        }

    }

    /**
     * Matches the tab code given to each fragment in initDatas; codes other than "1" and "2" are
     * ignored, and a later call for the same code replaces the earlier handler.
     */
    public void setHandler(Handler handler, String tab) {
        LogUtil.d("tab: " + tab);
        if (tab.equals("1"))
            mHandler1 = handler;
        else if (tab.equals("2"))
            mHandler2 = handler;
    }

    @OnClick({R.id.item_topic_detail_new_rel, R.id.item_topic_detail_hot_rel,
            R.id.publish_trend_btn,R.id.topic_detail_focus_tv,
            R.id.topic_detail_users_rel, R.id.topic_detail_title_top_right_tv, R.id.topic_detail_title_back_iv})
    void doClick(View v) {
        // Tab headers switch the page and the highlight in one step; setTabSelection then skips
        // its own setCurrentItem because the pager already shows that page.
        if (v.getId() == R.id.item_topic_detail_new_rel) {
            mTopicDetailVp.setCurrentItem(0);
            setTabSelection(0);
        } else if (v.getId() == R.id.item_topic_detail_hot_rel) {
            mTopicDetailVp.setCurrentItem(1);
            setTabSelection(1);
        } else if (v.getId() == R.id.publish_trend_btn) {
            // Publishing and following both require login; when logged out the login screen opens
            // and nothing else happens.
            if (!DynamicIn.INSTANCE.isLogin()) {
                startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
            } else {
                // Extras go in a nested Bundle under "bundle"; topicTitle is still null if the
                // header has not loaded yet.
                Intent intent = new Intent();
                intent.setClass(this, PublishTrendActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("publish_type", "topic_publish");
                bundle.putString("topic_id", topicId);
                bundle.putString("topic_title", topicTitle);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.topic_detail_focus_tv) {
            if (!DynamicIn.INSTANCE.isLogin()) {
                startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
            } else {
                //关注和取消关注
                getPresenter().focusTopic(topicId);
            }

        }else if (v.getId() == R.id.topic_detail_users_rel) {
            // The members list is a web page addressed by the topic id, opened in the in-app web
            // screen.
            String url = "https://h2.topics.example/active/topic-members/" + topicId;
            NewH5Activity.start(getMContext(), new H5Params(url, null));
        } else if (v.getId() == R.id.topic_detail_title_top_right_tv) {
            if (this.share == null) {
                // 分享数据尚未加载
                return;
            }
            ShowCustomShareDialog(this.share.title, this.share.share_url, this.share.desc, this.share.cover);
        } else if (v.getId() == R.id.topic_detail_title_back_iv) {
            back();
        }
    }

    /**
     * When launched from the splash flow, the main screen is started before this one finishes, so
     * back leads there instead of just ending this screen.
     */
    private void back() {
        if (isSplash) {
            startActivity(DynamicIn.INSTANCE.mainIntent(TopicDetailActivity.this));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through back() and consumed by returning true, so the default
        // handling does not finish the activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 自定义分享Dialog
     *
     * @param share_title   分享的标题
     * @param share_url     分享的url
     * @param share_context 分享的内容
     * @param share_head    分享头像
     */
    private void ShowCustomShareDialog(String share_title, String share_url, String share_context, String share_head) {
        //填充对话框的布局
        View inflate = getLayoutInflater().inflate(R.layout.share_select_dialog, null);
        //初始化dialog
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // The dialog content fills the width and wraps its height.
        dialog.setContentView(inflate,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        //获取dialog的窗口
        Window window = dialog.getWindow();

        //设置弹出动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        //设置对齐方式
        WindowManager.LayoutParams wl = window.getAttributes();


        wl.x = 0;//设置x与y为0    设置dialog与屏幕左侧对齐
        wl.y = getWindowManager().getDefaultDisplay().getHeight();//设置dialog与屏幕底部对齐

        wl.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog宽度充满屏幕

        //设置高度为包裹内容
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited window attributes take effect through onWindowAttributesChanged.
        dialog.onWindowAttributesChanged(wl);

        //设置点击外围可以让该对话框消失
        dialog.setCanceledOnTouchOutside(true);

        //获取控件，微信好友、朋友圈、qq空间、qq好友
        LinearLayout mWeiXinFrient = (LinearLayout) inflate.findViewById(R.id.share_weichat);
        LinearLayout mWeiXinFrientZoom = (LinearLayout) inflate.findViewById(R.id.share_pyq);
        LinearLayout mQQFrient = (LinearLayout) inflate.findViewById(R.id.share_qqzone);
        LinearLayout mQQZone = (LinearLayout) inflate.findViewById(R.id.share_qq);
        LinearLayout backhome_lin = (LinearLayout) inflate.findViewById(R.id.share_back_home);

        // The dialog is shown before its click listeners are set; each share target passes the
        // same four values and then dismisses the dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        //设置监听
        //微信好友
        mWeiXinFrient.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.WEIXIN, this, share_title, share_url, share_context, share_head);
            dialog.dismiss();
        });
        //微信朋友圈
        mWeiXinFrientZoom.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, this, share_title, share_url, share_context, share_head);
            dialog.dismiss();
        });
        //qq空间
        mQQFrient.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.QZONE, this, share_title, share_url, share_context, share_head);
            dialog.dismiss();
        });
        //qq好友
        mQQZone.setOnClickListener(v -> {
            ShareUtils.INSTANCE.shareTo(SHARE_MEDIA.QQ, this, share_title, share_url, share_context, share_head);
            dialog.dismiss();
        });

        // The last option leaves sharing, opens the main screen and closes the dialog.
        backhome_lin.setOnClickListener(v -> {
            startActivity(DynamicIn.INSTANCE.mainIntent(this));
            dialog.dismiss();
        });
    }


    /**
     * Puts both tab labels back to gray with a white underline so setTabSelection can then
     * highlight exactly one.
     */
    private void resetText() {
        mItemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.text_gray));
        mItemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.white));
        mItemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.text_gray));
        mItemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Only 0 and 1 are handled; any other index leaves both tabs reset and selectTab unchanged.
     * The currentItem check avoids a redundant page change when called from onPageSelected, where
     * the pager is already on that page.
     */
    private void setTabSelection(int index) {
        // 重置按钮
        resetText();
        switch (index) {
            case 0:
                if (mTopicDetailVp.getCurrentItem() != 0) {
                    mTopicDetailVp.setCurrentItem(0);
                }
                this.selectTab = 0;
                mItemTopicDetailNewTv.setTextColor(getResources().getColor(R.color.google_green));
                mItemTopicDetailNewHintTv.setBackgroundColor(getResources().getColor(R.color.google_green));
                break;
            case 1:
                if (mTopicDetailVp.getCurrentItem() != 1) {
                    mTopicDetailVp.setCurrentItem(1);
                }
                this.selectTab = 1;
                mItemTopicDetailHotTv.setTextColor(getResources().getColor(R.color.google_green));
                mItemTopicDetailHotHintTv.setBackgroundColor(getResources().getColor(R.color.google_green));
                break;
        }
    }

    /**
     * The presenter reports back through the TopicDetailView methods below: showTopicHeadDetail
     * plus the loading callbacks.
     */
    private void fetchDatas() {
        getPresenter().getTopicDetail(topicId);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showTopicHeadDetail(TopicDetailBean topicDetailBean) {

        // Caches the title for the collapsed toolbar, publishing and tracking, and the member
        // count for later follow adjustments.
        topicTitle = topicDetailBean.topic.title;
        totalMembers = topicDetailBean.totalMembers;
        String is_focused = topicDetailBean.topic.isFocused; // isFocused为"1"表示已关注
        String cover = topicDetailBean.topic.cover;

        mTopicDetailTitleTv.setText(topicDetailBean.topic.title);
        mTopicDetailSurveyTv.setText(topicDetailBean.topic.description);
        // Counts are turned into strings by concatenation, since setText with a bare int would be
        // read as a resource id.
        mTopicDetailVisitNumTv.setText(topicDetailBean.topic.visitCount + "");
        mTopicDetailTrendNumTv.setText(topicDetailBean.topic.postsCount + "");

        GlideApp.with(this)
                .load(cover)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .into(mTopicDetailTopBgIv);

        // isFocused equal to "1" means followed; any other value, including null, gives the follow
        // style and a "+" label.
        mTopicDetailFocusTv.setBackgroundResource("1".equals(is_focused) ?
                R.drawable.focused_topic_detail_bg :  R.drawable.focus_topic_detail_bg );

        mTopicDetailFocusTv.setText("1".equals(is_focused) ? getString(R.string.trend_foucused) : "+" + getString(R.string.trend_foucus) );

        // The follow button is made visible for every topic except id "2"; for that id its
        // visibility stays as the layout set it.
        if (!"2".equals(topicId)) {
            mTopicDetailFocusTv.setVisibility(View.VISIBLE);
        }
        adapter.setDatas(topicDetailBean.members);
        // The count text is the number followed by 人, so 12 members show as "12人".
        mTopicDetailUsersNumTv.setText(topicDetailBean.totalMembers + "人");
        this.share = topicDetailBean.share;

        // The pinned posts list and its divider show only when top_data has entries; null or empty
        // hides both.
        if (topicDetailBean.top_data != null && topicDetailBean.top_data.size() > 0) {
            divideLine.setVisibility(View.VISIBLE);
            topTrendsRcv.setVisibility(View.VISIBLE);
            mRecommendTopAdapter.setExtData(topicDetailBean.top_data);
            mRecommendTopAdapter.notifyDataSetChanged();
        } else {
            divideLine.setVisibility(View.GONE);
            topTrendsRcv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView(String loadingMsg) {
        // During a pull refresh the spinner already shows progress, so the dialog is skipped.
        if (!mSwl.isRefreshing()) {
            showProgressDialog(loadingMsg);
        }
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void hideProgressView() {
        // Only stops the pull spinner; the progress dialog is closed separately by
        // hideLoadingView.
        if (mSwl.isRefreshing()) {
            mSwl.setRefreshing(false);
        }
    }

    @Override
    public void showFocusResult(Focus mFocus) {
        // status is turned into a string with String.valueOf; "1" means the topic is now followed,
        // and any other value is handled as unfollowed.
        String status = String.valueOf(mFocus.status);
        if ("1".equals(status)) {   //关注成功
            // 关注话题埋点
            BuryPointUtils.getInstance().createMap()
                    .put("theme_name", topicTitle)
                    .put("theme_ID", topicId)
                    .burryPoint("Theme_attention");
            // Example: with 10 followers a follow shows "11人" and puts the current user's avatar
            // first in the member row.
            totalMembers++;
            mTopicDetailUsersNumTv.setText(totalMembers + "人");
            mTopicDetailFocusTv.setBackgroundResource(R.drawable.focused_topic_detail_bg);
            mTopicDetailFocusTv.setText(getString(R.string.trend_foucused));
            TopicDetailBean.Member member = new TopicDetailBean.Member();
            member.head = DynamicIn.INSTANCE.getUserInfo().getHead();
            member.uid = DynamicIn.INSTANCE.getUserInfo().getUid() + "";
            adapter.addData(0, member);
        } else {    //取消关注成功
            // Decrements the count and removes the first member whose uid equals the current
            // user's uid as a string; the loop breaks right after the removal, before iterating
            // further over the changed list.
            totalMembers--;
            mTopicDetailUsersNumTv.setText(totalMembers + "人");
            mTopicDetailFocusTv.setBackgroundResource(R.drawable.focus_topic_detail_bg);
            mTopicDetailFocusTv.setText("+" + getString(R.string.trend_foucus));
            if (adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                for (TopicDetailBean.Member m : adapter.getDatas()) {
                    if ((DynamicIn.INSTANCE.getUserInfo().getUid() + "").equals(m.uid)) {
                        adapter.removeData(m);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showFocusError(Throwable e) {

    }

    /**
     * Content is set directly in onCreate with setContentView; this returns 0 rather than a layout
     * id.
     */
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {

    }
}
