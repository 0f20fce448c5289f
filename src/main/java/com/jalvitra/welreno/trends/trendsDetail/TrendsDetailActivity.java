/*
 * Shows one trend in detail: its body, its images or ad card, a row of users who liked it, a paged
 * list of comments, and a bottom editor for commenting or replying. onCreate reads the launch
 * extras in initDatas, builds the lists and the editor in initViews, then onRefresh asks the
 * presenter for the body and the first comment page. The presenter answers through the
 * ITrendsDetailView callbacks, which fill the views and update mTrendBody, the adapters and the
 * paging fields page, lastId and hasMore. The reply target (type, id, toContent, toUsername,
 * replierType) is shared state: reply() sets it and replyReset() clears it after a send succeeds.
 * Delayed work goes through uiHandler and is cleared in onDestroy, and setResultForActivity
 * returns the like state, the counts and some comments to the caller.
 */
package com.jalvitra.welreno.trends.trendsDetail;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseMvpActivity;
import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.activity.ThankActivity;
import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.MoonUtil;
import com.jalvitra.welreno.common.tool.ScreenUtil;
import com.jalvitra.welreno.common.tool.ShareActionCallBack;
import com.jalvitra.welreno.common.tool.ShareMoreBean;
import com.jalvitra.welreno.common.tool.ShareUtils;
import com.jalvitra.welreno.common.tool.SharedPreferencesEditor;
import com.jalvitra.welreno.common.tool.StringUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.home.search.ExpertSearchActivity;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.phonecall.main.PhoneCallActivity;
import com.jalvitra.welreno.test.TestRetrofitApi;
import com.jalvitra.welreno.test.answer.TestAnswerActivity;
import com.jalvitra.welreno.test.detail.TestDetailActivity;
import com.jalvitra.welreno.test.detail.model.FetchTestDetailCommand;
import com.jalvitra.welreno.test.detail.model.bean.TestDetail;
import com.jalvitra.welreno.test.result.TestResultActivity;
import com.jalvitra.welreno.trends.browsePictures.BrowsePicturesActivity2;
import com.jalvitra.welreno.trends.members.MembersActivity;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.trends.trendsDetail.bean.CommentBean;
import com.jalvitra.welreno.trends.trendsDetail.bean.TrendsDetailInfoBean;
import com.jalvitra.welreno.trends.view.MyScrollview;
import com.jalvitra.welreno.trends.view.RecyclerViewForScrollView;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.view.ListDialog;
import com.jalvitra.welreno.view.NormalDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.emoji.IEmoticonSelectedListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动态详情界面
 */
public class TrendsDetailActivity extends BaseMvpActivity<ITrendsDetailView, ITrendsDetailPresenterImpl> implements ITrendsDetailView, IEmoticonSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, MyScrollview.ScrollViewListener {

    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.item_trend_info_title)
    TextView tvTrendInfoTitle;
    @BindView(R.id.item_recommend_from)
    TextView tvFrom;
    @BindView(R.id.item_recommend_trend_user_head_iv)
    ImageView ivUserHead;
    /**
     * Bound with an id from the com.jalvitra.welreno_atk7 R class, not this module's R; the
     * comment rows use the same id for their user name.
     */
    @BindView(com.jalvitra.welreno_atk7.R.id.text_userName)
    TextView tvUserName;
    @BindView(R.id.text_guanzhu)
    TextView tvGuanzhu;
    /**
     * Shown while the editor has no focus; the focus listener swaps it with linCommentSend.
     */
    @BindView(R.id.trend_disscuss_bottom_img_lin)
    LinearLayout linBottomLikeShare;
    @BindView(R.id.edit_content)
    EditText edCommentContent;
    @BindView(R.id.trend_disscuss_send_lin)
    LinearLayout linCommentSend;

    @BindView(R.id.text_content)
    TextView tvContent;
    @BindView(R.id.list_img)
    RecyclerViewForScrollView rcvContentImags;
    @BindView(R.id.fl_ads)
    FrameLayout flAds;
    @BindView(R.id.img_sex)
    ImageView ivSex;
    @BindView(R.id.text_time)
    TextView tvTime;
    @BindView(R.id.recy_ico_list)
    RecyclerView rcvZanListImag;
    @BindView(R.id.img_more)
    ImageView ivZanListMore;
    @BindView(R.id.lin_zan_list1)
    LinearLayout linZanList;
    @BindView(R.id.talk_recyView)
    RecyclerViewForScrollView rcvCommentsList;
    @BindView(R.id.text_show_all)
    TextView tvShowAllComment;
    @BindView(R.id.lin_nullTip)
    LinearLayout linNullTip;
    @BindView(R.id.tv_no_comments)
    TextView tvNoComments;
    @BindView(R.id.lin_comment)
    LinearLayout linComment;
    @BindView(R.id.rela_nullTip)
    RelativeLayout relNotExist;
    @BindView(R.id.myScrollView)
    MyScrollview myScrollView;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView mEmoticonPickerView;
    @BindView(R.id.publish_emoji_iv)
    ImageView ivChooseEmoji;
    @BindView(R.id.img_wennuan)
    ImageView ivLike;
    @BindView(R.id.text_huati)
    TextView tvHuati;
    @BindView(R.id.item_recommend_trend_ad_tv)
    TextView tvAdTitle;
    @BindView(R.id.item_recommend_trend_ad_iv)
    ImageView ivAd;
    @BindView(R.id.item_recommend_trend_ad_rel)
    RelativeLayout relTrendAd;
    @BindView(R.id.vp_ads)
    ViewPager vpAds;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.item_recommend_trend_readed_tv)
    TextView tvReadNum;
    @BindView(R.id.item_recommend_trend_zannum_tv)
    TextView tvZanNum;
    @BindView(R.id.text_talk_num)
    TextView tvCommentNum;
    @BindView(R.id.trend_detail_swl)
    SwipeRefreshLayout swl;

    /**
     * Target id sent with the next comment. It is the trend id for a top-level comment and a
     * comment id when replying; replyReset puts trendId back.
     */
    private int id;
    /**
     * Trend shown here, read from KEY_TREND_ID (default 0); used for details, comments, likes,
     * reports and the share link.
     */
    private int trendId;
    /**
     * Paging direction passed with every comment request; nothing in this class sets it to
     * anything but 0.
     */
    private int direction;

    /**
     * Backing list handed to commentListAdapter when it is built; the adapter's getDatas() is what
     * the rest of the class reads.
     */
    private List<CommentBean> comments;
    private boolean isRefresh;
    /**
     * Starts as the image adapter's list; fillImageContent later points it at
     * mTrendBody.big_attach.
     */
    private List<TrendsDetailInfoBean.IMage> contentImags;
    /**
     * True when the last comment page came back full (at least 20 items); isHasMore must also hold
     * before "load more" is offered.
     */
    private boolean hasMore;
    /**
     * 1-based comment page. onRefresh and "show all" reset it to 1, and each "load more" click
     * increments it.
     */
    private int page;
    private CommonAdapter<CommentBean> commentListAdapter;
    /**
     * Total comment count. It starts from the KEY_COMMENT_COUNT extra and is replaced by the
     * server's reply_count once the body loads.
     */
    private int commentCount;
    private List<TrendsDetailInfoBean.ZanImg> zanMembers;
    private CommonAdapter<TrendsDetailInfoBean.IMage> imagsContentAdapter;
    /**
     * Like action taken on this screen: 0 none, 1 liked, 2 unliked; returned to the caller as
     * like_state.
     */
    private int likeState;
    /**
     * Position of this trend in the caller's list; returned unchanged so the caller knows which
     * row to update.
     */
    private int mPosition;
    /**
     * Paging cursor sent with comment requests. It starts as the comment id from KEY_LAST_ID, and
     * that comment is highlighted while isScrollToComment holds; after each "load more" it is the
     * id of the last loaded comment.
     */
    private int lastId;
    /**
     * Ads currently in the pager, at most four; getNextItem wraps around its size.
     */
    private List<TrendsDetailInfoBean.Ad> mAdList;

    /**
     * Like-row limit: lookups for the current user scan only this many entries, and the entry at
     * this index is drawn as a "more" icon.
     */
    private final int zan_max_num = 7;
    /**
     * Adapter for the horizontal row of liker heads, backed by zanMembers.
     */
    private CommonAdapter<TrendsDetailInfoBean.ZanImg> zanImgListAdapter;
    /**
     * When true, onCreate opens the editor at once for a top-level comment on the trend.
     */
    private boolean isComment;
    /**
     * Set when the trend is missing or failed to load; setResultForActivity then returns nothing.
     */
    private boolean isTrendsBodyLoadError = false;
    private boolean isShowEmojiView;
    /**
     * Shows the emoji panel after a delay; created once in initDatas so removeCallbacks can always
     * find it.
     */
    private Runnable showEmojiRunnable;
    /**
     * Shows the keyboard after a delay; hideInputMethod removes it if it is still pending.
     */
    private Runnable showTextRunnable;
    /**
     * Set false by hideInputMethod; showInputMethod moves the caret to the end only when this is
     * false.
     */
    private boolean isKeyboardShowed = true;
    /**
     * Set after a comment is added or deleted here; only then does the result carry comment_datas.
     */
    private boolean isCommentDataChanged = false;
    /**
     * Runs every delayed action on this screen; onDestroy clears all of its callbacks.
     */
    private MyHandler uiHandler;
    /**
     * One-shot jump to the comment list after comments load; also drives the lastId highlight and
     * the "show all" button.
     */
    private boolean isScrollToComment;
    /**
     * One-shot jump to the like row after the body is filled.
     */
    private boolean isScrollToZan;
    /**
     * Set when opened from the splash screen; the back button then starts MainActivity first.
     */
    private boolean isFromSplash;
    /**
     * Interval subscription that advances the ad pager; replaced in resetAdBannerTimer and ended
     * in onDestroy.
     */
    private Subscription subscribe;
    /**
     * user_type of the comment being replied to, or 0 for a top-level comment; chooses which
     * analytics event sendComment logs.
     */
    private int replierType;
    /**
     * Name shown in the "reply to" hint and sent with the comment. It can start from the replyHint
     * extra.
     */
    private String toUsername;
    /**
     * Text of the comment being replied to, sent as to_content.
     */
    private String toContent;
    /**
     * 1 for a comment on the trend, 2 for a reply to a comment, as passed by the reply() calls;
     * may be preset by KEY_TYPE.
     */
    private int type = 1;

    public static final String KEY_TREND_ID = "trend_id";
    public static final String KEY_COMMENT_COUNT = "comment_count";
    public static final String KEY_IS_COMMENT = "is_comment";
    public static final String KEY_POSITION = "position";
    public static final String KEY_IS_SCROLL_TO_ZAN = "is_scroll_to_zan";
    public static final String KEY_IS_SCROLL_TO_COMMENT = "is_scroll_to_comment";
    /**
     * Result code used by setResultForActivity instead of RESULT_OK; callers have to match it.
     */
    public static final int RESULT_CODE = 10001;
    public static final String KEY_LAST_ID = "last_id";
    public static final String KEY_IS_SPLASH = "is_splash";
    public static final String KEY_TYPE = "type";
    /**
     * The three flags below select what MyRunnable does when uiHandler runs it.
     */
    public static final int SCROLL_TO_COMMENT = 1;
    public static final int SCROLL_TO_ZAN = 2;
    public static final int INIT_COMMENT_FLAG = 3;
    private TrendsDetailInfoBean.TrendBody mTrendBody;
    /**
     * Encoded comments placed in the result under comment_datas.
     */
    private ArrayList<String> returnCommentsData;
    private long stopTime = 0;
    /**
     * Send guard: true for one second after a send starts, so taps in that window are ignored.
     */
    private boolean isSendComment = false;
    private boolean isFirst = true;


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The progress dialog is skipped while the pull-to-refresh spinner runs, so only one indicator
     * shows. Any open dialog is dismissed before a new one is shown.
     */
    @Override
    public void showLoadingView(String content) {
        if (!swl.isRefreshing()) {
            dismissProgressDialog();
            showProgressDialog(content);
        }
    }

    /**
     * Stops only the swipe spinner; hideLoadingView closes the dialog.
     */
    @Override
    public void hideRefreshProgress() {
        if (swl.isRefreshing()) {
            swl.setRefreshing(false);
        }
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    /**
     * Clears the error flag and keeps the body for every later action. commentCount is replaced
     * with reply_count so isHasMore compares against the server total. A null body leaves the
     * views untouched.
     */
    @Override
    public void showTrendsBodyContent(TrendsDetailInfoBean.TrendBody trendBody) {
        isTrendsBodyLoadError = false;
        mTrendBody = trendBody;
        if (mTrendBody != null) {
            commentCount = mTrendBody.reply_count;
            fillContent();
        }
    }

    /**
     * An empty list changes nothing. Only the first four ads are kept: with six, indices 0 to 3
     * are shown. subList is a view over the list passed in. The indicator is hidden when one ad
     * remains, and the timer restarts for the new adapter.
     */
    @Override
    public void showAds(List<TrendsDetailInfoBean.Ad> adList) {
        if (adList.size() > 0) {
            if (adList.size() > 4) {
                mAdList = adList.subList(0, 4);
            } else {
                mAdList = adList;
            }
            LogUtil.d("ad content: " + adList.toString());
            flAds.setVisibility(View.VISIBLE);
            AdViewPagerAdapter adapter = new AdViewPagerAdapter(this, mAdList);
            vpAds.setAdapter(adapter);
            circleIndicator.setViewPager(vpAds);
            if (mAdList.size() <= 1) {
                circleIndicator.setVisibility(View.INVISIBLE);
            }
            resetAdBannerTimer();
        }
    }

    /**
     * The left button opens the given url in the H5 screen, or a fixed help page when url is
     * empty. The right button has no listener and only closes the dialog.
     */
    @Override
    public void showSilencedDialog(String toastMsg, String url) {
        CommonDialog.create(this)
                .setMessage(toastMsg)
                .setLeftOnclick(getString(R.string.details), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String realUrl = TextUtils.isEmpty(url) ? "https://h2.service.example/ex-help/96" : url;
                        H5Params params = new H5Params(realUrl, "");
                        NewH5Activity.start(TrendsDetailActivity.this, params);
                    }
                }).setRightClick(getString(R.string.approval),null).show();
    }

    /**
     * Unsubscribes first, so repeated showAds calls never stack timers. The new interval ticks
     * every 4000 ms on the main thread and smooth-scrolls to the next ad; errors are ignored.
     */
    private void resetAdBannerTimer() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        subscribe = Observable.interval(4000, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> vpAds.setCurrentItem(getNextItem(), true),
                        throwable -> {
                        });

    }

    /**
     * Wraps to the first ad: with four ads, current 3 gives (3+1)%4 = 0. It is only reached from
     * the timer that showAds starts after a non-empty list.
     */
    private int getNextItem() {
        return (vpAds.getCurrentItem() + 1) % mAdList.size();
    }


    /**
     * Hides the body and comments and shows the "not exist" view; the flag stops a result being
     * returned.
     */
    @Override
    public void showTrendsNotExsitView() {
        isTrendsBodyLoadError = true;
        linContent.setVisibility(View.GONE);
        linComment.setVisibility(View.GONE);
        relNotExist.setVisibility(View.VISIBLE);
    }


    /**
     * Hides the body and comments without the "not exist" view; the flag likewise blocks the
     * result.
     */
    @Override
    public void showTrendsLoadErrorView() {
        isTrendsBodyLoadError = true;
        linContent.setVisibility(View.GONE);
        linComment.setVisibility(View.GONE);
    }

    /**
     * Replaces the liker list and shows the row. A null or empty list leaves the row as it was.
     */
    @Override
    public void showZanList(List<TrendsDetailInfoBean.ZanImg> zanList) {
        if (zanList != null && zanList.size() > 0) {
            zanImgListAdapter.setDatas(zanList);
            zanImgListAdapter.notifyDataSetChanged();
            linZanList.setVisibility(View.VISIBLE);
            ivZanListMore.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Page 1 clears headers and data first, so a refresh replaces the list and later pages append.
     * hasMore is true when the page is full: 20 items gives true, 13 gives false. An empty page
     * refreshes the last row so its footer redraws with "no more". The scroll waits 200 ms so the
     * new rows are laid out before rcvCommentsList.getTop() is read.
     */
    @Override
    public void showCommentsList(BaseResponse<List<CommentBean>> response) {
        if (page == 1) {
            commentListAdapter.clearHeaderViews();
            commentListAdapter.getDatas().clear();
            commentListAdapter.notifyDataSetChanged();
        }
        if (response.data != null && response.data.size() > 0) {
            commentListAdapter.addDatas(response.data);
            hasMore = response.data.size() >= 20;
        } else {
            hasMore = false;
            commentListAdapter.notifyItemChanged(commentListAdapter.getDatas().size() - 1);
        }
        isShowNoCommentView(false);
        if (isScrollToComment) {
            MyRunnable scrollToCommentRunnable = new MyRunnable(this, SCROLL_TO_COMMENT);
            uiHandler.postDelayed(scrollToCommentRunnable, 200);
        }
    }

    /**
     * Clearing the flag ends the jump and turns off the lastId highlight on later binds.
     */
    private void scrollToComment() {
        myScrollView.smoothScrollTo(0, rcvCommentsList.getTop());
        isScrollToComment = false;
    }

    /**
     * Comments already loaded stay visible; the load-error text appears only when the list is
     * empty.
     */
    @Override
    public void showCommentsLoadError() {
        isShowNoCommentView(true);
        if (commentListAdapter.getDatas() != null && commentListAdapter.getDatas().size() > 0) {
            linNullTip.setVisibility(View.GONE);
        } else {
            linNullTip.setVisibility(View.VISIBLE);
            tvNoComments.setText(getString(R.string.trend_comments_load_error));
        }

    }

    /**
     * Needs mTrendBody to be loaded. It logs a like event, sets likeState 1, swaps the icon and
     * pulses it. The user's head is prepended only when logged in, not already in the first seven
     * entries, and fewer than seven entries exist: with 10 entries zanSize is 7, so nothing is
     * added. zan_count changes locally with no refetch.
     */
    @Override
    public void showLikedView() {
        BuryPointUtils.getInstance().createMap()
                .put("warmth_dynamic_name",mTrendBody.title)
                .put("warmth_dynamic_ID",mTrendBody.id)
                .put("warmth_category",mTrendBody.topic_title)
                .put("warmth_way","动态详情页面")
                .burryPoint("Warmth_dynamic");
        int zanSize = zanImgListAdapter.getDatas().size() > zan_max_num ? zan_max_num : zanImgListAdapter.getDatas().size();
        likeState = 1;
        ivLike.setImageResource(R.mipmap.newsfeed_like_sel);
        startAnimation(ivLike);
        LogUtil.d("uid: " + LoginHelper.getInstance().getUserInfo().uid);
        if (!isZanListContainUser() && LoginHelper.getInstance().isLogin() && zanSize < zan_max_num) {
            zanImgListAdapter.addData(0, new TrendsDetailInfoBean.ZanImg(LoginHelper.getInstance().getUserInfo().head, LoginHelper.getInstance().getUserInfo().uid));
        }
        mTrendBody.zan_count++;
        tvZanNum.setText("温暖 " + mTrendBody.zan_count);
        showZanList();
    }


    /**
     * Sets likeState 2 and lowers the local count. Only the first seven entries are scanned for
     * the user's uid, and the first match is removed. The row is hidden once no entries remain.
     */
    @Override
    public void showUnLikeView() {
        LogUtil.d("showUnLikeView");
        int zanSize = zanImgListAdapter.getDatas().size() > zan_max_num ? zan_max_num : zanImgListAdapter.getDatas().size();
        likeState = 2;
        ivLike.setImageResource(R.mipmap.newsfeed_like);
        startAnimation(ivLike);
        mTrendBody.zan_count--;
        tvZanNum.setText("温暖 " + mTrendBody.zan_count);
        LogUtil.d("uid: " + LoginHelper.getInstance().getUserInfo().uid);
        for (int i = 0; i < zanSize; i++) {
            if (zanImgListAdapter.getDatas().get(i).uid == LoginHelper.getInstance().getUserInfo().uid) {
                LogUtil.d("user head index: " + i + " data size: " + zanImgListAdapter.getDatas().size());
                zanImgListAdapter.removeData(i);
                break;
            }
        }
        if (zanImgListAdapter.getDatas().size() <= 0) {
            linZanList.setVisibility(View.GONE);
            ivZanListMore.setVisibility(View.GONE);
        }
    }

    /**
     * Goes to mItemLikeCallBack, which the last tapped comment like button replaced. So the status
     * (1 liked, 2 unliked) redraws that row's icon.
     */
    @Override
    public void showCommentsItemLikeStatus(int status) {
        mItemLikeCallBack.callBack(status);
    }


    /**
     * The label changes at once and the button hides after 1000 ms. TimerTask runs on a timer
     * thread, so the view change is posted back with runOnUiThread.
     */
    @Override
    public void showFousChangeView() {
        tvGuanzhu.setText("已关注");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    tvGuanzhu.setVisibility(View.GONE);
                });
            }
        }, 1000);
    }

    /**
     * Parallel lists: the reason at index i belongs to the id at index i. They are filled once and
     * reused by later reports.
     */
    List<String> reportReasons, reportReasonsId;

    /**
     * response.data is cast to a map of reason id to label; Gson's LinkedTreeMap keeps insertion
     * order, so the dialog lists reasons in server order. A failed cast is caught and printed, and
     * no dialog shows. Once filled, showReportReason finds the cached lists and opens the dialog.
     */
    @Override
    public void showReportContentView(BaseResponse response, int answerId, String answerContent) {
        try {
            LinkedTreeMap<String, String> reasonMap = (LinkedTreeMap<String, String>) response.data;
            if (reasonMap != null) {
                reportReasonsId = new ArrayList<>();
                reportReasons = new ArrayList<>();
                for (Map.Entry<String, String> entry : reasonMap.entrySet()) {
                    reportReasonsId.add(entry.getKey());
                    reportReasons.add(entry.getValue());
                }
                showReportReason(1, answerId, answerContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count rises locally and the new comment is prepended at index 0 from the logged-in
     * user's profile. Its time reads "今天 HH:mm", so a send at 14:05 shows "今天 14:05". The argument
     * toContent and the field this.toContent fill different constructor slots; the field still
     * holds the reply target because replyReset runs only afterwards.
     */
    @Override
    public void refreshCommentListAfterComment(BaseResponse<ResponseStruct.Reply> response, int replierType, String toContent, String toUid, String toDoctorId) {
        mTrendBody.reply_count++;
        tvCommentNum.setText(mTrendBody.reply_count + "个评论");
        isCommentDataChanged = true;
        Long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time_str = "今天 " + sdf.format(date);
        commentListAdapter.addData(0, new CommentBean(Integer.valueOf(response.data.id),
                LoginHelper.getInstance().getUserInfo().uid, LoginHelper.getInstance().getUserInfo().nick_name,
                toContent, LoginHelper.getInstance().getUserInfo().head, mTrendBody.id, 0, 0, toDoctorId,
                this.toContent, time_str, LoginHelper.getInstance().getUserInfo().gender,
                LoginHelper.getInstance().getUserInfo().user_type, 2));
        isShowNoCommentView(false);
        replyReset();
        myScrollView.smoothScrollTo(0, rcvCommentsList.getTop());
    }

    /**
     * Type 1 removes the comment at the adapter position and lowers the count. Type 2 means the
     * trend was deleted: it stores "trend_state" = "success" in shared preferences, sets the
     * result and closes.
     */
    @Override
    public void showDeleteReplyOrTrendView(BaseResponse<Object> response, int type, int position) {
        LogUtil.d("delete position: " + position);
        if (type == 1) {
            isCommentDataChanged = true;
            mTrendBody.reply_count--;
            tvCommentNum.setText(mTrendBody.reply_count + "个评论");
            commentListAdapter.removeData(position);
            isShowNoCommentView(false);
        } else if (type == 2) {
            SharedPreferencesEditor.putString("trend_state", "success");
            setResultForActivity();
            finish();
        }
    }

    @Override
    public void showToast(String toastMsg) {
        Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty or null list shows the tip with either the load-error or the waiting text. Any
     * loaded comment hides it.
     */
    public void isShowNoCommentView(boolean isLoadError) {
        if (commentListAdapter.getDatas() != null && commentListAdapter.getDatas().size() > 0) {
            linNullTip.setVisibility(View.GONE);
        } else {
            linNullTip.setVisibility(View.VISIBLE);
            tvNoComments.setText(isLoadError ? getString(R.string.trend_comments_load_error) : getString(R.string.trend_waitting_for_comment));
        }
    }

    /**
     * Starts without a result. Position and comment count are not sent, so both default to 0 here;
     * lastId selects the comment to highlight when isScrollToComment is true.
     */
    public static void start(Activity context, int trendId,
                             boolean isSplash,
                             boolean isComment,
                             boolean isScrollToZan,
                             boolean isScrollToComment,
                             int lastId) {
        Intent intent = new Intent(context, TrendsDetailActivity.class);
        intent.putExtra(KEY_TREND_ID, trendId);
        intent.putExtra(KEY_IS_SPLASH, isSplash);
        intent.putExtra(KEY_IS_COMMENT, isComment);
        intent.putExtra(KEY_IS_SCROLL_TO_ZAN, isScrollToZan);
        intent.putExtra(KEY_IS_SCROLL_TO_COMMENT, isScrollToComment);
        intent.putExtra(KEY_LAST_ID, lastId);
        context.startActivity(intent);
    }

    /**
     * 启动动态详情activity
     *
     * @param context      上下文
     * @param trendId      动态id
     * @param commentCount 评论数
     * @param isComment    跳转后展开编辑框
     * @param position     动态在list中的位置（用于同步点赞操作）
     * @param requestCode  请求码
     */
    public static void startForResult(Fragment context, int trendId,
                                      int commentCount,
                                      boolean isComment,
                                      int position,
                                      int requestCode) {
        // Started through the fragment, so the result goes to that fragment with requestCode. The
        // splash, last-id and scroll extras are not set, so their defaults apply.
        Intent intent = new Intent(context.getActivity(), TrendsDetailActivity.class);
        intent.putExtra(KEY_TREND_ID, trendId);
        intent.putExtra(KEY_COMMENT_COUNT, commentCount);
        intent.putExtra(KEY_IS_COMMENT, isComment);
        intent.putExtra(KEY_POSITION, position);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * Binding must come first, because initDatas builds runnables around bound views. initViews
     * must precede onRefresh, which uses swl, tvShowAllComment and the adapters. reply then opens
     * the editor for a top-level comment when the launch asked for it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_details);
        ButterKnife.bind(this);
        initDatas();
        initViews();
        onRefresh();
        if(isComment){
            reply("",1,trendId,"",0);
        }
    }

    /**
     * Passes the URLs of every big_attach image plus the tapped index and trend id. NEW_TASK is
     * added because the start goes through mContext.
     */
    private void browsePicAction(int position) {
        Intent intent = new Intent();
        intent.setClass(mContext, BrowsePicturesActivity2.class);
        intent.putExtra("position", position);
        intent.putExtra("browse_type", "browse");
        Bundle mbundle = new Bundle();
        ArrayList<String> imgList = new ArrayList<>();
        for (TrendsDetailInfoBean.IMage iMage : mTrendBody.big_attach) {
            imgList.add(iMage.url);
        }
        intent.putStringArrayListExtra("allTrendImages", imgList);
        intent.putExtra("trend_id", mTrendBody.id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * The "show all" button exists only in jump-to-comment mode. Clicking it drops the cursor and
     * highlight and reloads from page 1.
     */
    private void initViews() {
        if (isScrollToComment) {
            tvShowAllComment.setVisibility(View.VISIBLE);
            tvShowAllComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lastId = 0;
                    page = 1;
                    tvShowAllComment.setVisibility(View.GONE);
                    isScrollToComment = false;
                    fetchComments();
                }
            });
        }
        swl.setOnRefreshListener(this);
        swl.setColorSchemeResources(R.color.google_green);
        // The ad pager height is screen width × 19/66 in integer math: a 1080 px wide screen gives
        // 310 px.
        vpAds.getLayoutParams().height = ScreenUtil.getScreenWidth(this) * 19 / 66;
        vpAds.requestLayout();
        // Turns off pull-to-refresh while a finger is on the ad pager, so that horizontal swipes
        // are not taken as a refresh gesture. It is turned back on at ACTION_UP or ACTION_CANCEL.
        // Returning false lets the pager handle the touch as usual.
        vpAds.setOnTouchListener(((v, event) -> {
            swl.setEnabled(false);
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    swl.setEnabled(true);
                    break;
            }
            return false;
        }));
        myScrollView.setScrollViewListener(this);
        // 初始化原文内容item
        initImageContentRcv();
        // 点赞列表
        initZanListImagRcv();
        // 初始化评论列表
        initCommentListRcv();
        // 初始化底部编辑框
        initEditCommentView();
        LogUtil.d("trend id " + trendId);
    }

    /**
     * Focus swaps the bottom bar between the send row and the like/share row. Losing focus also
     * closes the emoji panel and keyboard. A touch on the editor closes the panel and returns
     * false, so the editor still handles the touch itself.
     */
    private void initEditCommentView() {
        edCommentContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    linCommentSend.setVisibility(View.VISIBLE);
                    linBottomLikeShare.setVisibility(View.GONE);
                } else {
                    linCommentSend.setVisibility(View.GONE);
                    linBottomLikeShare.setVisibility(View.VISIBLE);
                    hideEmojiLayout();
                    hideInputMethod();
                }
            }
        });
        edCommentContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideEmojiLayout();
                ivChooseEmoji.setImageResource(R.mipmap.edict_ico_emoji);
                return false;
            }
        });


        // start and count from onTextChanged are kept for afterTextChanged, which needs the
        // changed range.
        edCommentContent.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
                // When StringUtils.StringFilter alters the text, the filtered text is set and the
                // caret goes to the end. That setText re-enters this watcher, which stops once the
                // filter returns the same text.
                String editContent = edCommentContent.getText().toString();
                String returnStr = StringUtils.StringFilter(editContent.toString());
                if (!editContent.equals(returnStr)) {
                    edCommentContent.setText(returnStr);
                    edCommentContent.setSelection(returnStr.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detaching the watcher keeps its own edits to s from re-entering it.
                // replaceEmoticons works only on the range just changed.
                edCommentContent.removeTextChangedListener(this);
                MoonUtil.replaceEmoticons(TrendsDetailActivity.this, s, start, count);
                int editEnd = edCommentContent.getSelectionEnd();
                // judge if the count of character over the limit
                edCommentContent.removeTextChangedListener(this);
                // Deletes the character before the caret, one at a time, while
                // StringUtil.counterChars reports more than 5000 or until the caret reaches 0.
                // Text over the limit is thus trimmed back from the caret.
                while (StringUtil.counterChars(s.toString()) > 5000 && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                edCommentContent.setSelection(editEnd);
                edCommentContent.addTextChangedListener(this);
            }
        });
    }

    /**
     * Reads every launch extra with its default. An "id" extra of 0 means the comment target is
     * the trend itself. KEY_TYPE defaults to 1, and replyHint, when given, becomes the reply name.
     */
    private void initDatas() {
        page = 1;
        direction = 0;
        isRefresh = false;
        likeState = 0;
        replierType = 0;
        uiHandler = new MyHandler(this);
        contentImags = new ArrayList<>();
        zanMembers = new ArrayList<>();
        comments = new ArrayList<>();
        lastId = getIntent().getIntExtra(KEY_LAST_ID, 0);
        isFromSplash = getIntent().getBooleanExtra(KEY_IS_SPLASH, false);
        trendId = getIntent().getIntExtra(KEY_TREND_ID, 0);
        commentCount = getIntent().getIntExtra(KEY_COMMENT_COUNT, 0);
        mPosition = getIntent().getIntExtra(KEY_POSITION, 0);
        isComment = getIntent().getBooleanExtra(KEY_IS_COMMENT, false);
        isScrollToZan = getIntent().getBooleanExtra(KEY_IS_SCROLL_TO_ZAN, false);
        isScrollToComment = getIntent().getBooleanExtra(KEY_IS_SCROLL_TO_COMMENT, false);
        id = getIntent().getIntExtra("id",0);
        if(id == 0){
            // 若id为0 则说明发送评论的id 是动态id
            id = trendId;
        }
        type = getIntent().getIntExtra(KEY_TYPE,1);
        toUsername = getIntent().getStringExtra("replyHint");
        showEmojiRunnable = new ShowEmojiRunnable(this, mEmoticonPickerView);
        showTextRunnable = new ShowTextRunnable(this, edCommentContent);
    }


    /**
     * Each row binds a comment, its reply quote, expert actions, like and reply handlers, and, on
     * the last row only, the "load more" footer.
     */
    private void initCommentListRcv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvCommentsList.setLayoutManager(layoutManager);
        // Change animation is 0, so notifyItemChanged on a like icon or the footer redraws without
        // a flash.
        rcvCommentsList.getItemAnimator().setChangeDuration(0);
        commentListAdapter = new CommonAdapter<CommentBean>(this, R.layout.item_talk_list, comments) {
            @Override
            public void convert(BaseViewHolder holder, final int position, CommentBean commentBean, int viewType) {
                // The comment the screen was opened for is tinted while jump mode is on.
                if (lastId == commentBean.getId() && isScrollToComment) {
                    holder.setBackgroundColor(R.id.lin_body, mContext.getResources().getColor(R.color.fffaec));
                } else {
                    holder.setBackgroundColor(R.id.lin_body, mContext.getResources().getColor(R.color.white));
                }
                // head icon img
                holder.setHeadImageWithUrl(R.id.item_recommend_trend_user_head_iv, commentBean.getHeader());
                // user name
                holder.setText(com.jalvitra.welreno_atk7.R.id.text_userName, commentBean.getName());
                holder.setText(R.id.text_time, commentBean.getTime_str());

                // gender 1 shows the male icon; any other value shows the female icon.
                holder.setImageResource(R.id.img_comment_sex, commentBean.getGender() == 1 ? R.mipmap.male : R.mipmap.female);
                holder.setImageResource(R.id.img_comment_zan, commentBean.getIs_zan() == 1 ? R.mipmap.reply_zan_sel : R.mipmap.reply_zan);
                showCommentItemContent(holder, commentBean);
                // user_type 2 comments show three extra views. Chat logs a click and asks the
                // presenter for the expert by uid; thanks opens ThankActivity with the comment id.
                // Both send logged-out users to the login screen.
                holder.setVisibility(R.id.iv_shang,commentBean.getUser_type() == 2?View.VISIBLE:View.GONE)
                        .setVisibility(R.id.text_zixunshi,commentBean.getUser_type() == 2?View.VISIBLE:View.GONE)
                        .setVisibility(R.id.text_chat,commentBean.getUser_type() == 2?View.VISIBLE:View.GONE)
                        .setOnClickListener(R.id.text_chat, v -> {
                            if (!LoginHelper.getInstance().isLogin()) {
                                startActivity(new Intent(TrendsDetailActivity.this, ChooseLoginWayActivity.class));
                            } else {
                                BuryPointUtils.getInstance().createMap()
                                        .put("expert_entrance","动态详情")
                                        .put("expert_ID",commentBean.getDoctor_id())
                                        .put("expert_name",commentBean.getName())
                                        .burryPoint("Chat_click");
                                getPresenter().getExpert(commentBean.getUid());
                            }
                        })
                        .setOnClickListener(R.id.iv_shang, v -> {
                            if (!LoginHelper.getInstance().isLogin()) {
                                startActivity(new Intent(TrendsDetailActivity.this, ChooseLoginWayActivity.class));
                            } else {
                                BuryPointUtils.getInstance().createMap()
                                        .put("reward_expert_ID",commentBean.getDoctor_id())
                                        .put("reward_expert_name",commentBean.getName())
                                        .put("reward_dynamic_name",mTrendBody.title)
                                        .put("reward_dynamic_ID",mTrendBody.id)
                                        .put("reward_dynamic_type",mTrendBody.topic_title)
                                        .burryPoint("Reward");
                                Intent intent = new Intent(mContext, ThankActivity.class);
                                intent.putExtra("answerId", commentBean.getId());
                                startActivity(intent);
                            }
                        })
                ;

                // 每次加载更多后，最后一位显示两种状态：
                // 有更多数据时，提示点击加载更多
                // 没有更多数据时。灰色显示“没有更多了”，并不可以点击
                if (position == commentListAdapter.getItemCount() - 1) {
                    LogUtil.d("position: " + position + " data size: " + commentListAdapter.getItemCount());
                    holder.setVisibility(R.id.item_trend_load_more_tv, View.VISIBLE);
                    if (hasMore && isHasMore()) {
                        holder.setText(R.id.item_trend_load_more_tv, "点击加载更多");
                        holder.setOnClickListener(R.id.item_trend_load_more_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (hasMore && isHasMore()) {
                                    // The next request uses the next page and the id of the last
                                    // loaded comment as its cursor.
                                    page++;
                                    lastId = commentListAdapter.getDatas().get(commentListAdapter.getDatas().size() - 1).getId();
                                    fetchComments();
                                } else {
                                    holder.setClickable(R.id.item_trend_load_more_tv, false);
                                }
                            }
                        });
                    } else {
                        holder.setText(R.id.item_trend_load_more_tv, Html.fromHtml("<font color='#B6B6B6'>没有更多了</font>"));
                        holder.setClickable(R.id.item_trend_load_more_tv, false);
                    }
                } else {
                    holder.setVisibility(R.id.item_trend_load_more_tv, View.GONE);
                }

                // Tapping the body or the discuss icon replies to this comment (type 2, comment
                // id); a long press opens the copy/delete or reply/report menu.
                holder.setOnClickListener(R.id.lin_body, (view -> reply(commentBean.getName(), 2, commentBean.getId(), commentBean.getContent(), commentBean.getUser_type())));
                holder.setOnLongClickListener(R.id.lin_body, (view -> {
                            showDialog(holder.getItemView(), position, commentBean);
                            return true;
                        })
                );
                holder.setOnClickListener(R.id.img_comment_discuss, (view -> reply(commentBean.getName(), 2, commentBean.getId(), commentBean.getContent(), commentBean.getUser_type())));
                holder.setOnClickListener(R.id.img_comment_zan, (view -> {
                    BuryPointUtils.getInstance().createMap().put("appreciate_replier_ID", commentBean.getUser_type() == 2?commentBean.getDoctor_id():commentBean.getUid())
                            .put("appreciate_replier_name", commentBean.getName())
                            .put("appreciate_replier_type", commentBean.getUser_type())
                            .burryPoint("appreciate");
                    // The callback is replaced on every tap, so the presenter's answer redraws
                    // only the most recently tapped row.
                    mItemLikeCallBack = new ItemLikeActionCallBack() {
                        @Override
                        public void callBack(int status) {
                            switch (status) {
                                case 1:
                                    holder.setImageResource(R.id.img_comment_zan, R.mipmap.reply_zan_sel);
                                    startAnimation((ImageView) holder.getView(R.id.img_comment_zan));
                                    break;
                                case 2:
                                    holder.setImageResource(R.id.img_comment_zan, R.mipmap.reply_zan);
                                    startAnimation((ImageView) holder.getView(R.id.img_comment_zan));
                                    break;
                            }
                        }
                    };
                    // Type 3 likes or unlikes a comment; type 2 is used for the trend.
                    doLikeAction(3, commentBean.getId());
                }));
                holder.setOnClickListener(R.id.item_trend_user_head_rel, (view -> {
                    // Experts open an H5 page built from Constant.ZJZHUYE plus doctor id, carrying
                    // the comment's share data. Other users open MembersActivity.
                    if (2 == commentBean.getUser_type()) {
                        BuryPointUtils.getInstance().createMap()
                                .put("expert_entrance", "动态详情")
                                .put("expert_ID", commentBean.getDoctor_id())
                                .put("expert_name", commentBean.getName())
                                .burryPoint("Expert_particulars");
                        String url = Constant.ZJZHUYE + commentBean.getDoctor_id();
                        H5Params h5Params = new H5Params(url, null);
                        h5Params.setShareData(commentBean.getShare_data());
                        LogUtil.d("share data: " + commentBean.getShare_data());
                        NewH5Activity.start(mContext, h5Params);
                    } else {
                        Intent intent = new Intent(TrendsDetailActivity.this, MembersActivity.class);
                        intent.putExtra("user_id", "" + commentBean.getUid());
                        startActivity(intent);
                    }
                }));

            }

            // Shows the quoted text only when to_content is non-empty. A quote longer than 30
            // characters after trimming shows its first 30 characters plus "...": a 45-character
            // quote shows 30 and "...". The expand control shows the full quote and then hides
            // itself. Tapping the quote replies with to_name but this comment's id.
            private void showCommentItemContent(BaseViewHolder holder, CommentBean commentBean) {
                boolean isTo_contentEmpty = TextUtils.isEmpty(commentBean.getTo_content());
                holder.setVisibility(R.id.lin_reply, !isTo_contentEmpty ? View.VISIBLE : View.GONE);
                if (!isTo_contentEmpty) {
                    holder.setVisibility(R.id.text_all, commentBean.getTo_content().trim().length() > 30 ? View.VISIBLE : View.GONE);
                    MoonUtil.identifyFaceExpression(TrendsDetailActivity.this, holder.getView(R.id.text_comment_content), commentBean.getContent(), 0);
                    MoonUtil.SetItemDicussContent(TrendsDetailActivity.this, (TextView) holder.getView(R.id.text_reply),
                            commentBean.getTo_content().trim().length() > 30 ? commentBean.getTo_content().substring(0, 30) + "..." : commentBean.getTo_content(),
                            commentBean.getTo_name(),
                            "", 0);
                    holder.setOnClickListener(R.id.text_all, (view -> {
                        MoonUtil.SetItemDicussContent(TrendsDetailActivity.this, (TextView) holder.getView(R.id.text_reply), commentBean.getTo_content(), commentBean.getTo_name(), "", 0);
                        holder.setVisibility(R.id.text_all, View.GONE);
                    }));
                    holder.setOnClickListener(R.id.text_reply, (view -> reply(commentBean.getTo_name(), 2, commentBean.getId(), commentBean.getContent(), commentBean.getUser_type())));
                } else {
                    MoonUtil.identifyFaceExpression(TrendsDetailActivity.this, holder.getView(R.id.text_comment_content), commentBean.getContent(), 0);
                }
            }
        };
        rcvCommentsList.getItemAnimator().setChangeDuration(0);
        rcvCommentsList.setAdapter(commentListAdapter);

    }


    /**
     * Images are stacked vertically, scaled with fitCenter; tapping one opens the browser at its
     * index.
     */
    private void initImageContentRcv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvContentImags.setLayoutManager(layoutManager);
        imagsContentAdapter = new CommonAdapter<TrendsDetailInfoBean.IMage>(this, R.layout.item_image, contentImags) {
            @Override
            public void convert(BaseViewHolder holder, int position, TrendsDetailInfoBean.IMage imageInfo, int viewType) {
                GlideApp.with((Activity) mContext)
                        .load(imageInfo.url)
                        .fitCenter()
                        .into((ImageView) holder.getView(R.id.img_img));

                holder.setOnClickListener(R.id.img_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        browsePicAction(position);
                    }
                });
            }
        };
        rcvContentImags.setAdapter(imagsContentAdapter);


    }

    /**
     * set zan lsit
     */
    private void initZanListImagRcv() {
        // 点赞list
        LinearLayoutManager horizontallinManager = new LinearLayoutManager(this);
        // Horizontal row of liker heads.
        horizontallinManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // 初始化点赞列表
        zanImgListAdapter = new CommonAdapter<TrendsDetailInfoBean.ZanImg>(this, R.layout.item_circleimg, zanMembers) {
            @Override
            public void convert(BaseViewHolder holder, int position, TrendsDetailInfoBean.ZanImg zanImg, int viewType) {
                // Index 7, the eighth entry, shows the "more" image; indices 0–6 show heads, and
                // higher indices get no image here. Tapping any entry opens the trend's members
                // page.
                if (position == zan_max_num) {
                    holder.setImageResource(R.id.img_ico, R.mipmap.newsfeed_zan_more);
                } else if (position <= zan_max_num) {
                    holder.setHeadImageWithUrl(R.id.img_ico, zanImg.head);
                }

                holder.setOnClickListener(R.id.img_ico, v -> {
                    H5Params h5Params = new H5Params("https://h2.service.example/active/active-members/" + trendId, null);
                    NewH5Activity.start(mContext, h5Params);
                });
            }
        };
        rcvZanListImag.setLayoutManager(horizontallinManager);
        rcvZanListImag.setAdapter(zanImgListAdapter);


    }

    @OnClick({R.id.image_right, R.id.item_recommend_trend_user_head_iv,
            R.id.text_guanzhu, R.id.lin_zan_list1,
            R.id.publish_emoji_iv, R.id.img_share,
            R.id.trend_disscuss_send_tv, R.id.img_wennuan,
            R.id.item_recommend_trend_ad_rel, R.id.text_huati,
            R.id.image_back})
    public void doClick(View view) {
        // One handler for all bound clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.trend_disscuss_send_tv:
                LogUtil.d("click send comment");
                // Sending needs a login and non-empty text; it uses whatever reply target is
                // current.
                if (LoginHelper.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(edCommentContent.getText().toString())) {
                        ToastUtil.toastShort(this,"评论内容不能为空");
                        return;
                    }
                    sendComment(type,id,edCommentContent.getText().toString(),toContent,toUsername);
                } else {
                    startActivity(new Intent(this, ChooseLoginWayActivity.class));
                }
                break;
            case R.id.img_wennuan:
                // 点赞
                doLikeAction(2,trendId);
                break;
            case R.id.img_share:
                share();
                break;
            case R.id.image_right:
                // The share from the title-bar button runs inside a try; a failure is only logged.
                try {
                    share();
                } catch (Exception e) {
                    LogUtil.e("share error: " + e);
                }
                break;
            case R.id.item_recommend_trend_user_head_iv: {
                int uid = mTrendBody.uid;
                // Anonymous trends (uid 0) open nothing.
                if (uid != 0) {
                    LogUtil.d("start memberActivity uid: " + uid);
                    Intent intent = new Intent();
                    intent.setClass(this, MembersActivity.class);
                    intent.putExtra("user_id", "" + uid);
                    startActivity(intent);
                }

            }
            break;
            case R.id.text_guanzhu:
                getPresenter().focus(mTrendBody.uid);
                break;
            case R.id.item_recommend_trend_ad_rel:
                gotoAd();
                break;
            case R.id.image_back:
                // From the splash screen, MainActivity starts first so there is a screen to return
                // to; the result is still set before closing.
                if (isFromSplash) {
                    MainActivity.start(this);
                    finish();
                }
                setResultForActivity();
                overridePendingTransition(R.anim.activity_close_enter_anim, R.anim.activity_close_exit_anim);
                finish();
                break;
            case R.id.text_huati:
                gotoTopicPage();
                break;
            case R.id.lin_zan_list1:
                H5Params h5Params = new H5Params("https://h2.service.example/active/active-members/" + trendId, null);
                NewH5Activity.start(mContext, h5Params);
                break;
            case R.id.publish_emoji_iv:
                toggleEmojiLayout();
                break;
        }
    }

    /**
     * Does nothing until the body is loaded or while a send from the last second is in progress.
     * replierType 0 logs a comment event, anything else a reply event. The guard is cleared 1000
     * ms later by INIT_COMMENT_FLAG, whatever the server answers.
     */
    private void sendComment(int type, int id, String content, String to_content, String toUsername) {
        if(mTrendBody != null && !isSendComment){
            if(replierType == 0){
                BuryPointUtils.getInstance().createMap().put("dynamic_name",mTrendBody.title)
                        .put("dynamic_ID",""+mTrendBody.id)
                        .put("dynamic_type",mTrendBody.topic_title)
                        .burryPoint("Comment_dynamic");
            } else {
                BuryPointUtils.getInstance().createMap().put("replier_ID",id)
                        .put("replier_name",toUsername)
                        .put("replier_type",replierType == 2?"专家":"用户")
                        .burryPoint("Reply_dynamic");
            }
            isSendComment = true;
            MyRunnable initCommentFlagRunnable = new MyRunnable(this, INIT_COMMENT_FLAG);
            uiHandler.postDelayed(initCommentFlagRunnable, 1000);
            getPresenter().commitOrReply(type,String.valueOf(id),content,to_content,toUsername);
        }
    }

    private void initCommentFlag() {
        isSendComment = false;
    }

    private void gotoTopicPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, TopicDetailActivity.class);
        intent.putExtra("topic_id", "" + mTrendBody.topic_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // 点赞/取消点赞动态(2)/点赞/取消点赞评论(3)
    private void doLikeAction(int type, int trendId) {
        if (!LoginHelper.getInstance().isLogin()) {
            startActivity(new Intent(this, ChooseLoginWayActivity.class));
        } else {
            getPresenter().doLikeAction(type,trendId);
        }
    }

    /**
     * fetch the trend details and its comments from the server
     */
    private void fetchTrendsDetailsInfo() {
        // Starts both requests with the current paging state; onRefresh has reset it to page 1 and
        // cursor 0.
        getPresenter().fetchTrendsDetails(trendId);
        fetchComments();
    }

    private void fetchComments() {
        LogUtil.d("last id: " + lastId + " trend id: " + trendId);
        // Sends the trend id, page, cursor lastId and direction.
        getPresenter().fetchCommentsDatas(trendId,page,lastId,direction);

    }

    /**
     * display the zan members list
     */
    private void showZanList() {
        // Shows the like row without touching its data; used after the user's like is added.
        linZanList.setVisibility(View.VISIBLE);
        ivZanListMore.setVisibility(View.VISIBLE);
    }

    /**
     * whether the memement of list contain the current user
     *
     * @return
     */
    private boolean isZanListContainUser() {
        // 判断是否点过赞
        boolean isZaned = false;
        // Logged-out users or a null list give false. Only the first seven entries are compared
        // with the user's uid, matching the like and unlike updates.
        if (zanImgListAdapter.getDatas() != null && LoginHelper.getInstance().isLogin()) {
            int zanSize = zanImgListAdapter.getDatas().size() > zan_max_num ? zan_max_num : zanImgListAdapter.getDatas().size();
            for (int i = 0; i < zanSize; i++) {
                if (LoginHelper.getInstance().getUserInfo().uid == zanImgListAdapter.getDatas().get(i).uid) {
                    isZaned = true;
                    break;
                }
            }
        }
        return isZaned;
    }

    /**
     * Puts the target back to a top-level comment on the trend and clears the text and hint.
     * Clearing focus fires the focus listener, which restores the like/share bar.
     */
    private void replyReset() {
        type = 1;
        id = trendId;
        toUsername = "";
        toContent = "";
        edCommentContent.setText("");
        edCommentContent.setHint("发表评论");
        hideInputMethod();
        edCommentContent.clearFocus();
    }
    /**
     * Stores the new reply target and focuses the editor, so the send row appears. The hint
     * becomes "回复" plus the name, or the default text when the name is empty. The keyboard opens
     * 200 ms later through showTextRunnable.
     */
    private void reply(String toUsername, int type, int id, String toContent, int replierType) {
        this.replierType = replierType;
        this.type = type;
        this.id = id;
        this.toContent = toContent;
        this.toUsername = toUsername;
        hideEmojiLayout();
        ivChooseEmoji.setImageResource(R.mipmap.edict_ico_emoji);
        edCommentContent.setFocusable(true);
        edCommentContent.setFocusableInTouchMode(true);
        edCommentContent.requestFocus();
        if (!TextUtils.isEmpty(toUsername)) {
            edCommentContent.setHint("回复" + toUsername);

        } else {
            edCommentContent.setHint("发表评论");
        }
        uiHandler.postDelayed(showTextRunnable, 200);
    }

    @SuppressLint("WrongConstant")
    private void hideEmojiLayout() {
        // Removing the pending show keeps a delayed runnable from reopening the panel just hidden.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (mEmoticonPickerView != null) {
            mEmoticonPickerView.setVisibility(View.GONE);
        }
        isShowEmojiView = false;
    }

    /**
     * The keyboard is hidden first and the panel made visible 100 ms later. show(this) hands the
     * picker this activity as listener for onEmojiSelected.
     */
    private void showEmojiLayout() {
        hideInputMethod();
        edCommentContent.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, 100);
        mEmoticonPickerView.show(this);
        isShowEmojiView = true;

    }

    private void hideInputMethod() {
        isKeyboardShowed = false;
        // Cancels a pending delayed keyboard show before hiding the keyboard.
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edCommentContent.getWindowToken(), 0);
    }

    @SuppressLint("WrongConstant")
    private void toggleEmojiLayout() {
        // A null or GONE panel opens with the keyboard icon; otherwise it closes, the keyboard
        // returns and the emoji icon is restored.
        if (mEmoticonPickerView == null || mEmoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
            ivChooseEmoji.setImageResource(R.mipmap.edict_ico_key);

        } else {
            hideEmojiLayout();
            showInputMethod(edCommentContent);
            ivChooseEmoji.setImageResource(R.mipmap.edict_ico_emoji);
        }

    }

    private void showInputMethod(EditText view) {
        view.requestFocus();

        // The caret jumps to the end only on the first show after a hide, so later shows keep the
        // user's caret.
        if (!isKeyboardShowed) {
            view.setSelection(view.getText().length());
            isKeyboardShowed = true;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * Redraws the like icon of the comment last tapped; set in the row binder and called from
     * showCommentsItemLikeStatus.
     */
    private ItemLikeActionCallBack mItemLikeCallBack;


    /**
     * With cached reasons it shows the list dialog; otherwise it fetches them, and
     * showReportContentView calls back here. The chosen index is mapped to the id at the same
     * index and parsed to int. answerId is 0 when the trend itself is reported.
     */
    public void showReportReason(int icoType, int answerId, String contentStr) {
        if (reportReasons != null && reportReasons.size() > 0) {
            int textColor = Color.parseColor("#ffff0000");
            ListDialog.Builder builder = new ListDialog.Builder(mContext, reportReasons
                    , textColor);
            builder.SetLastStr("取消");
            builder.SetLastButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            builder.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                @Override
                public void onItemClick(Dialog dialog, View view, int postion) {
                    dialog.dismiss();
                    if (!LoginHelper.getInstance().isLogin()) {
                        Intent intent = new Intent(mContext, ChooseLoginWayActivity.class);
                        startActivity(intent);
                    } else {
                        getPresenter().report(trendId, icoType, Integer.valueOf(reportReasonsId.get(postion)), answerId, contentStr);
                    }
                }

                @Override
                public void onItemLongClick(Dialog dialog, View view, int postion) {

                }
            });

            builder.create().show();
        } else {
            getPresenter().fetchReportReasonContent(answerId, contentStr);
        }

    }


    private interface ItemLikeActionCallBack {
        void callBack(int status);
    }


    /**
     * 评论总数是否多于已加载的评论数
     *
     * @return
     */
    private boolean isHasMore() {
        // Compares the server total with what is loaded: 45 total and 40 loaded gives true, 45
        // loaded gives false.
        boolean hasMore = false;
        LogUtil.d("comment count: " + commentCount + " comment size: " + commentListAdapter.getDatas().size());
        if (commentCount > commentListAdapter.getDatas().size()) {
            hasMore = true;
        }
        return hasMore;
    }

    /**
     * fill the trend body into the views
     */
    private void fillContent() {
        // board head area
        linComment.setVisibility(View.VISIBLE);
        // Shows the body and comments and hides the "not exist" view.
        linContent.setVisibility(View.VISIBLE);
        relNotExist.setVisibility(View.GONE);
        // The empty-comment tip follows reply_count at first; isShowNoCommentView later follows
        // the adapter.
        linNullTip.setVisibility(mTrendBody.reply_count > 0 ? View.GONE : View.VISIBLE);
        // The follow button hides when already followed, for anonymous trends (uid 0), and for the
        // user's own trend.
        tvGuanzhu.setVisibility(mTrendBody.is_focused == 1 || mTrendBody.uid == 0
                || (mTrendBody.uid == LoginHelper.getInstance().getUserInfo().uid) ? View.GONE : View.VISIBLE);
        ivLike.setImageResource(mTrendBody.is_zan == 1 ? R.mipmap.newsfeed_like_sel : R.mipmap.newsfeed_like);

        //set content
        if (!TextUtils.isEmpty(mTrendBody.content)) {
            MoonUtil.identifyFaceExpression(this, tvContent, mTrendBody.content, 0);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        tvUserName.setText(mTrendBody.name);
        tvTime.setText(mTrendBody.time_str + "-");
        tvFrom.setText(mTrendBody.from);
        tvTrendInfoTitle.setText(mTrendBody.title);
        tvReadNum.setText("阅读 " + mTrendBody.visit_count);
        tvZanNum.setText("温暖 " + mTrendBody.zan_count);
        tvHuati.setText("#" + mTrendBody.topic_title + "#");
        tvCommentNum.setText(mTrendBody.reply_count + "个评论");
        ivSex.setImageResource(mTrendBody.gender == 2 ? R.mipmap.female : R.mipmap.male);
        // The avatar loads as a circle with a placeholder on load and error, and skips the memory
        // cache.
        GlideApp.with(this)
                .load(mTrendBody.header)
                .placeholder(R.drawable.head_place_hold_pic)
                .error(R.drawable.head_place_hold_pic)
                .circleCrop()
                .skipMemoryCache(true)
                .into(ivUserHead);


        LogUtil.d("multitext_type: " + mTrendBody.multitext_type);
        // multitext_type "2" or "3" fills the image list, and "4" the ad card. Any other value
        // leaves both as the layout has them.
        if (mTrendBody.multitext_type.equals("2") || mTrendBody.multitext_type.equals("3")) {
            fillImageContent();
        } else if (mTrendBody.multitext_type.equals("4")) {
            fillAdContent();
        }

        // The jump to the like row waits 400 ms so the filled views are laid out before their
        // positions are read.
        if (isScrollToZan) {
            MyRunnable scrollToZanRunnable = new MyRunnable(this, SCROLL_TO_ZAN);
            uiHandler.postDelayed(scrollToZanRunnable, 400);
        }
    }

    private void scrollToZan() {
        // Aims the like row at mid-screen: a row top of 1500 on a 1920 px screen scrolls to 1500 −
        // 960 = 540.
        myScrollView.smoothScrollTo(0,
                (linZanList.getTop() - ScreenUtil.getScreenHeight(getApplicationContext()) / 2));
        isScrollToZan = false;
    }

    /**
     * Shows the card from mTrendBody.ext and hides the image list; tapping the card goes through
     * gotoAd.
     */
    private void fillAdContent() {
        relTrendAd.setVisibility(View.VISIBLE);
        rcvContentImags.setVisibility(View.GONE);
        tvAdTitle.setText(mTrendBody.ext.title);
        GlideApp.with(this)
                .load(mTrendBody.ext.cover)
                .placeholder(R.mipmap.default_img)
                .centerCrop()
                .into(ivAd);
    }


    private void fillImageContent() {

        rcvContentImags.setVisibility(View.VISIBLE);
        relTrendAd.setVisibility(View.GONE);
        // The adapter is cleared, then given big_attach, then refreshed.
        contentImags = mTrendBody.big_attach;
        imagsContentAdapter.clearData();
        imagsContentAdapter.setDatas(contentImags);
        imagsContentAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every callback stops pending scrolls, keyboard or emoji shows, and the
        // send-guard reset after the screen is gone.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    /**
     * Static, so the handler keeps no implicit reference to the activity; it posts and removes the
     * delayed runnables.
     */
    static class MyHandler extends Handler {
        WeakReference<Context> mActivity;

        public MyHandler(Context anActivity) {
            mActivity = new WeakReference<Context>(anActivity);
        }
    }


    /**
     * Runs the action chosen by flag. The activity is held weakly, so nothing runs once it has
     * been collected.
     */
    static class MyRunnable implements Runnable {
        int flag = -1;
        WeakReference<TrendsDetailActivity> mActivity;

        public MyRunnable(TrendsDetailActivity anActivity, int flag) {
            mActivity = new WeakReference<TrendsDetailActivity>(anActivity);
            this.flag = flag;
        }

        @Override
        public void run() {
            if (mActivity.get() != null) {
                if (flag == SCROLL_TO_ZAN) {
                    mActivity.get().scrollToZan();
                } else if (flag == SCROLL_TO_COMMENT) {
                    mActivity.get().scrollToComment();
                } else if (flag == INIT_COMMENT_FLAG){
                    mActivity.get().initCommentFlag();
                }
            }
        }
    }

    /**
     * Shows the emoji panel when run, if the view is still reachable.
     */
    static class ShowEmojiRunnable implements Runnable {

        WeakReference<TrendsDetailActivity> mActivity;
        WeakReference<EmoticonPickerView> mEmoticonPickerView;

        public ShowEmojiRunnable(TrendsDetailActivity anActivity, EmoticonPickerView emoticonPickerView) {
            mActivity = new WeakReference<TrendsDetailActivity>(anActivity);
            mEmoticonPickerView = new WeakReference<EmoticonPickerView>(emoticonPickerView);
        }

        @Override
        public void run() {
            if (mEmoticonPickerView.get() != null) {
                mEmoticonPickerView.get().setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Shows the keyboard for the editor when both the activity and the view are still reachable.
     */
    static class ShowTextRunnable implements Runnable {

        WeakReference<TrendsDetailActivity> mActivity;
        WeakReference<EditText> edCommentContent;

        public ShowTextRunnable(TrendsDetailActivity anActivity, EditText editText) {
            mActivity = new WeakReference<TrendsDetailActivity>(anActivity);
            edCommentContent = new WeakReference<EditText>(editText);
        }

        @Override
        public void run() {
            if (mActivity.get() != null && edCommentContent.get() != null) {
                mActivity.get().showInputMethod(edCommentContent.get());
            }
        }
    }


    /**
     * Presenter for this view, created by the base MVP activity.
     */
    @NonNull
    @Override
    public ITrendsDetailPresenterImpl createPresenter() {
        return new ITrendsDetailPresenterImpl();
    }

    @Override
    public void onBackPressed() {
        setResultForActivity();
        overridePendingTransition(R.anim.activity_close_enter_anim, R.anim.activity_close_exit_anim);
        finish();
    }

    private void setResultForActivity() {
        // No result when the body never loaded or failed.
        if (isTrendsBodyLoadError || mTrendBody == null) return;
        LogUtil.d("pos: " + mPosition + " likestate: " + likeState + " reply_count: " + mTrendBody.reply_count + " zancount: " + mTrendBody.zan_count);
        Intent intent = new Intent();
        intent.putExtra(KEY_POSITION, mPosition);
        intent.putExtra("like_state", likeState);
        intent.putExtra("comment_count", mTrendBody.reply_count);
        intent.putExtra("like_count", mTrendBody.zan_count);
        LogUtil.d("isCommentDataChanged: " + isCommentDataChanged);
        if (isCommentDataChanged && commentListAdapter.getDatas().size() > 0) {
            returnCommentsData = new ArrayList<>();
            // At most the first 6 comments are returned, each encoded as "name/content/toName"
            // (toName empty when there is none). They are sent only if comments changed here.
            for (int i = 0; i < (commentListAdapter.getDatas().size() > 6 ? 6 : commentListAdapter.getDatas().size()); i++) {
                CommentBean commentBean = commentListAdapter.getDatas().get(i);
                LogUtil.d("retrun comment name: " + commentBean.getName() + " content: " + commentBean.getContent() + " to name: " + commentBean.getTo_name());
                if (TextUtils.isEmpty(commentBean.getTo_name())) {
                    returnCommentsData.add(commentBean.getName() + "/" + commentBean.getContent() + "/");
                } else {
                    returnCommentsData.add(commentBean.getName() + "/" + commentBean.getContent() + "/" + commentBean.getTo_name());
                }
            }
            intent.putStringArrayListExtra("comment_datas", returnCommentsData);
        }
        setResult(RESULT_CODE, intent);
    }

    /**
     * Leaves jump-to-comment mode and resets paging, so the full list reloads from page 1 with the
     * body.
     */
    @Override
    public void onRefresh() {
        isScrollToComment = false;
        tvShowAllComment.setVisibility(View.GONE);
        page = 1;
        lastId = 0;
        swl.setRefreshing(true);
        fetchTrendsDetailsInfo();
    }

    private void gotoAd() {
        // StringUtils.IsHttpReturn splits the ad's url into a map. jump_type "url" opens a screen
        // chosen by url_page, or an H5 page for any other value. "native" opens a screen chosen by
        // native_page. Other values do nothing.
        Map<String, String> map = StringUtils.IsHttpReturn(mTrendBody.ext.url);
        String jumpType = map.get("jump_type");
        LogUtil.d("jumpType: " + jumpType);
        if ("url".equals(jumpType)) {
            String realUrl = map.get("url");
            String urlPage = map.get("url_page");
            if ("experts_search".equals(urlPage)) {
                ExpertSearchActivity.Companion.start(this, 0, 0);
            } else if ("test_detail".equals(urlPage)) {
                // Keeps only the digits of the last path segment: "detail12x" gives 12. A segment
                // with no digits throws NumberFormatException, which is caught, and nothing opens.
                String[] strs = realUrl.split("/");
                String segment = strs[strs.length - 1];
                try {
                    int id = Integer.parseInt(segment.replaceAll("[^0-9]*", ""));
                    TestDetailActivity.Companion.start(this, id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if ("test_result".equals(urlPage)) {
                String[] strs = realUrl.split("/");
                // Drops everything from the first "&" before keeping digits: "result?id=35&x=1"
                // becomes "result?id=35" and then 35.
                String segment = strs[strs.length - 1].split("&")[0];
                try {
                    int id = Integer.parseInt(segment.replaceAll("[^0-9]*", ""));
                    TestResultActivity.Companion.start(this, id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if ("test".equals(urlPage)) {
                String[] strs = realUrl.split("/");
                String containsId = strs[strs.length - 1].split("&")[0];
                // Needs a login. The test detail is fetched on an IO thread and the answer screen
                // opens on the main thread; fetch errors are ignored.
                if (!LoginHelper.getInstance().isLogin()) {
                    startActivity(new Intent(this, ChooseLoginWayActivity.class));
                } else {
                    TestRetrofitApi.Companion.getInstance().fetchTestDetail(RetrofitUtils.getMaps(new FetchTestDetailCommand(containsId)))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(testDetailBaseResponse -> TestAnswerActivity.Companion.start(TrendsDetailActivity.this, (TestDetail) testDetailBaseResponse.data),
                                    throwable -> {

                                    });
                }
            } else {
                H5Params h5Params = new H5Params(realUrl, null);
                NewH5Activity.start(mContext, h5Params);
            }
        } else if ("native".equals(jumpType)) {
            String nativePage = map.get("native_page");
            if ("listen".equals(nativePage)) {
                Intent intent = new Intent(mContext, PhoneCallActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if ("fm".equals(nativePage)) {
                String fmId = map.get("id");
                try {
                    // The fm id comes from the parsed map. A missing or non-numeric value throws
                    // here, which is caught, so nothing opens.
                    int fmIdInt = Integer.valueOf(fmId);
                    Intent intent = new Intent(mContext, FMDetailActivity.class);
                    intent.putExtra("id", fmIdInt);
                    mContext.startActivity(intent);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void share() {
        // With no body loaded nothing happens. The first extra action is delete for the user's own
        // trend and report otherwise; "back home" is always added. The share callback logs success
        // or failure with trendId and title.
        if (mTrendBody != null) {

            List<ShareMoreBean> data = new ArrayList<>();
            if (mTrendBody.is_self == 1) {
                data.add(new ShareMoreBean(R.drawable.pop_delete, getString(R.string.delete), () -> deleteDialog(2, mTrendBody.id, 0)));
            } else {
                data.add(new ShareMoreBean(R.drawable.pop_jubao, getString(R.string.report), () -> {
                    if (!LoginHelper.getInstance().isLogin()) {
                        Intent intent = new Intent(mContext, ChooseLoginWayActivity.class);
                        startActivity(intent);
                    } else {
                        if (!LoginHelper.getInstance().isLogin()) {
                            startActivity(new Intent(this, ChooseLoginWayActivity.class));
                        } else {
                            // Reports the trend itself: icon type 1, answer id 0, no content.
                            showReportReason(1, 0, null);
                        }
                    }
                }));
            }
            data.add(new ShareMoreBean(R.drawable.pop_home, getString(R.string.back_home), () -> MainActivity.start(mContext)));
            ShareUtils.INSTANCE.share(this,mTrendBody.title,"http://m.service.example/ask/" + trendId,mTrendBody.content,"http://static.service.example/mobile/images/share_logo.png",data);
            ShareUtils.INSTANCE.setCallBack(new ShareActionCallBack() {
                @Override
                public void onShareSuccessed(@NotNull SHARE_MEDIA media) {
                    LogUtil.d("share successed: " + media);
                    BuryPointUtils.getInstance().createMap()
                            .put("share_where",media.toString())
                            .put("share_what",trendId+(mTrendBody != null?mTrendBody.title:""))
                            .put("share_succeed",true)
                            .burryPoint("Share");
                }
                @Override
                public void onShareFailed(@NotNull SHARE_MEDIA media,@NotNull Throwable throwable) {
                    BuryPointUtils.getInstance().createMap()
                            .put("share_where",media.toString())
                            .put("share_what",trendId+(mTrendBody != null?mTrendBody.title:""))
                            .put("share_succeed",false)
                            .burryPoint("Share");
                    LogUtil.d("Share Failed: " + media);
                }
            });
        }

    }

    /**
     * Asks for confirmation, then has the presenter delete either a comment (type 1, at adapter
     * position) or the trend (type 2). The result returns through showDeleteReplyOrTrendView.
     */
    public void deleteDialog(int type, int id, int position) {
        NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("覆水难收啊，陛下，真的删除吗？");
        builder.setPositiveButton("删了吧", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getPresenter().delTrendsReply(type, id,position);
            }
        });
        builder.setNegativeButton("我纠结了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void showDialog(View itemView, int position, CommentBean commentBean) {
        // Own comments get copy and delete, others get reply and report. Index 2 is cancel,
        // handled only by the dismiss at the end.
        boolean isSelfComment = commentBean.getUid() == LoginHelper.getInstance().getUserInfo().uid;
        List<String> data = new ArrayList<>();
        if (isSelfComment) {
            data.add("复制");
            data.add("删除");
        } else {
            data.add("回复");
            data.add("举报");
        }

        data.add("取消");
        ListDialog.Builder builder = new ListDialog.Builder(this, data, Color.BLACK);
        builder.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
            @Override
            public void onItemClick(Dialog dialog, View view, int index) {
                switch (index) {
                    case 0:
                        if (isSelfComment) {
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            TextView textCommentContent = (TextView) itemView.findViewById(R.id.text_comment_content);
                            String pasteWord = textCommentContent.getText().toString();
                            // Copies only the text after the first full-width colon when one
                            // exists: "name：hello" copies "hello".
                            if (pasteWord.indexOf("：") != -1) {
                                pasteWord = pasteWord.substring(pasteWord.indexOf("：") + 1);
                            }
                            // 将内容放到系统剪贴板里。
                            cm.setText(pasteWord);
                            ToastUtil.toastShort(TrendsDetailActivity.this, "复制成功");
                        } else {
                            reply(commentBean.getName(), 2, commentBean.getId(), commentBean.getContent(), commentBean.getUser_type());
                        }
                        break;
                    case 1:
                        if (isSelfComment) {
                            deleteDialog(1, commentBean.getId(), position);
                        } else {
                            showReportReason(1, commentBean.getId(), commentBean.getContent());
                        }
                        break;

                }
                dialog.dismiss();

            }

            @Override
            public void onItemLongClick(Dialog dialog, View view, int postion) {

            }
        });
        builder.create().show();
    }


    @Override
    public void onEmojiSelected(String key) {
        // "/DEL" sends a delete key press to the editor. Any other key replaces the selection; a
        // negative selection from an unfocused editor is clamped to 0.
        if (key.equals("/DEL")) {
            edCommentContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = edCommentContent.getSelectionStart() > 0 ? edCommentContent.getSelectionStart() : 0;
            int end = edCommentContent.getSelectionEnd() > 0 ? edCommentContent.getSelectionEnd() : 0;
            edCommentContent.getText().replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    /**
     * Any scroll closes the emoji panel and keyboard and clears focus, which returns the bottom
     * bar to like/share.
     */
    @Override
    public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
        // when the scrollview began sliding
        // cancel select emoji picker panel and hide input method
        hideEmojiLayout();
        hideInputMethod();
        ivChooseEmoji.setImageResource(R.mipmap.edict_ico_key);
        edCommentContent.clearFocus();
    }


    private void startAnimation(ImageView view) {
        // Scales the icon 1 → 1.5 → 1 on both axes over 500 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).setDuration(500).start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share library's UMShareAPI so it can finish a share and fire
        // the callback set in share().
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
