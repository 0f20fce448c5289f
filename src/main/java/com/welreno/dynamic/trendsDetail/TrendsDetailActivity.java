package com.welreno.dynamic.trendsDetail;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.jalvitra.welreno.trends.trendsDetail.AdViewPagerAdapter;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.common.base.BaseMvpActivity;
import com.welreno.dynamic.common.browsePictures.BrowsePicturesActivity2;
import com.welreno.dynamic.common.emoji.EmoticonPickerView;
import com.welreno.dynamic.common.emoji.IEmoticonSelectedListener;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.members.MembersActivity;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.CommentBean;
import com.welreno.dynamic.model.Reply;
import com.welreno.dynamic.model.TrendsDetailInfoBean;
import com.welreno.dynamic.model.TrendsDetailInfoBean.Ad;
import com.welreno.dynamic.model.TrendsDetailInfoBean.IMage;
import com.welreno.dynamic.model.TrendsDetailInfoBean.TrendBody;
import com.welreno.dynamic.model.TrendsDetailInfoBean.ZanImg;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.thank.ThankActivity;
import com.welreno.dynamic.thank.WorryDetailAnswer;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.ListDialog;
import com.welreno.ydlcommon.dialog.NormalDialog;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.share.ShareActionCallBack;
import com.welreno.ydlcommon.share.ShareMoreBean;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.tool.StringUtils;
import com.welreno.ydlcommon.utils.MoonUtil;
import com.welreno.ydlcommon.utils.ScreenUtil;
import com.welreno.ydlcommon.utils.SharedPreferencesEditor;
import com.welreno.ydlcommon.view.BaseViewHolder;
import com.welreno.ydlcommon.view.widgets.MyScrollview;
import com.welreno.ydlcommon.view.widgets.RecyclerViewForScrollView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator;

import org.jetbrains.annotations.NotNull;

/**
 * 动态详情页
 */
public class TrendsDetailActivity extends BaseMvpActivity<ITrendsDetailView, ITrendsDetailPresenterImpl> implements ITrendsDetailView, IEmoticonSelectedListener, SwipeRefreshLayout.OnRefreshListener, MyScrollview.ScrollViewListener {

    /**
     * Passed to every PatchProxy.isSupport check in this class; when that check returns true, the
     * method's work is handed to PatchProxy.accessDispatch and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These three codes are the only flag values a MyRunnable is built with; its run method
     * compares against them to choose scrollToComment, scrollToZan or initCommentFlag.
     */
    public static final int SCROLL_TO_COMMENT = 1; //滚动到评论处
    public static final int SCROLL_TO_ZAN = 2;  // 滚动到赞处
    public static final int INIT_COMMENT_FLAG = 3;  // 重置评论标志


    /**
     * Filled by showReportContentView from the server's reason map; entry k here and entry k in
     * reportReasonsId describe the same reason, so the two lists must always be rebuilt together
     * and stay the same length.
     */
    List<String> reportReasons;  // 举报原因
    List<String> reportReasonsId;  // 举报原因ID

    /**
     * Keys into the Bundle that each launcher below stores under the extra "bundle"; initDatas
     * reads them back, using 0 or false when a launcher did not set one.
     */
    public static final String KEY_TREND_ID = "trend_id";
    public static final String KEY_COMMENT_COUNT = "comment_count";
    public static final String KEY_IS_COMMENT = "is_comment";
    public static final String KEY_POSITION = "position";
    public static final String KEY_IS_SCROLL_TO_ZAN = "is_scroll_to_zan";
    public static final String KEY_IS_SCROLL_TO_COMMENT = "is_scroll_to_comment";
    public static final String KEY_LAST_ID = "last_id";
    public static final String KEY_IS_SPLASH = "is_splash";
    public static final String KEY_TYPE = "type";
    @BindView(R.id.swl)
    SwipeRefreshLayout swl;
    @BindView(R.id.ed_comment_content)
    EditText edCommentContent;
    @BindView(R.id.ll_pub_emoji_layout)
    EmoticonPickerView mEmoticonPickerView; //表情键盘
    @BindView(R.id.fl_ads)
    FrameLayout flAds;   //添加广告的布局
    @BindView(R.id.vp_ads)
    ViewPager vpAds;
    @BindView(R.id.indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.tv_trend_info_title)
    TextView tvTrendInfoTitle;
    @BindView(R.id.rcv_content_imags)
    RecyclerViewForScrollView rcvContentImags;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.from)
    TextView tvFrom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.text_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.text_huati)
    TextView tvHuati;
    @BindView(R.id.sex)
    ImageView ivSex;
    @BindView(R.id.item_recommend_trend_user_head_iv)
    ImageView ivUserHead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout linContent;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.img_wennuan)
    ImageView ivLike;
    @BindView(R.id.tv_like_num)
    TextView tvZanNum;
    @BindView(R.id.rl_not_exist)
    RelativeLayout relNotExist;
    @BindView(R.id.item_recommend_trend_ad_rel)
    RelativeLayout relTrendAd;   //广告类型动态布局
    @BindView(2131493090)
    ImageView ivAd;
    @BindView(2131493092)
    TextView tvAdTitle;

    //滚动距离监听
    @BindView(R.id.sl_trend_details)

    MyScrollview myScrollView;

    /**
     * Passed unchanged to fetchCommentsDatas as the paging direction; initDatas sets it to 0 and
     * nothing in this class changes it.
     */
    private int direction;
    private boolean isRefresh;
    //当前页
    private int page;
    /**
     * Replaced on every comment like tap by onZanClick with a callback bound to that row's holder,
     * so when showCommentsItemLikeStatus arrives it updates the row tapped most recently.
     */
    private ItemLikeActionCallBack mItemLikeCallBack;   //评论项点赞回调
    @BindView(R.id.rcv_comments_list)

    RecyclerViewForScrollView rcvCommentsList;
    /**
     * The trend on display; it is also the default target id, since initDatas and replyReset set
     * id back to it for a plain comment on the trend.
     */
    private int trendId;
    /**
     * Server total of comments, first taken from the launch Bundle and then replaced by
     * reply_count in showTrendsBodyContent; isHasMore compares it with the number of rows loaded.
     */
    private int commentCount;

    @BindView(R.id.tv_no_comments)

    TextView tvNoComments;
    @BindView(R.id.lin_null_tip)

    LinearLayout linNullTip;
    @BindView(R.id.lin_comment)

    LinearLayout linComment;
    @BindView(R.id.tv_show_all_comment)

    TextView tvShowAllComment;
    @BindView(R.id.lin_zan_list1)
    LinearLayout linZanList;

    @BindView(R.id.rcv_zan_list_imags)
    RecyclerView rcvZanListImag;
    @BindView(R.id.iv_zan_list_more)
    ImageView ivZanListMore;

    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;  //评论标签数量

    //发表评论栏
    @BindView(2131493575)
    LinearLayout linCommentSend;
    @BindView(R.id.lin_bottom_like_share)
    LinearLayout linBottomLikeShare;
    @BindView(R.id.publish_emoji_iv)
    ImageView ivChooseEmoji;    //选择表情图片
    // 评论内容列表项
    private List<CommentBean> comments;
    private List<IMage> contentImags; //动态详情页加载图片列表
    private List<Ad> mAdList; //广告列表
    private CommonAdapter<CommentBean> commentListAdapter; //评论列表适配器
    private CommonAdapter<IMage> imagsContentAdapter; //动态内容图片适配器
    private CommonAdapter<ZanImg> zanImgListAdapter;  //点赞头像列表适配器
    /**
     * Set by reply from the target's user type; sendComment logs a comment event when it is 0 and
     * a reply event otherwise, labelling 2 as an expert.
     */
    private int replierType; //被回复人类型，0 表示对动态进行评论
    private String toContent;
    /**
     * Set by showCommentsList: true only when the last page returned at least 20 rows. The
     * load-more footer needs both this and isHasMore to be true.
     */
    private boolean hasMore; //是否还有更多评论信息
    /**
     * Id of the last loaded comment, sent as the paging cursor by fetchComments; 0 starts from the
     * top. The comment row with this id is highlighted while isScrollToComment holds.
     */
    private int lastId;
    /**
     * 0 until the user acts, 1 after showLikedView, 2 after showUnLikeView; returned to the caller
     * as like_state.
     */
    private int likeState; //点赞状态
    public static final int RESULT_CODE = 10001;  //返回结果码
    private int mPosition;   //列表中的位置
    /**
     * Caps the avatars that showLikedView, showUnLikeView and isZanListContainUser look at; the
     * user's own head is inserted only while fewer than this many are listed.
     */
    private final int zan_max_num = 7;  //点赞头像最大显示数量
    private boolean isFromSplash;   //返回时是否打开首页
    /**
     * Null until the first showTrendsBodyContent with data; sendComment and share do nothing and
     * setResultForActivity sets no result while it is null, and its reply_count and zan_count are
     * updated locally after each comment, delete, like or unlike.
     */
    private TrendsDetailInfoBean.TrendBody mTrendBody; //网络获取的trendInfo当前最新数据

    private boolean isScrollToZan;  //滚动到点赞处
    private boolean isScrollToComment;   //滚动到评论处
    private boolean isComment;
    private boolean isShowEmojiView;  // 是否显示表情布局
    /**
     * Set by showTrendsNotExsitView and showTrendsLoadErrorView and cleared by
     * showTrendsBodyContent; while set, setResultForActivity returns no result data.
     */
    private boolean isTrendsBodyLoadError = false;
    /**
     * Holds the banner's interval subscription; resetAdBannerTimer disposes the previous one
     * before making a new one, and onDestroy disposes the last.
     */
    private Disposable subscribe; //广告轮播定时器

    /**
     * Cleared by hideInputMethod; showInputMethod moves the cursor to the end of the text only on
     * the first show after a hide, then sets it again.
     */
    private boolean isKeyboardShowed = true;  // 是否已显示键盘

    /**
     * Set when a comment is added or deleted on this page; only then does setResultForActivity
     * attach comment_datas.
     */
    private boolean isCommentDataChanged = false;  //是否评论信息改变

    private ArrayList<String> returnCommentsData;   // 返回前六条评论信息(name, content, toname)

    /**
     * Sent as the first argument of commitOrReply; replyReset sets it back to 1, and reply sets 2
     * when a comment is the target.
     */
    private int type = 1; // 1 对动态进行评论，2 回复评论
    /**
     * Target of the next send: trendId for a comment on the trend, or the comment id when
     * replying; initDatas falls back to trendId when the launcher gave none.
     */
    private int id; //当trend_id,comment_id
    private String toUsername;  //被回复人名称
    private long stopTime = 0;
    /**
     * Guards sendComment: set on each send and cleared 1000 ms later by a MyRunnable with
     * INIT_COMMENT_FLAG, so taps inside that second send nothing.
     */
    private boolean isSendComment = false; // 防止连续发送评论，默认取消
    /**
     * Created in initDatas before any post; every delayed step is posted here so onDestroy can
     * remove them all at once.
     */
    private MyHandler uiHandler;
    private boolean isFirst = true;

    /**
     * Built once in initDatas and reused, so hideEmojiLayout and hideInputMethod can cancel a
     * pending post by passing the same instance to removeCallbacks.
     */
    private Runnable showEmojiRunnable;  // 显示表情Runnable
    private Runnable showTextRunnable; // 显示键盘Runnable


    /**
     * 跳转静态方法
     *
     * @param context
     * @param trendId
     * @return
     */
    public static Intent newIntent(Activity context, int trendId, boolean isScrollToZan) {
        // Builds the intent without starting it, so the caller may start it normally or for a
        // result. Every launcher in this class wraps its extras in a Bundle under the key
        // "bundle", which initDatas reads with getBundleExtra, so that Bundle must be present.
        if (PatchProxy.isSupport(new Object[]{context, new Integer(trendId), new Byte(isScrollToZan ? (byte) 1:(byte)0)}, null, changeQuickRedirect, true, 1690, new Class[]{Activity.class, int.class, Boolean.TYPE}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{context, new Integer(trendId), new Byte(isScrollToZan ? (byte) 1:(byte)0)}, null, changeQuickRedirect, true, 1690, new Class[]{Activity.class, int.class, Boolean.TYPE}, Intent.class);
        } else {
            Intent intent = new Intent(context, TrendsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TREND_ID, trendId);
            bundle.putBoolean(KEY_IS_SCROLL_TO_ZAN, isScrollToZan);
            intent.putExtra("bundle", bundle);
            //有返回值
            return intent;
        }
    }

    /**
     * Same extras as the overload above, plus KEY_LAST_ID, which initDatas reads into lastId.
     */
    public static Intent newIntent(Activity context, int trendId, boolean isScrollToZan, int lastId) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(trendId), new Byte(isScrollToZan ? (byte) 1:(byte)0), new Integer(lastId)}, null, changeQuickRedirect, true, 1691, new Class[]{Activity.class, int.class, Boolean.TYPE, int.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{context, new Integer(trendId), new Byte(isScrollToZan ? (byte) 1:(byte)0), new Integer(lastId)}, null, changeQuickRedirect, true, 1691, new Class[]{Activity.class, int.class, Boolean.TYPE, int.class}, Intent.class);
        } else {
            Intent intent = new Intent(context, TrendsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TREND_ID, trendId);
            bundle.putBoolean(KEY_IS_SCROLL_TO_ZAN, isScrollToZan);
            bundle.putInt(KEY_LAST_ID, lastId);
            intent.putExtra("bundle", bundle);
            //有返回值
            return intent;
        }
    }

    public static Intent newIntent(Activity context, int trendId) {
        // Only the trend id is stored, so initDatas falls back to its defaults for every other
        // key: type 1, id equal to trendId, and all flags false.
        if (PatchProxy.isSupport(new Object[]{context, new Integer(trendId)}, null, changeQuickRedirect, true, 1692, new Class[]{Activity.class, int.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{context, new Integer(trendId)}, null, changeQuickRedirect, true, 1692, new Class[]{Activity.class, int.class}, Intent.class);
        } else {
            Intent intent = new Intent(context, TrendsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TREND_ID, trendId);
            intent.putExtra("bundle", bundle);
            //有返回值
            return intent;
        }
    }

    /**
     * 启动详情页，可直接进入评论或回复
     *
     * @param context
     * @param trendId
     */
    public static void start(Activity context, int trendId, int type, int id, String replyHint, boolean isComment) {
        // Starts the page at once with a composer target: type and id pick what a send will
        // address, and replyHint is read into toUsername. When isComment is true, onCreate opens
        // the composer through reply with type 1 and trendId.
        if (PatchProxy.isSupport(new Object[]{context, new Integer(trendId), new Integer(type), new Integer(id), replyHint, new Byte(isComment ? (byte) 1:(byte)0)}, null, changeQuickRedirect, true, 1693, new Class[]{Activity.class, int.class, int.class, int.class, String.class, Boolean.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(trendId), new Integer(type), new Integer(id), replyHint, new Byte(isComment ? (byte) 1:(byte)0)}, null, changeQuickRedirect, true, 1693, new Class[]{Activity.class, int.class, int.class, int.class, String.class, Boolean.TYPE}, void.class);
        } else {
            Intent intent = new Intent(context, TrendsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TREND_ID, trendId);
            bundle.putInt(KEY_TYPE, type);
            bundle.putInt("id", id);
            bundle.putString("replyHint", replyHint);
            bundle.putBoolean(KEY_IS_COMMENT, isComment);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        }
    }


    /**
     * 启动详情页
     *
     * @param context
     * @param trendId
     * @param isSplash  返回时是否打开首页
     * @param isComment 是否评论
     */
    public static void start(Context context, int trendId, boolean isSplash, boolean isComment, boolean isScrollToZan, boolean isScrollToComment, int lastId) {
        // Stores every flag the page understands, including isSplash, which makes the back button
        // open the main page before finishing.
        if (PatchProxy.isSupport(new Object[]{context, new Integer(trendId), new Byte(isSplash ? (byte) 1:(byte)0), new Byte(isComment ? (byte) 1:(byte)0), new Byte(isScrollToZan ? (byte) 1:(byte)0), new Byte(isScrollToComment ? (byte) 1:(byte)0), new Integer(lastId)}, null, changeQuickRedirect, true, 1694, new Class[]{Context.class, int.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(trendId), new Byte(isSplash ? (byte) 1:(byte)0), new Byte(isComment ? (byte) 1:(byte)0), new Byte(isScrollToZan ? (byte) 1:(byte)0), new Byte(isScrollToComment ? (byte) 1:(byte)0), new Integer(lastId)}, null, changeQuickRedirect, true, 1694, new Class[]{Context.class, int.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, int.class}, void.class);
        } else {
            Intent intent = new Intent(context, TrendsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TREND_ID, trendId);
            bundle.putBoolean(KEY_IS_SPLASH, isSplash);
            bundle.putBoolean(KEY_IS_COMMENT, isComment);
            bundle.putBoolean(KEY_IS_SCROLL_TO_ZAN, isScrollToZan);
            bundle.putBoolean(KEY_IS_SCROLL_TO_COMMENT, isScrollToComment);
            bundle.putInt(KEY_LAST_ID, lastId);
            intent.putExtra("bundle", bundle);
            // A Context that is not an Activity has no task of its own, so starting an activity
            // from it needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * 启动时需加载trendId
     *
     * @param fragment
     * @param trendId
     */
    public static void startForResult(Fragment fragment, int trendId, int commentCount, boolean isComment, int position, int requestCode) {
        // Started from a Fragment so that the result set by setResultForActivity, with code
        // RESULT_CODE, reaches that fragment. The position is returned unchanged so the caller can
        // find the list row to update with the new counts.
        if (PatchProxy.isSupport(new Object[]{fragment, new Integer(trendId), new Integer(commentCount), new Byte(isComment ? (byte) 1:(byte)0), new Integer(position), new Integer(requestCode)}, null, changeQuickRedirect, true, 1695, new Class[]{Fragment.class, int.class, int.class, Boolean.TYPE, int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{fragment, new Integer(trendId), new Integer(commentCount), new Byte(isComment ? (byte) 1:(byte)0), new Integer(position), new Integer(requestCode)}, null, changeQuickRedirect, true, 1695, new Class[]{Fragment.class, int.class, int.class, Boolean.TYPE, int.class, int.class}, void.class);
        } else {

            Intent intent = new Intent(fragment.getActivity(), TrendsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TREND_ID, trendId);
            bundle.putInt(KEY_COMMENT_COUNT, commentCount);
            bundle.putBoolean(KEY_IS_COMMENT, isComment);
            bundle.putInt(KEY_POSITION, position);
            intent.putExtra("bundle", bundle);

            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: ButterKnife.bind fills the views that initDatas hands to the show
        // runnables, initViews creates the adapters that the presenter's replies fill, and reply
        // needs uiHandler and the composer views that both steps set up.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1696, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1696, new Class[]{Bundle.class}, void.class);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_trend_details);
            ButterKnife.bind(this);
            initDatas();
            initViews();
            onRefresh();  //主动触发刷新
            if (isComment) {
                reply("", 1, trendId, "", 0);
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1697, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1697, new Class[0], void.class);
        } else {
            super.onResume();
        }
    }

    @Override
    public void showLoadingView(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, 1698, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, 1698, new Class[]{String.class}, void.class);
        } else {
            // When the swipe spinner is already turning, no dialog is added, so a pull refresh
            // shows only one indicator; otherwise any open dialog is dismissed first so two never
            // stack.
            if (!swl.isRefreshing()) {
                dismissProgressDialog();
                showProgressDialog(str);
            }
        }
    }

    @Override
    public void hideRefreshProgress() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1699, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1699, new Class[0], void.class);
        } else if (swl.isRefreshing()) {
            swl.setRefreshing(false);
        }
    }

    @Override
    public void hideLoadingView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1700, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1700, new Class[0], void.class);
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void showTrendsBodyContent(TrendBody data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 1701, new Class[]{TrendBody.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 1701, new Class[]{TrendBody.class}, void.class);
        } else {
            // A null body clears the error flag but leaves the views as they were.
            isTrendsBodyLoadError = false;
            mTrendBody = data;
            if (mTrendBody != null) {
                // From here on commentCount follows the server's reply_count instead of the count
                // the launcher passed in.
                commentCount = mTrendBody.reply_count;
                fillContent();
            }
        }
    }

    @Override
    public void showAds(List<Ad> adList) {
        if (PatchProxy.isSupport(new Object[]{adList}, this, changeQuickRedirect, false, 1702, new Class[]{List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{adList}, this, changeQuickRedirect, false, 1702, new Class[]{List.class}, void.class);
        } else {
            // An empty list leaves the banner area hidden and starts no timer.
            if (adList.size() > 0) {
                // At most four ads are shown: six ads give subList(0, 4), a view of the first
                // four.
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
                // The indicator is hidden only for a single ad; it is never set back to visible
                // here.
                if (mAdList.size() <= 1) {  //广告不超过1个时，不显示下标
                    circleIndicator.setVisibility(View.INVISIBLE);
                }
                // Restarted on each call so that a refresh never leaves two timers advancing the
                // pager.
                resetAdBannerTimer();
            }
        }
    }

    @Override
    public void showSilencedDialog(String message, final String url) {
        if (PatchProxy.isSupport(new Object[]{message, url}, this, changeQuickRedirect, false, 1703, new Class[]{String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{message, url}, this, changeQuickRedirect, false, 1703, new Class[]{String.class, String.class}, void.class);
        } else {
            // Left button opens a help page in the in-app browser; the right button only closes
            // the dialog.
            CommonDialog.create(this)
                    .setMessage(message)
                    .setLeftOnclick(getString(R.string.details), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1665, new Class[]{View.class}, void.class)) {
                                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1665, new Class[]{View.class}, void.class);
                            } else {
                            // Falls back to a fixed help page when the server sent no url.
                            String targetUrl = TextUtils.isEmpty(url) ? "https://h2.sample-host.example/ex-help/96" : url;
                            H5Params h5Params = new H5Params(targetUrl, "");
                            NewH5Activity.start(TrendsDetailActivity.this, h5Params);
                        }
                        }
                    }).setRightClick(getString(R.string.approval), null)
                    .show();
        }
    }

    private void resetAdBannerTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1704, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1704, new Class[0], void.class);
        } else {
            // Every 4000 ms, on the main thread, the pager moves one page forward with animation;
            // the error handler does nothing, so after an error the banner just stops turning.
            if (subscribe != null) {
                subscribe.dispose();
            }
            subscribe = Observable.interval(4000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        vpAds.setCurrentItem(getNextItem(), true);
                    }, throwable -> {
                    });
        }
    }


    private int getNextItem() {
        // Wraps to the first ad after the last: with three ads, current item 2 gives (2 + 1) % 3 =
        // 0.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1705, new Class[0], Integer.TYPE)?((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1705, new Class[0], Integer.TYPE)).intValue() : (vpAds.getCurrentItem() + 1) % mAdList.size();
    }

    @Override
    public void showTrendsNotExsitView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1706, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1706, new Class[0], void.class);
        } else {
            // Differs from showTrendsLoadErrorView only in also showing relNotExist; both set the
            // error flag so leaving the page returns no result.
            isTrendsBodyLoadError = true;
            linContent.setVisibility(View.GONE);
            linComment.setVisibility(View.GONE);
            relNotExist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTrendsLoadErrorView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1707, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1707, new Class[0], void.class);
        } else {
            isTrendsBodyLoadError = true;
            linContent.setVisibility(View.GONE);
            linComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showZanList(List<ZanImg> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 1708, new Class[]{List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 1708, new Class[]{List.class}, void.class);
        } else if (list != null && list.size() > 0) {
            zanImgListAdapter.setDatas(list);
            zanImgListAdapter.notifyDataSetChanged();
            linZanList.setVisibility(View.VISIBLE);
            ivZanListMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommentsList(BaseResponse<List<CommentBean>> commentsResponse) {
        if (PatchProxy.isSupport(new Object[]{commentsResponse}, this, changeQuickRedirect, false, 1709, new Class[]{BaseResponse.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{commentsResponse}, this, changeQuickRedirect, false, 1709, new Class[]{BaseResponse.class}, void.class);
        } else {
            // Page 1 is a fresh load, so header views and old rows are dropped before the new rows
            // go in; later pages only append.
            if (page == 1) {
                commentListAdapter.clearHeaderViews();
                commentListAdapter.getDatas().clear();
                commentListAdapter.notifyDataSetChanged();
            }

            if (commentsResponse.data != null && commentsResponse.data.size() > 0) {
                commentListAdapter.addDatas(commentsResponse.data);
                // A full page is taken to be 20 rows: a page of 20 keeps load-more on, a page of
                // 12 turns it off.
                hasMore = (commentsResponse.data.size() >= 20);
            } else {
                hasMore = false;
                // Rebinds the last row so its footer switches to the no-more text now that hasMore
                // is false.
                commentListAdapter.notifyItemChanged(commentListAdapter.getDatas().size() - 1);
            }
            isShowNoCommentView(false);

            // 滚动到评论处
            if (isScrollToComment) {
                // Posted 200 ms later so the newly added rows are laid out and
                // rcvCommentsList.getTop() gives the list's final position.
                MyRunnable scrollToCommentRunnable = new MyRunnable(TrendsDetailActivity.this, SCROLL_TO_COMMENT);
                uiHandler.postDelayed(scrollToCommentRunnable, 200);
            }
        }
    }

    /**
     * 滚动到评论处
     */
    private void scrollToComment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1710, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1710, new Class[0], void.class);
        } else {
            // Clearing the flag keeps later pages from scrolling again and makes the next bind
            // paint the highlighted comment white.
            myScrollView.smoothScrollTo(0, rcvCommentsList.getTop());
            isScrollToComment = false;
        }
    }

    @Override
    public void showCommentsLoadError() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1711, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1711, new Class[0], void.class);
        } else {
            // Keeps already loaded rows on screen; the error tip appears only when no row is
            // loaded.
            isShowNoCommentView(true);
            if (commentListAdapter.getDatas() != null && commentListAdapter.getDatas().size() > 0) {
                linNullTip.setVisibility(View.GONE);
            } else {
                linNullTip.setVisibility(View.VISIBLE);
                tvNoComments.setText(getString(R.string.trend_comments_load_error));
            }
        }
    }

    @Override
    public void showLikedView() {
        // Runs once the like is accepted: it logs an analytics event, switches and animates the
        // icon, puts the user's head at the front of the avatar row when it is missing, adds one
        // to the local count and shows the row.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1712, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1712, new Class[0], void.class);
        } else {
            // 点赞埋点
            BuryPointUtils.getInstance().createMap()
                    .put("warmth_dynamic_name", mTrendBody.title)
                    .put("warmth_dynamic_ID", mTrendBody.id + "")
                    .put("warmth_category", mTrendBody.topic_title)
                    .put("warmth_way", "动态详情页面")
                    .burryPoint("Warmth_dynamic");
            // Number of avatars considered, capped at zan_max_num: ten avatars give 7, three give
            // 3.
            int i = zanImgListAdapter.getDatas().size() > zan_max_num ? zan_max_num : zanImgListAdapter.getDatas().size();
            likeState = 1;
            ivLike.setImageResource(R.mipmap.newsfeed_like_sel);
            startAnimation(ivLike);  //开始点赞动画
            LogUtil.d("uid: " + DynamicIn.INSTANCE.getUserInfo().getUid());
            // The user's head is added only when logged in, not already among the first i heads,
            // and fewer than seven heads are listed.
            if (!isZanListContainUser() && DynamicIn.INSTANCE.isLogin() && i < zan_max_num)
                // 如果不存在则需要在头部添加
                zanImgListAdapter.addData(0, new ZanImg(DynamicIn.INSTANCE.getUserInfo().getHead(),
                        Integer.valueOf(DynamicIn.INSTANCE.getUserInfo().getUid())));  //添加自身用户信息到点赞列表
            // The count is changed locally rather than reloaded; setResultForActivity hands this
            // value back as like_count.
            mTrendBody.zan_count = mTrendBody.zan_count + 1;
            tvZanNum.setText("温暖 " + mTrendBody.zan_count);   //因为数据改变了
            showZanList();
        }
    }



    @Override
    public void showUnLikeView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1713, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1713, new Class[0], void.class);
        } else {
            LogUtil.d("showUnLikeView");
            // Only the first i heads, at most seven, are searched for the user's uid, so a head
            // further back stays in the list.
            int i = zanImgListAdapter.getDatas().size() > zan_max_num ? zan_max_num : zanImgListAdapter.getDatas().size();
            likeState = 2;
            ivLike.setImageResource(R.mipmap.newsfeed_like);
            startAnimation(ivLike);
            mTrendBody.zan_count = mTrendBody.zan_count - 1;   //减1
            tvZanNum.setText("温暖 " + mTrendBody.zan_count);

            //判断自身是否在点赞列表中
            LogUtil.d("uid: " + DynamicIn.INSTANCE.getUserInfo().getUid());

            for (int j = 0; j < i; j++) {
                // The stored uid is compared with the logged-in user's uid parsed from its string
                // form; the first match is removed and the loop stops.
                if (zanImgListAdapter.getDatas().get(j).uid == Integer.valueOf(DynamicIn.INSTANCE.getUserInfo().getUid())) {
                    LogUtil.d("user head index: " + j + " data size: " + zanImgListAdapter.getDatas().size());
                    zanImgListAdapter.removeData(j);   //移除该显示头像
                    break;
                }
            }
            // Hides the whole avatar row once the last head is gone.
            if (zanImgListAdapter.getDatas().size() <= 0) {
                linZanList.setVisibility(View.GONE);
                ivZanListMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCommentsItemLikeStatus(int status) {
        if (PatchProxy.isSupport(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 1714, new Class[]{Integer.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 1714, new Class[]{Integer.TYPE}, void.class);
        } else {
            // Needs a callback stored by an earlier onZanClick; status 1 or 2 updates the icon of
            // the row tapped last.
            mItemLikeCallBack.callBack(status);   //根据状态改变ItemView的点赞状态
        }
    }

    @Override
    public void showFousChangeView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1715, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1715, new Class[0], void.class);
        } else {
            // The follow button reads as followed for one second and is then hidden; the Timer
            // runs on its own thread, so the hide is sent back through runOnUiThread.
            tvGuanzhu.setText("已关注");
            new java.util.Timer().schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1674, new Class[0], void.class)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1674, new Class[0], void.class);
                    } else {
                    runOnUiThread(() -> hideGuanzhuText());
                }
                }
            }, 1000);
        }
    }

    /**
     * Runs on the UI thread through runOnUiThread, so the view may be touched directly.
     */
    final void hideGuanzhuText() {
        tvGuanzhu.setVisibility(View.GONE);
    }

    @Override
    public void showReportContentView(BaseResponse data, int id, String content) {
        if (PatchProxy.isSupport(new Object[]{data, new Integer(id), content}, this, changeQuickRedirect, false, 1716, new Class[]{BaseResponse.class, Integer.TYPE, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{data, new Integer(id), content}, this, changeQuickRedirect, false, 1716, new Class[]{BaseResponse.class, Integer.TYPE, String.class}, void.class);
        } else {
            try {
                // The payload is read as a map from reason id to reason text; a payload of another
                // shape fails here and the exception is only printed.
                LinkedTreeMap<String, String> reportReasonsMap = (LinkedTreeMap) data.data;
                if (reportReasonsMap != null) {
                    reportReasonsId = new ArrayList<>();
                    reportReasons = new ArrayList<>();
                    // Both lists are built in the map's own order, so reportReasonsId.get(k) is
                    // always the id of reportReasons.get(k).
                    for (Map.Entry<String, String> map : reportReasonsMap.entrySet()) {
                        reportReasonsId.add(map.getKey());
                        reportReasons.add(map.getValue());
                    }
                    // With reportReasons now filled, showReportReason shows the reason dialog
                    // instead of fetching again.
                    showReportReason(1, id, content); // 显示举报原因列表
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshCommentListAfterComment(BaseResponse<Reply> data, int type, String content, String replyContent, String toName) {
        if (PatchProxy.isSupport(new Object[]{data, new Integer(type), content, replyContent, toName}, this, changeQuickRedirect, false, 1717, new Class[]{BaseResponse.class, Integer.TYPE, String.class, String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{data, new Integer(type), content, replyContent, toName}, this, changeQuickRedirect, false, 1717, new Class[]{BaseResponse.class, Integer.TYPE, String.class, String.class, String.class}, void.class);
        } else {
            // The new comment is added at the top from local data instead of reloading: the id
            // comes from the server reply, the author fields from the logged-in user, and the time
            // shows as today plus HH:mm, such as 14:05.
            mTrendBody.reply_count = mTrendBody.reply_count + 1;
            tvCommentNum.setText(mTrendBody.reply_count + "个评论");
            isCommentDataChanged = true;
            Long time = System.currentTimeMillis();
            java.util.Date date = new java.util.Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String time_str = "今天 " + sdf.format(date);
            // toContent is read from the field that reply set, not from the replyContent argument,
            // so this must run before replyReset clears it.
            commentListAdapter.addData(0, new CommentBean(Integer.valueOf(data.data.id), Integer.valueOf(DynamicIn.INSTANCE.getUserInfo().getUid()),
                    DynamicIn.INSTANCE.getUserInfo().getNick_name(),
                    content, DynamicIn.INSTANCE.getUserInfo().getHead(), mTrendBody.id, 0, 0, toName, toContent, time_str, DynamicIn.INSTANCE.getUserInfo().getGender(),DynamicIn.INSTANCE.getUserInfo().getUser_type(), 2));
            isShowNoCommentView(false);
            // Resets the composer to a plain trend comment only after the new row has been built.
            replyReset();

            // Scrolls to the list top, where the new comment was inserted.
            myScrollView.smoothScrollTo(0, rcvCommentsList.getTop());    //滚动到评论列表全部展示
        }
    }

    @Override
    public void showDeleteReplyOrTrendView(BaseResponse<Object> data, int type, int position) {
        if (PatchProxy.isSupport(new Object[]{data, new Integer(type), new Integer(position)}, this, changeQuickRedirect, false, 1718, new Class[]{BaseResponse.class, Integer.TYPE, Integer.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{data, new Integer(type), new Integer(position)}, this, changeQuickRedirect, false, 1718, new Class[]{BaseResponse.class, Integer.TYPE, Integer.TYPE}, void.class);
        } else {

            // type 1 removes the comment row at the position given to deleteDialog and lowers the
            // count; type 2 means the trend itself was deleted, so the page returns its result and
            // closes.
            LogUtil.d("delete position: " + position);
            if (type == 1) {
                isCommentDataChanged = true;
                mTrendBody.reply_count = mTrendBody.reply_count - 1;
                tvCommentNum.setText(mTrendBody.reply_count + "个评论");
                commentListAdapter.removeData(position);   //移除该item
                isShowNoCommentView(false);
            } else if (type == 2) {
                // Stores "success" under trend_state in shared preferences; this class never reads
                // it back.
                SharedPreferencesEditor.putString("trend_state", "success");
                setResultForActivity();
                finish();
            }
        }
    }

    @Override
    public void showToast(String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 1719, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 1719, new Class[]{String.class}, void.class);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void isShowNoCommentView(boolean isLoadError) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoadError ? (byte) 1:(byte)0)}, this, changeQuickRedirect, false, 1720, new Class[]{Boolean.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoadError ? (byte) 1:(byte)0)}, this, changeQuickRedirect, false, 1720, new Class[]{Boolean.TYPE}, void.class);
        } else {
            // The tip shows only when no row is loaded; isLoadError chooses the error text over
            // the waiting-for-comment text.
            if (commentListAdapter.getDatas() != null && commentListAdapter.getDatas().size() > 0) {
                linNullTip.setVisibility(View.GONE);
            } else {
                linNullTip.setVisibility(View.VISIBLE);
                tvNoComments.setText(isLoadError ? getString(R.string.trend_comments_load_error) : getString(R.string.trend_waitting_for_comment));
            }
        }
    }

    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {

    }

    /**
     * 图片点击显示放大图片
     *
     * @param position
     */
    private void browsePicAction(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1721, new Class[]{Integer.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1721, new Class[]{Integer.TYPE}, void.class);
        } else {
            // Passes every big_attach url together with the tapped position, so the viewer opens
            // on that picture; positions match because fillImageContent fills the adapter from
            // this same list.
            Intent intent = new Intent();
            intent.setClass(this, BrowsePicturesActivity2.class);
            intent.putExtra("position", position);
            intent.putExtra("browse_type", "browse");
            Bundle bundle = new Bundle();
            ArrayList<String> imgList = new ArrayList<>();
            for (IMage img : mTrendBody.big_attach) {
                imgList.add(img.url);
            }
            intent.putStringArrayListExtra("allTrendImages", imgList);
            intent.putExtra("trend_id", mTrendBody.id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1722, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1722, new Class[0], void.class);
        } else {
            // The show-all link appears only when the page was opened to scroll to comments;
            // tapping it drops the cursor, returns to page 1 and reloads comments from the top.
            if (isScrollToComment)  //是否显示展开全部评论
            {
                tvShowAllComment.setVisibility(View.VISIBLE);     //显示展开
                tvShowAllComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1675, new Class[]{View.class}, void.class)) {
                            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1675, new Class[]{View.class}, void.class);
                        } else {
                            lastId = 0;
                            page = 1;
                            tvShowAllComment.setVisibility(View.GONE);
                            isScrollToComment = false;
                            fetchComments();
                        }
                    }
                });
            }
            swl.setOnRefreshListener(this);
            swl.setColorSchemeResources(R.color.google_green);
            // Banner height follows screen width at 19/66 with integer division: a width of 1080
            // gives 1080 * 19 / 66 = 310 px.
            vpAds.getLayoutParams().height = ScreenUtil.getDisplayWidth() * 19 / 66;  //宽高比66:19
            vpAds.requestLayout();
            // 广告轮播图触摸禁用刷新
            vpAds.setOnTouchListener((v, event) -> onRefreshLockTouch(v, event));

            myScrollView.setScrollViewListener(this);
            initImageContentRcv();  //初始化内容图片列表适配器
            initZanListImagRcv();   //初始化点赞成员适配器
            initCommentListRcv();   //初始化评论列表适配器
            initEditCommentView();  // 初始化编辑栏样式
            LogUtil.d("trend id " + trendId);
        }
    }

    final boolean onRefreshLockTouch(View v, MotionEvent event) {
        // Refresh is disabled on any touch of the banner so horizontal swipes are not taken as a
        // pull to refresh; it is enabled again on ACTION_UP or ACTION_CANCEL.
        swl.setEnabled(false);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swl.setEnabled(true);
                break;

        }
        // Returning false leaves the event to the ViewPager so the banner still swipes.
        return false;
    }

    private void initEditCommentView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1723, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1723, new Class[0], void.class);
        } else {
            // 监听输入框焦点变化，切换底部发送栏
            edCommentContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (PatchProxy.isSupport(new Object[]{v, new Byte(hasFocus ? (byte) 1:(byte)0)}, this, changeQuickRedirect, false, 1676, new Class[]{View.class, Boolean.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{v, new Byte(hasFocus ? (byte) 1:(byte)0)}, this, changeQuickRedirect, false, 1676, new Class[]{View.class, Boolean.TYPE}, void.class);
                    } else if (hasFocus) {
                        linCommentSend.setVisibility(View.VISIBLE);
                        linBottomLikeShare.setVisibility(View.GONE);
                    } else {
                        linCommentSend.setVisibility(View.GONE);
                        linBottomLikeShare.setVisibility(View.VISIBLE);
                        hideEmojiLayout();
                        hideInputMethod();
                        replyReset();
                    }
                }
            });

            // 监听输入框触摸，隐藏表情布局
            edCommentContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (PatchProxy.isSupport(new Object[]{v, event}, this, changeQuickRedirect, false, 1677, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{v, event}, this, changeQuickRedirect, false, 1677, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
                    }
                    // Touching the field closes the emoji panel and resets the toggle icon;
                    // returning false lets the field still take focus and open the keyboard.
                    hideEmojiLayout();
                    ivChooseEmoji.setImageResource(R.mipmap.edict_ico_emoji);
                    return false;
                }
            });

            edCommentContent.addTextChangedListener(new TextWatcher() {
                // Remember where the latest change began and how many characters it added, for
                // afterTextChanged to pass to replaceEmoticons.
                private int start, count;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (PatchProxy.isSupport(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 1678, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 1678, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, void.class);
                    } else {
                        this.start = start;
                        this.count = count;
                        // StringFilter runs over the whole text; when it changes anything, the
                        // field is rewritten and the cursor put at the end, and that setText calls
                        // this watcher again.
                        String text = edCommentContent.getText().toString();
                        String destStr = StringUtils.StringFilter(text.toString());
                        if (!text.equals(destStr)) {
                            edCommentContent.setText(destStr);
                            edCommentContent.setSelection(destStr.length());
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (PatchProxy.isSupport(new Object[]{editable}, this, changeQuickRedirect, false, 1679, new Class[]{Editable.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{editable}, this, changeQuickRedirect, false, 1679, new Class[]{Editable.class}, void.class);
                    } else {
                        // The watcher is removed while it edits the Editable so its own edits do
                        // not call it again, and is added back at the end.
                        edCommentContent.removeTextChangedListener(this);
                        MoonUtil.replaceEmoticons(TrendsDetailActivity.this, editable, start, count);
                        int editEnd = edCommentContent.getSelectionEnd();
                        edCommentContent.removeTextChangedListener(this);
                        // Deletes one character before the cursor at a time until counterChars
                        // reports at most 5000 or the cursor reaches the start, so the cut always
                        // comes off just before the cursor.
                        while (StringUtils.counterChars(editable.toString()) > 5000 && editEnd > 0) {
                            editable.delete(editEnd - 1, editEnd);
                            editEnd--;
                        }
                        edCommentContent.setSelection(editEnd);
                        edCommentContent.addTextChangedListener(this); // 恢复监听器
                    }
                }
            });
        }
    }

    private void initDatas() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1724, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1724, new Class[0], void.class);
        } else {
            page = 1;
            direction = 0;
            isRefresh = false;
            likeState = 0;
            replierType = 0;
            uiHandler = new MyHandler(TrendsDetailActivity.this);
            contentImags = new ArrayList<>();
            zanMembers = new ArrayList<>();
            comments = new ArrayList<>();
            // Every launcher stores its extras in this "bundle" extra; each read below supplies a
            // default for a missing key.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            lastId = bundle.getInt(KEY_LAST_ID, 0);
            isFromSplash = bundle.getBoolean(KEY_IS_SPLASH, false);
            //获取传递过来的ID
            trendId = bundle.getInt(KEY_TREND_ID, 0);
            commentCount = bundle.getInt(KEY_COMMENT_COUNT, 0);
            mPosition = bundle.getInt(KEY_POSITION, 0);
            isComment = bundle.getBoolean(KEY_IS_COMMENT, false);
            isScrollToZan = bundle.getBoolean(KEY_IS_SCROLL_TO_ZAN, false);
            isScrollToComment = bundle.getBoolean(KEY_IS_SCROLL_TO_COMMENT, false);

            // Without an explicit id the target is the trend itself, which matches the default
            // type 1.
            id = bundle.getInt("id", 0);
            if (id == 0) {
                id = trendId;
            }
            type = bundle.getInt(KEY_TYPE, 1);
            toUsername = bundle.getString("replyHint");

            // The runnables hold the activity and the views only weakly.
            showEmojiRunnable = new ShowEmojiRunnable(TrendsDetailActivity.this, mEmoticonPickerView);
            showTextRunnable = new ShowTextRunnable(TrendsDetailActivity.this, edCommentContent);
        }
    }

    private void initCommentListRcv() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1725, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1725, new Class[0], void.class);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rcvCommentsList.setLayoutManager(layoutManager);
            // Change animations are turned off so a rebound row, such as a like icon update, does
            // not flash.
            rcvCommentsList.getItemAnimator().setChangeDuration(0); //取消动画
            commentListAdapter = new CommonAdapter<CommentBean>(this, R.layout.item_talk_list, comments) {
                @Override
                public void convert(BaseViewHolder holder, int position, final CommentBean data, int viewType) {
                    if (PatchProxy.isSupport(new Object[]{holder, new Integer(position), data, new Integer(viewType)}, this, changeQuickRedirect, false, 1682, new Class[]{BaseViewHolder.class, Integer.TYPE, CommentBean.class, Integer.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{holder, new Integer(position), data, new Integer(viewType)}, this, changeQuickRedirect, false, 1682, new Class[]{BaseViewHolder.class, Integer.TYPE, CommentBean.class, Integer.TYPE}, void.class);
                    } else {
                        //推送的评论定位背景
                        if (lastId == data.getId() && isScrollToComment) {
                            // Highlights the comment whose id equals lastId only while
                            // isScrollToComment holds; once scrollToComment clears the flag, the
                            // next bind paints it white.
                            holder.setBackgroundColor(R.id.lin_body, getResources().getColor(R.color.fffaec));
                        } else {
                            holder.setBackgroundColor(R.id.lin_body, getResources().getColor(R.color.white));
                        }
                        holder.setHeadImageWithUrl(R.id.item_recommend_trend_user_head_iv, data.getHeader());
                        holder.setText(R.id.text_userName, data.getName());
                        holder.setText(R.id.text_time, data.getTime_str());
                        // Gender 1 shows the male icon; any other value shows the female icon.
                        holder.setImageResource(R.id.img_comment_sex, (data.getGender() == 1 ? R.mipmap.male : R.mipmap.female));
                        holder.setImageResource(R.id.img_comment_zan, (data.getIs_zan() == 1 ? R.mipmap.reply_zan_sel : R.mipmap.reply_zan));
                        showCommentItemContent(holder, data);
                        //显示专家按钮
                        holder.setVisibility(R.id.iv_shang, (data.getUser_type() == 2 ? View.VISIBLE : View.GONE))
                                .setVisibility(R.id.text_zixunshi, (data.getUser_type() == 2 ? View.VISIBLE : View.GONE))
                                 .setVisibility(R.id.text_chat, (data.getUser_type() == 2 ? View.VISIBLE : View.GONE))
                                .setOnClickListener(R.id.text_chat, v -> onExpertChatClick(data, v))
                                .setOnClickListener(R.id.iv_shang, v -> onRewardClick(data, v));
                        // Only the last row shows the footer. It offers load-more only when the
                        // page-size test (hasMore) and the total test (isHasMore) both pass:
                        // commentCount 45 with 40 rows loaded from two full pages shows load-more.
                        if (position == commentListAdapter.getItemCount() - 1) {
                            LogUtil.d("position: " + position + " data size: " + commentListAdapter.getItemCount());
                            holder.setVisibility(R.id.item_trend_load_more_tv, View.VISIBLE);
                            if (hasMore && isHasMore()) {
                                holder.setText(R.id.item_trend_load_more_tv, "点击加载更多");
                                holder.setOnClickListener(R.id.item_trend_load_more_tv, new View.OnClickListener() {
                                    public void onClick(View view) {
                                        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1680, new Class[]{View.class}, void.class)) {
                                            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1680, new Class[]{View.class}, void.class);
                                        } else {
                                            // Both tests are repeated at tap time; the page number
                                            // goes up and the cursor becomes the id of the last
                                            // loaded row before the next page is fetched.
                                            if (hasMore && isHasMore()) {
                                                page++;
                                                lastId = commentListAdapter.getDatas().get(commentListAdapter.getDatas().size() - 1).getId();
                                                // 加载下一页评论
                                                fetchComments();
                                            } else {
                                                holder.setClickable(R.id.item_trend_load_more_tv, false);
                                            }
                                        }
                                    }
                                });
                            } else {
                                // Html.fromHtml colours the no-more text grey, and the footer
                                // stops taking clicks.
                                String con = "<font color='#B6B6B6'>没有更多了</font>";
                                holder.setText(R.id.item_trend_load_more_tv, Html.fromHtml(con));
                                holder.setClickable(R.id.item_trend_load_more_tv, false);
                            }
                        } else {
                            holder.setVisibility(R.id.item_trend_load_more_tv, View.GONE);
                        }

                        // A tap anywhere on the row replies to it; a long press opens the
                        // copy/delete or reply/report menu through showDialog.
                        holder.setOnClickListener(R.id.lin_body, v -> onItemReplyClick(data, v));
                        holder.setOnLongClickListener(R.id.lin_body, v -> onItemLongPress(holder, position, data, v));
                        holder.setOnClickListener(R.id.img_comment_discuss, v -> onDiscussClick(data, v));
                        holder.setOnClickListener(R.id.img_comment_zan, v -> onZanClick(data, holder, v));
                        holder.setOnClickListener(R.id.item_trend_user_head_rel, v -> onHeadClick(data, v));
                    }
                }

                // Logged-out users are sent to login; otherwise the click is logged and the
                // presenter is asked for the expert by the commenter's uid.
                final void onExpertChatClick(CommentBean data, View vv) {
                    if (!DynamicIn.INSTANCE.isLogin()) {
                        TrendsDetailActivity.this.startActivity(DynamicIn.INSTANCE.loginWayIntent(TrendsDetailActivity.this));
                    } else {
                        // 跳转专家微聊界面
                        BuryPointUtils.getInstance().createMap()
                                .put("expert_entrance", "动态详情")
                                .put("expert_ID", data.getDoctor_id())
                                .put("expert_name", data.getName() == null ? "" : data.getName())
                                .burryPoint("Chat_click");
                        TrendsDetailActivity.this.getPresenter().getExpert(data.getUid()); // 获取expertId

                    }
                }

                // Opens ThankActivity with the comment id as answerId and a WorryDetailAnswer
                // built from the comment, in which both pUid and listener_id take the commenter's
                // uid.
                final void onRewardClick(CommentBean data, View vv) {
                    if (!DynamicIn.INSTANCE.isLogin()) {
                        TrendsDetailActivity.this.startActivity(DynamicIn.INSTANCE.loginWayIntent(TrendsDetailActivity.this));
                    } else {
                        // 跳转专家打赏界面
                        BuryPointUtils.getInstance().createMap()
                                .put("reward_expert_ID", data.getDoctor_id())
                                .put("reward_expert_name", data.getName())
                                .put("reward_dynamic_name", mTrendBody.title)
                                .put("reward_dynamic_ID", mTrendBody.id)
                                .put("reward_dynamic_type", mTrendBody.topic_title)
                                .burryPoint("Reward");
                        Intent thankIntent = new Intent(TrendsDetailActivity.this, ThankActivity.class);
                        thankIntent.putExtra("answerId", data.getId());
                        // The expert's card is shown after a thank (ShowIntroduceDialogFragment).
                        WorryDetailAnswer answer = new WorryDetailAnswer();
                        answer.pId = data.getId();
                        answer.pUid = data.getUid();
                        answer.pDoctorId = data.getDoctor_id();
                        answer.listener_id = data.getUid();
                        answer.pName = data.getName();
                        answer.pHead = data.getHeader();
                        thankIntent.putExtra("worryDetailAnswer", answer);
                        TrendsDetailActivity.this.startActivity(thankIntent);
                    }
                }

                // Same target as onDiscussClick: type 2 with the comment's id, the commenter's
                // name as the hint, and the comment text as toContent.
                final void onItemReplyClick(CommentBean data, View vv) {
                    //回复分为回复评论和回复回复，这里都是回复评论
                    TrendsDetailActivity.this.reply(data.getName(), 2, data.getId(), data.getContent(), data.getUser_type());
                }

                // Returns true so the long press is consumed and no click follows it.
                final boolean onItemLongPress(BaseViewHolder holder, int position, CommentBean data, View vv) {
                    TrendsDetailActivity.this.showDialog(holder.getItemView(), position, data);
                    return true;
                }

                final void onDiscussClick(CommentBean data, View v) {
                    TrendsDetailActivity.this.reply(data.getName(), 2, data.getId(), data.getContent(), data.getUser_type());
                }

                final void onZanClick(CommentBean data, BaseViewHolder holder, View v) {
                    // For experts (user_type 2) the doctor id is logged; for other users, the uid.
                    BuryPointUtils.getInstance().createMap()
                            .put("appreciate_replier_ID", data.getUser_type() == 2 ? data.getDoctor_id() : data.getUid())
                            .put("appreciate_replier_name", data.getName())
                            .put("appreciate_replier_type", data.getUser_type())
                            .burryPoint("appreciate");
                    // The callback bound to this row's holder is stored before the request goes
                    // out, so showCommentsItemLikeStatus can update this row when the answer
                    // arrives; status 1 shows the selected icon and 2 the plain one, both with the
                    // bounce animation.
                    mItemLikeCallBack = new ItemLikeActionCallBack() {
                        @Override
                        public void callBack(int status) {
                            if (PatchProxy.isSupport(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 1681, new Class[]{Integer.TYPE}, void.class)) {
                                PatchProxy.accessDispatch(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 1681, new Class[]{Integer.TYPE}, void.class);
                            } else {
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
                        }
                    };
                    // Type 3 marks a like on a comment, where doClick uses 2 for the trend itself.
                    TrendsDetailActivity.this.doLikeAction(3, data.getId());
                }

                final void onHeadClick(CommentBean data, View v) {
                    // Experts open their web profile page, keyed by doctor id and carrying the
                    // comment's share data; any other user opens MembersActivity with the uid as a
                    // string.
                    if (2 == data.getUser_type()) {
                        // 跳转专家主页
                        // 专家主页埋点
                        BuryPointUtils.getInstance().createMap()
                                .put("expert_entrance", "动态详情")
                                .put("expert_ID", data.getDoctor_id())
                                .put("expert_name", data.getName())
                                .burryPoint("Expert_particulars");
                        String url = "https://h2.sample-host.example/experts/" + data.getDoctor_id();
                        H5Params h5Params = new H5Params(url, null);
                        h5Params.setShareData(data.getShare_data());
                        LogUtil.d("share data: " + data.getShare_data());
                        NewH5Activity.start(TrendsDetailActivity.this, h5Params);
                    } else {
                        Intent intent = new Intent(TrendsDetailActivity.this, MembersActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", data.getUid() + "");
                        intent.putExtra("bundle", bundle);
                        TrendsDetailActivity.this.startActivity(intent);
                    }
                }

                private void showCommentItemContent(BaseViewHolder holder, CommentBean data) {
                    if (PatchProxy.isSupport(new Object[]{holder, data}, this, changeQuickRedirect, false, 1683, new Class[]{BaseViewHolder.class, CommentBean.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{holder, data}, this, changeQuickRedirect, false, 1683, new Class[]{BaseViewHolder.class, CommentBean.class}, void.class);
                        return;
                    }
                    // A comment that answers another carries to_content; then the quoted part is
                    // shown, cut to its first 30 characters plus "..." with a show-all link when
                    // it is longer. A 42-character quote shows its first 30 characters.
                    boolean isToContentEmpty = TextUtils.isEmpty(data.getTo_content());
                    holder.setVisibility(R.id.lin_reply, isToContentEmpty ? View.GONE : View.VISIBLE);
                    if (!isToContentEmpty) {

                        holder.setVisibility(R.id.text_all, data.getTo_content().trim().length() > 30 ? View.VISIBLE : View.GONE);

                        MoonUtil.identifyFaceExpression(TrendsDetailActivity.this, holder.getView(R.id.text_comment_content), data.getContent(), 0);
                        // 设置评论
                        MoonUtil.SetItemDicussContent(TrendsDetailActivity.this, ((TextView) holder.getView(R.id.text_reply)), data.getTo_content().trim().length() > 30 ? data.getTo_content().substring(0, 30) + "..." : data.getTo_content(), data.getTo_name(), "", 0);

                        holder.setOnClickListener(R.id.text_all, v -> expandToContent(holder, data, v));
                        holder.setOnClickListener(R.id.text_reply, v -> onToContentReplyClick(data, v));

                    } else {
                        // 无回复状态
                        MoonUtil.identifyFaceExpression(TrendsDetailActivity.this, holder.getView(R.id.text_comment_content), data.getContent(), 0);
                    }
                }

                // Shows the full quote and hides the show-all link for this bound row.
                final void expandToContent(BaseViewHolder holder, CommentBean data, View vv) {
                    MoonUtil.SetItemDicussContent(TrendsDetailActivity.this, (TextView) holder.getView(R.id.text_reply), data.getTo_content(), data.getTo_name(), "", 0);
                    holder.setVisibility(R.id.text_all, View.GONE);
                }

                // Replies to the quoted user's name, but with this comment's id and content as the
                // target.
                final void onToContentReplyClick(CommentBean data, View vv) {
                    TrendsDetailActivity.this.reply(data.getTo_name(), 2, data.getId(), data.getContent(), data.getUser_type());
                }
            };
            //取消动画
            rcvCommentsList.getItemAnimator().setChangeDuration(0);
            rcvCommentsList.setAdapter(commentListAdapter);
        }
    }

    private void initImageContentRcv() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1726, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1726, new Class[0], void.class);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rcvContentImags.setLayoutManager(layoutManager);
            imagsContentAdapter = new CommonAdapter<IMage>(this, R.layout.item_image, contentImags) {
                @Override
                public void convert(final BaseViewHolder holder, final int position, final IMage data, int viewType) {
                    if (PatchProxy.isSupport(new Object[]{holder, new Integer(position), data, new Integer(viewType)}, this, changeQuickRedirect, false, 1685, new Class[]{BaseViewHolder.class, Integer.TYPE, IMage.class, Integer.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{holder, new Integer(position), data, new Integer(viewType)}, this, changeQuickRedirect, false, 1685, new Class[]{BaseViewHolder.class, Integer.TYPE, IMage.class, Integer.TYPE}, void.class);
                    } else {
                        // fitCenter scales the whole picture to fit its view without cropping.
                        GlideApp.with(TrendsDetailActivity.this)
                                .load(data.url)
                                .fitCenter()
                                .into((ImageView) holder.getView(R.id.img_img));
                        //图片点击事件
                        holder.setOnClickListener(R.id.img_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1684, new Class[]{View.class}, void.class)) {
                                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1684, new Class[]{View.class}, void.class);
                                } else {
                                    // position is the adapter position, which matches the index in
                                    // big_attach that browsePicAction reads.
                                    browsePicAction(position);
                                }
                            }
                        });
                    }
                }
            };
            rcvContentImags.setAdapter(imagsContentAdapter);

        }
    }

    /**
     * 初始化点赞成员头像列表
     */
    private void initZanListImagRcv() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1727, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1727, new Class[0], void.class);
        } else {
            LinearLayoutManager horizontallinManager = new LinearLayoutManager(this);
            horizontallinManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            zanImgListAdapter = new CommonAdapter<ZanImg>(this, R.layout.item_circleimg, zanMembers) {
                @Override
                public void convert(final BaseViewHolder holder, final int position, ZanImg data, int viewType) {
                    if (PatchProxy.isSupport(new Object[]{holder, new Integer(position), data, new Integer(viewType)}, this, changeQuickRedirect, false, 1686, new Class[]{BaseViewHolder.class, Integer.TYPE, ZanImg.class, Integer.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{holder, new Integer(position), data, new Integer(viewType)}, this, changeQuickRedirect, false, 1686, new Class[]{BaseViewHolder.class, Integer.TYPE, ZanImg.class, Integer.TYPE}, void.class);
                    } else {
                        // Position 7, the eighth slot, shows a more icon instead of a head;
                        // positions 0 to 6 show heads. Every avatar opens the members web page for
                        // this trend.
                        if (position == 7) {
                            holder.setImageResource(R.id.img_ico, R.mipmap.newsfeed_zan_more);
                        } else if (position <= 7) {
                            holder.setHeadImageWithUrl(R.id.img_ico, data.head);
                        }

                        holder.setOnClickListener(R.id.img_ico, v -> onZanMoreClick(v));
                    }
                }

                final void onZanMoreClick(View v) {
                    H5Params h5Params = new H5Params("https://h2.sample-host.example/active/active-members/" + trendId, null);
                    NewH5Activity.start(TrendsDetailActivity.this, h5Params);
                }
            };
            rcvZanListImag.setLayoutManager(horizontallinManager);
            rcvZanListImag.setAdapter(zanImgListAdapter);

        }
    }

    @OnClick({R.id.item_recommend_trend_ad_rel, R.id.publish_emoji_iv, R.id.trend_disscuss_send_tv, R.id.image_back, R.id.img_wennuan, R.id.image_right, R.id.img_share, R.id.item_recommend_trend_user_head_iv, R.id.text_huati, R.id.text_guanzhu, R.id.lin_zan_list1})
    public void doClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1728, new Class[]{View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1728, new Class[]{View.class}, void.class);
        } else {
            // One handler serves every bound id; the branch is chosen by the clicked view's id.
            if (view.getId() == R.id.trend_disscuss_send_tv) {  //评论发表
                LogUtil.d("click send comment");
                // Sending needs a login and non-empty text; the composer fields decide whether it
                // is a comment or a reply.
                if (DynamicIn.INSTANCE.isLogin()) {
                    if (TextUtils.isEmpty(edCommentContent.getText().toString())) {
                        ToastUtil.toastShort(this, "评论内容不能为空");
                    } else {
                            sendComment(type, id, edCommentContent.getText().toString(), toContent, toUsername); // 评论或回复

                    }
                } else {
                    startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
                }
            } else if (view.getId() == R.id.publish_emoji_iv) {
                toggleEmojiLayout();
            } else if (view.getId() == R.id.image_right) {
                try {
                    share();
                } catch (Exception e) {
                    LogUtil.e("share error: " + e);
                }
            } else if (view.getId() == R.id.image_back) {
                // When the page was opened from the splash flow, the main page is opened before
                // finishing.
                if (isFromSplash) {
                    startActivity(DynamicIn.INSTANCE.mainIntent(this));
                    finish();
                }
                setResultForActivity();
                finish();
            } else if (view.getId() == R.id.img_wennuan) {  //点赞/取消赞
                // Type 2 is a like or unlike on the trend itself; comment likes use type 3 in
                // onZanClick.
                doLikeAction(2, trendId);  // 点赞/取消赞
            } else if (view.getId() == R.id.edit_content) {
                // 输入框点击不做处理
            } else if (view.getId() == R.id.item_recommend_trend_user_head_iv) {  //点击头像查询
                LogUtil.d("start memberActivity uid: " + mTrendBody.uid);
                Intent intent = new Intent();
                intent.setClass(this, MembersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", mTrendBody.uid);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            } else if (view.getId() == R.id.text_huati) {   //点击话题直接调到话题详情
                gotoTopicPage();
            } else if (view.getId() == R.id.text_guanzhu) {   // 关注
                getPresenter().focus(mTrendBody.uid);
            } else if (view.getId() == R.id.lin_zan_list1) {   // 点赞列表查看更多
                H5Params h5Params = new H5Params("https://h2.sample-host.example/active/active-members/" + trendId, null);
                NewH5Activity.start(this, h5Params);
            } else if (view.getId() == R.id.item_recommend_trend_ad_rel) { // 广告点击事件
                gotoAd();
            } else if (view.getId() == R.id.img_share) { // 分享点击事件
                share();
            }
        }
    }

    private void sendComment(int type, int id, String comment, String comment1, String toName) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type), new Integer(id), comment, comment1, toName}, this, changeQuickRedirect, false, 1729, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type), new Integer(id), comment, comment1, toName}, this, changeQuickRedirect, false, 1729, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, String.class}, void.class);
        } else {
            // Nothing is sent until the trend body has loaded.
            if (mTrendBody != null) {
                // A user with no phone number gets a prompt to bind one instead of sending.
                if (TextUtils.isEmpty(DynamicIn.INSTANCE.getUserInfo().getPhone())) {
                    CommonDialog.create(this)
                            .setLeftOnclick("忍痛放弃", null)
                            .setRightClick("果断绑定", this::onBindPhoneClick)
                            .setMessage("\n" + "为了及时接收消息通知，请立即绑定手机" + "\n")
                            .show();
                } else {
                    // Blocks any further send for 1000 ms after each send, whatever the response:
                    // a double tap 300 ms apart sends once.
                    if (!isSendComment) {
                        if (replierType == 0) {
                            BuryPointUtils.getInstance().createMap()
                                    .put("dynamic_name", mTrendBody.title)
                                    .put("dynamic_ID", mTrendBody.id + "")
                                    .put("dynamic_type", mTrendBody.topic_title)
                                    .burryPoint("Comment_dynamic");
                        } else {
                            BuryPointUtils.getInstance().createMap()
                                    .put("replier_ID", id)
                                    .put("replier_name", toName)
                                    .put("replier_type", replierType == 2 ? "专家" : "用户")
                                    .burryPoint("Reply_dynamic");
                        }

                        isSendComment = true;  //马上设置为true，防止结果没出来再次发布
                        MyRunnable initCommentFlagRunnable = new MyRunnable(TrendsDetailActivity.this, INIT_COMMENT_FLAG);
                        uiHandler.postDelayed(initCommentFlagRunnable, 1000);  //1000ms重置评论标志 // 防止连续调用
                        // comment1 carries the quoted text (toContent) and toName the target's
                        // name; the id is sent as a string.
                        getPresenter().commitOrReply(type, String.valueOf(id), comment, comment1, toName);
                    }
                }

            }
        }
    }

    final void onBindPhoneClick(View v) {
        // Opens the phone-binding screen with the "wxbind" mode.
        startActivity(DynamicIn.INSTANCE.inputPhoneIntent(TrendsDetailActivity.this, "wxbind"));
    }

    /**
     * 初始化评论标志
     */
    private void initCommentFlag() {
        // Called only from the INIT_COMMENT_FLAG runnable that sendComment posts.
        isSendComment = false;
    }

    /**
     * 跳转话题详情页面
     */
    private void gotoTopicPage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1730, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1730, new Class[0], void.class);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, TopicDetailActivity.class);
            // The topic id is passed as a string.
            intent.putExtra("topic_id", mTrendBody.topic_id + "");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1731, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1731, new Class[0], void.class);
        } else {
            super.onStop();

        }
    }

    /**
     * 点赞网络请求
     */
    private void doLikeAction(int type, int tid) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type), new Integer(tid)}, this, changeQuickRedirect, false, 1732, new Class[]{Integer.TYPE, Integer.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type), new Integer(tid)}, this, changeQuickRedirect, false, 1732, new Class[]{Integer.TYPE, Integer.TYPE}, void.class);
        } else {
            // One login gate for trend and comment likes; type picks which, tid gives the target
            // id.
            if (!DynamicIn.INSTANCE.isLogin()) {
                startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
            } else {
                getPresenter().doLikeAction(type, tid);
            }
        }
    }


    private void fetchTrendsDetailsInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1733, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1733, new Class[0], void.class);
        } else {
            // The body and the first comment page are requested together; nothing here orders
            // their replies.
            getPresenter().fetchTrendsDetails(trendId);
            //获取评论列表
            fetchComments();
        }
    }

    private void fetchComments() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1734, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1734, new Class[0], void.class);
        } else {
            // Reads the page, lastId and direction fields, so callers set page and lastId before
            // calling.
            LogUtil.d("last id: " + lastId + " trend id: " + trendId);
            getPresenter().fetchCommentsDatas(trendId, page, lastId, direction);
        }
    }


    /**
     * Starts empty in initDatas and is handed to zanImgListAdapter in initZanListImagRcv.
     */
    private List<ZanImg> zanMembers; //点赞列表

    /**
     * 展示数据
     */
    private void showZanList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1735, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1735, new Class[0], void.class);
        } else {
            // Shows the row without checking for content; callers add a head first.
            linZanList.setVisibility(View.VISIBLE);   //显示整个点赞列表
            ivZanListMore.setVisibility(View.VISIBLE);   //显示后面更多
        }
    }


    /**
     * 检查点赞列表是否包括登录用户信息
     *
     * @return
     */
    private boolean isZanListContainUser() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1736, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1736, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            //获取前zan_max_num个进行判断
            if (zanImgListAdapter.getDatas() != null && DynamicIn.INSTANCE.isLogin()) {
                // Compares the user's uid, parsed from its string form, with each of the first
                // min(size, 7) heads; returns false when the list is null or no one is logged in.
                int i = zanImgListAdapter.getDatas().size() > zan_max_num ? zan_max_num : zanImgListAdapter.getDatas().size();
                for (int j = 0; j < i; j++) {
                    if (Integer.valueOf(DynamicIn.INSTANCE.getUserInfo().getUid()) == zanImgListAdapter.getDatas().get(j).uid) {
                        return true;
                    }

                }
                return false;
            } else
                return false;
        }
    }

    /**
     * 回复评论重置操作
     */
    private void replyReset() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1737, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1737, new Class[0], void.class);
        } else {
            // Back to commenting on the trend: type 1, id trendId, no target, empty text, the
            // default hint, the keyboard hidden and focus dropped.
            type = 1;
            id = trendId;
            toUsername = "";
            toContent = "";

            edCommentContent.setText("");
            edCommentContent.setHint("发表评论");
            hideInputMethod();
            edCommentContent.clearFocus();
        }
    }

    /**
     * 对评论或回复进行操作
     * @param name
     * @param type
     * @param id
     * @param content
     */
    private void reply(String name, int type, int id, String content, int replierType) {
        if (PatchProxy.isSupport(new Object[]{name, new Integer(type), new Integer(id), content, new Integer(replierType)}, this, changeQuickRedirect, false, 1738, new Class[]{String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{name, new Integer(type), new Integer(id), content, new Integer(replierType)}, this, changeQuickRedirect, false, 1738, new Class[]{String.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, void.class);
        } else {
            // Stores the target for sendComment, closes the emoji panel and focuses the field,
            // which shows the send bar; the keyboard opens 200 ms later through showTextRunnable.
            // An empty name keeps the plain hint.
            this.replierType = replierType;
            this.type = type;
            this.id = id;
            this.toContent = content;
            this.toUsername = name;
            hideEmojiLayout();
            ivChooseEmoji.setImageResource(R.mipmap.edict_ico_emoji);
            edCommentContent.setFocusable(true);
            edCommentContent.setFocusableInTouchMode(true);
            edCommentContent.requestFocus();
            if (!TextUtils.isEmpty(name))
                edCommentContent.setHint("回复" + name);
            else
                edCommentContent.setHint("发表评论");
            uiHandler.postDelayed(showTextRunnable, 200); // 200ms显示键盘

        }
    }

    /**
     * 隐藏表情布局
     */
    @SuppressLint(value = "WrongConstant")
    private void hideEmojiLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1739, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1739, new Class[0], void.class);
        } else {
            // Cancels a pending show first, so a panel queued by showEmojiLayout cannot appear
            // after being hidden.
            uiHandler.removeCallbacks(showEmojiRunnable);
            if (mEmoticonPickerView != null) {
                mEmoticonPickerView.setVisibility(View.GONE);
            }
            isShowEmojiView = false;
        }
    }

    /**
     * 显示表情布局
     */
    private void showEmojiLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1740, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1740, new Class[0], void.class);
        } else {
            // The keyboard is hidden first and the panel made visible 100 ms later by
            // showEmojiRunnable; show receives this activity, which implements
            // IEmoticonSelectedListener, so picks reach onEmojiSelected.
            hideInputMethod();
            edCommentContent.requestFocus();
            uiHandler.postDelayed(showEmojiRunnable, 100); // 100ms后显示表情键盘
            mEmoticonPickerView.show(this); // 显示表情布局
            isShowEmojiView = true;
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideInputMethod() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1741, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1741, new Class[0], void.class);
        } else {
            // Also cancels a keyboard show still pending from reply or toggleEmojiLayout.
            isKeyboardShowed = false; //修改键盘显示标志
            uiHandler.removeCallbacks(showTextRunnable);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edCommentContent.getWindowToken(), 0);
        }
    }

    /**
     * 表情切换布局显示
     */
    @SuppressLint(value = "WrongConstant")
    private void toggleEmojiLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1742, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1742, new Class[0], void.class);
        } else {
            // A visible panel switches back to the keyboard and the emoji icon; otherwise the
            // panel opens and the icon shows a keyboard.
            boolean isVisibility = mEmoticonPickerView != null && mEmoticonPickerView.getVisibility() != View.GONE;

            if (isVisibility) {
                hideEmojiLayout();
                showInputMethod(edCommentContent);
                ivChooseEmoji.setImageResource(R.mipmap.edict_ico_emoji);
            } else {
                showEmojiLayout();
                ivChooseEmoji.setImageResource(R.mipmap.edict_ico_key);
            }
        }
    }

    /**
     * 启动键盘
     *
     * @param editText
     */
    private void showInputMethod(EditText editText) {
        if (PatchProxy.isSupport(new Object[]{editText}, this, changeQuickRedirect, false, 1743, new Class[]{EditText.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{editText}, this, changeQuickRedirect, false, 1743, new Class[]{EditText.class}, void.class);
        } else {
            editText.requestFocus();
            // The cursor moves to the end only on the first show after a hide, so later shows keep
            // where the user placed it.
            if (!isKeyboardShowed) {
                editText.setSelection(editText.getText().length());
                isKeyboardShowed = true;
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * 显示举报原因列表，未加载时先获取举报原因
     */
    public void showReportReason(int type, int id, String comment) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type), new Integer(id), comment}, this, changeQuickRedirect, false, 1744, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type), new Integer(id), comment}, this, changeQuickRedirect, false, 1744, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, void.class);
        } else {
            // The first call fetches the reasons; showReportContentView fills both lists and calls
            // back here, which now shows the dialog. A picked row maps to reportReasonsId at the
            // same position, parsed as an int, and is sent with trendId, type, id and comment.
            if (reportReasons != null && reportReasons.size() > 0) {
                ListDialog.Builder builder = new ListDialog.Builder(this, reportReasons, 0xFFFF0000);
                builder.SetLastStr("取消");
                builder.SetLastButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (PatchProxy.isSupport(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 1666, new Class[]{DialogInterface.class, Integer.TYPE}, void.class)) {
                            PatchProxy.accessDispatch(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 1666, new Class[]{DialogInterface.class, Integer.TYPE}, void.class);
                        } else {
                        dialogInterface.dismiss();
                    }
                    }
                });
                builder.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog edDialog, View view, int position) {
                        if (PatchProxy.isSupport(new Object[]{edDialog, view, new Integer(position)}, this, changeQuickRedirect, false, 1667, new Class[]{Dialog.class, View.class, Integer.TYPE}, void.class)) {
                            PatchProxy.accessDispatch(new Object[]{edDialog, view, new Integer(position)}, this, changeQuickRedirect, false, 1667, new Class[]{Dialog.class, View.class, Integer.TYPE}, void.class);
                        } else {
                        edDialog.dismiss();
                        if (!DynamicIn.INSTANCE.isLogin()) {
                            TrendsDetailActivity.this.startActivity(DynamicIn.INSTANCE.loginWayIntent(TrendsDetailActivity.this));
                        } else {
                            TrendsDetailActivity.this.getPresenter().report(TrendsDetailActivity.this.trendId, type, Integer.valueOf(reportReasonsId.get(position)), id, comment);
                        }
                    }
                    }

                    @Override
                    public void onItemLongClick(Dialog edDialog, View view, int i) {

                    }
                });
                builder.create().show();
            } else {
                getPresenter().fetchReportReasonContent(id, comment);
            }
        }
    }

    private boolean isHasMore() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1745, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1745, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            LogUtil.d("comment count: " + commentCount + " comment size: " + commentListAdapter.getDatas().size());
            // True while the server total exceeds the rows loaded: 45 against 40 gives true, 40
            // against 40 gives false.
            if (commentCount > commentListAdapter.getDatas().size()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 填充内容
     */
    private void fillContent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1746, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1746, new Class[0], void.class);
        } else {
            linComment.setVisibility(View.VISIBLE);   //显示评论
            linContent.setVisibility(View.VISIBLE);
            relNotExist.setVisibility(View.GONE);
            // The no-comment tip follows the server's reply_count here rather than the rows
            // loaded.
            linNullTip.setVisibility(mTrendBody.reply_count > 0 ? View.GONE : View.VISIBLE);

            // The follow button is hidden when the author is already followed, when the author uid
            // is "0", or when the post is the user's own.
            tvGuanzhu.setVisibility((mTrendBody.is_focused == 1 || mTrendBody.uid.equals("0") || TextUtils.equals(mTrendBody.uid, DynamicIn.INSTANCE.getUserInfo().getUid())) ? View.GONE : View.VISIBLE);
            //  点赞状态图标
            ivLike.setImageResource((mTrendBody.is_zan == 1) ? R.mipmap.newsfeed_like_sel : R.mipmap.newsfeed_like);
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
            tvZanNum.setText("温暖 " + mTrendBody.zan_count);   //点赞
            tvHuati.setText("#" + mTrendBody.topic_title + "#");   //设置话题内容
            tvCommentNum.setText(mTrendBody.reply_count + "个评论");  //设置评论内容

            ivSex.setImageResource((mTrendBody.gender == 2) ? R.mipmap.female : R.mipmap.male);  //设置性别图片
            GlideApp.with(this)
                    .load(mTrendBody.header)
                    .placeholder(R.drawable.head_place_hold_pic)
                    .error(R.drawable.head_place_hold_pic)
                    .circleCrop()
                    .skipMemoryCache(true)
                    .into(ivUserHead);
            LogUtil.d("multitext_type: " + mTrendBody.multitext_type);
            // multitext_type 2 or 3 fills the image list and 4 shows the ad card; any other type
            // leaves both blocks as they were.
            if (mTrendBody.multitext_type.equals("2") || mTrendBody.multitext_type.equals("3")) { // 纯图片，图文混排
                fillImageContent();
            } else if (mTrendBody.multitext_type.equals("4")) { // 广告类型
                fillAdContent();
            }

            // 滚动到赞处
            if (isScrollToZan) {
                // Posted 400 ms later so the filled content is laid out before its position is
                // read.
                MyRunnable scrollToZanRunnable = new MyRunnable(TrendsDetailActivity.this, SCROLL_TO_ZAN);
                uiHandler.postDelayed(scrollToZanRunnable, 400);
            }
        }
    }

    /**
     * 滚动到赞处
     */
    private void scrollToZan() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1747, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1747, new Class[0], void.class);
        } else {
            // Scrolls to the likes row's top minus half the screen height so the row sits near
            // mid-screen: top 1500 on a 1920-pixel screen scrolls to 540.
            myScrollView.smoothScrollTo(0, linZanList.getTop() - ScreenUtil.screenHeight / 2);
            isScrollToZan = false;
        }
    }

    private void fillAdContent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1748, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1748, new Class[0], void.class);
        } else {
            // Needs mTrendBody.ext, which holds the ad's title, cover and the url that gotoAd
            // parses.
            relTrendAd.setVisibility(View.VISIBLE);
            rcvContentImags.setVisibility(View.GONE);

            tvAdTitle.setText(mTrendBody.ext.title);
            GlideApp.with(this).load(mTrendBody.ext.cover)
                    .placeholder(R.mipmap.default_img)
                    .centerCrop()
                    .into(ivAd);
        }
    }

    /**
     * 填充图片内容
     */
    private void fillImageContent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1749, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1749, new Class[0], void.class);
        } else {
            rcvContentImags.setVisibility(View.VISIBLE);
            relTrendAd.setVisibility(View.GONE);
            // contentImags now points at big_attach, the same list browsePicAction reads, so
            // tapped positions match.
            contentImags = mTrendBody.big_attach;
            imagsContentAdapter.clearData();
            imagsContentAdapter.setDatas(contentImags);
            imagsContentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One runnable type for three delayed steps, chosen by flag; it holds the activity weakly, so
     * a pending post does not keep a closed page alive and does nothing once the activity is gone.
     */
    static class MyRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        int flag = -1;
        //使用弱引用持有Activity，当弹出Activity时，防止内存泄漏
        WeakReference<TrendsDetailActivity> mActivity;

        public MyRunnable(TrendsDetailActivity verTrendsDetailActivity, int scrollPlace) {
            mActivity = new WeakReference<>(verTrendsDetailActivity);
            flag = scrollPlace;
        }

        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1687, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1687, new Class[0], void.class);
            } else {
                if (mActivity.get() != null) {
                    if (flag == SCROLL_TO_ZAN) {
                        mActivity.get().scrollToZan();
                    } else if (flag == SCROLL_TO_COMMENT) {
                        mActivity.get().scrollToComment();
                    } else if (flag == INIT_COMMENT_FLAG) {
                        mActivity.get().initCommentFlag();
                    }
                }
            }
        }
    }


    /**
     * Makes the emoji panel visible after the keyboard has been asked to close; it does nothing
     * once the panel has been collected.
     */
    static class ShowEmojiRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<TrendsDetailActivity> mActivity;
        WeakReference<EmoticonPickerView> mEmoticonPickerView;

        public ShowEmojiRunnable(TrendsDetailActivity verTrendsDetailActivity, EmoticonPickerView emoticonPickerView) {
            mActivity = new WeakReference<>(verTrendsDetailActivity);
            mEmoticonPickerView = new WeakReference<>(emoticonPickerView);
        }

        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1688, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1688, new Class[0], void.class);
            } else {
                if (mEmoticonPickerView.get() != null) {
                    mEmoticonPickerView.get().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Opens the keyboard for the comment field through the activity's showInputMethod, only while
     * both weak references are alive.
     */
    static class ShowTextRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<TrendsDetailActivity> mActivity;
        WeakReference<EditText> edCommentContent;

        public ShowTextRunnable(TrendsDetailActivity aThis, EditText edCommentContent) {
            mActivity = new WeakReference<>(aThis);
            this.edCommentContent = new WeakReference<>(edCommentContent);

        }

        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1689, new Class[0], void.class)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1689, new Class[0], void.class);
            } else {
                if (mActivity.get() != null && edCommentContent.get() != null) {
                    mActivity.get().showInputMethod(edCommentContent.get());
                }
            }
        }
    }

    /**
     * Built with no looper argument, so it runs posts on the thread that creates it, the main
     * thread here since initDatas runs in onCreate.
     */
    static class MyHandler extends Handler {
        WeakReference<Context> mActivity;

        public MyHandler(Context activity) {
            mActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1750, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1750, new Class[0], void.class);
        } else {
            super.onDestroy();
            // Removes every pending scroll, keyboard, emoji and send-lock post so none runs on a
            // destroyed page.
            if (uiHandler != null) {
                uiHandler.removeCallbacksAndMessages(null); //删除所有Callbacks和消息
            }
            if (subscribe != null) {
                subscribe.dispose();
            }
        }
    }

    @NonNull
    @Override
    public ITrendsDetailPresenterImpl createPresenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1751, new Class[0], ITrendsDetailPresenterImpl.class)) {
            return (ITrendsDetailPresenterImpl) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1751, new Class[0], ITrendsDetailPresenterImpl.class);
        } else {
            // Called by the base class to make the presenter that getPresenter returns.
            return new ITrendsDetailPresenterImpl();
        }
    }


    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1752, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1752, new Class[0], void.class);
        } else {
            // The result is set before finish so the caller receives it.
            setResultForActivity();
            finish();
        }
    }

    /**
     * 设置跳转结果编码
     */
    private void setResultForActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1753, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1753, new Class[0], void.class);
        } else {
            // No result is set when the body failed to load or never arrived, so the caller keeps
            // its old row.
            if (!isTrendsBodyLoadError && mTrendBody != null) {
                LogUtil.d("pos: " + mPosition + " likestate: " + likeState + " reply_count: " + mTrendBody.reply_count + " zancount: " + mTrendBody.zan_count);
                Intent data = new Intent();
                data.putExtra("position", mPosition);
                data.putExtra("like_state", likeState);
                data.putExtra("comment_count", mTrendBody.reply_count);
                data.putExtra("like_count", mTrendBody.zan_count);
                LogUtil.d("isCommentDataChanged: " + isCommentDataChanged);
                // Up to the first 6 comments go back as "name/content/to_name", to_name empty when
                // there is none.
                if (isCommentDataChanged && commentListAdapter.getDatas().size() > 0) {
                    // Up to the first six rows are sent: nine rows send six, and a row with no
                    // to_name ends with a bare slash.
                    returnCommentsData = new ArrayList<>();
                    for (int i = 0; i < (commentListAdapter.getDatas().size() > 6 ? 6 : commentListAdapter.getDatas().size()); i++) {
                        CommentBean commentBean = commentListAdapter.getDatas().get(i);
                        LogUtil.d("retrun comment name: " + commentBean.getName() + " content: " + commentBean.getContent() + " to name: " + commentBean.getTo_name());
                        if (TextUtils.isEmpty(commentBean.getTo_name())) {
                            returnCommentsData.add(commentBean.getName() + "/" + commentBean.getContent() + "/");
                        } else {
                            returnCommentsData.add(commentBean.getName() + "/" + commentBean.getContent() + "/" + commentBean.getTo_name());
                        }
                    }
                    data.putStringArrayListExtra("comment_datas", returnCommentsData);
                }
                // Always uses RESULT_CODE, never RESULT_OK, so the caller must check for that
                // code.
                setResult(RESULT_CODE, data);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1754, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1754, new Class[0], void.class);
        } else {
            // Leaves pushed-comment mode, resets paging to the top and shows the spinner before
            // requesting; hideRefreshProgress stops it when the presenter is done.
            isScrollToComment = false;
            tvShowAllComment.setVisibility(View.GONE);
            page = 1;
            lastId = 0;
            // 主动调用刷新
            swl.setRefreshing(true);
            fetchTrendsDetailsInfo();
        }
    }

    private void gotoAd() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1755, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1755, new Class[0], void.class);
        } else {
            // IsHttpReturn splits the ad url into named parameters: jump_type "url" is routed by
            // url_page to native screens or the web view, and "native" is routed by native_page.
            Map<String, String> map = StringUtils.IsHttpReturn(mTrendBody.ext.url);
            String jumpType = map.get("jump_type");
            LogUtil.d("jumpType: " + jumpType);
            if ("url".equals(jumpType)) {
                String realUrl = map.get("url");
                String urlPage = map.get("url_page");
                if ("experts_search".equals(urlPage)) {
                    startActivity(DynamicIn.INSTANCE.expertSearchIntent(this, 0, 0, false));
                } else if ("test_detail".equals(urlPage)) {
                    // Takes the last path segment and keeps only its digits, so "123abc" gives
                    // 123; a segment with no digits leaves an empty string, parseInt throws, the
                    // exception is printed and nothing opens.
                    String[] strs = realUrl.split("/");
                    String lastSegment = strs[strs.length - 1];
                    int test_id;
                    try {
                        test_id = Integer.parseInt(lastSegment.replaceAll("[^0-9]*", ""));
                        startActivity(DynamicIn.INSTANCE.testDetailIntent(this, test_id));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if ("test_result".equals(urlPage)) {
                    String[] strs = realUrl.split("/");
                    // Cuts the segment at the first "&" before keeping digits, so "45&from=ad"
                    // gives 45.
                    String lastSegment = strs[strs.length - 1].split("&")[0];  // 取id
                    int result_id;
                    try {
                        result_id = Integer.parseInt(lastSegment.replaceAll("[^0-9]*", ""));
                        startActivity(DynamicIn.INSTANCE.testResultIntent(this, result_id));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if ("test".equals(urlPage)) {
                    String[] strs = realUrl.split("/");
                    // Keeps the segment before the first "&" as is, without filtering digits; the
                    // test detail is fetched on an io thread and the answer page opens on the main
                    // thread.
                    String containsId = strs[strs.length - 1].split("&")[0];
                    if (!DynamicIn.INSTANCE.isLogin()) {
                        startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
                    } else {
                        RetrofitUtils.fetchTestDetail(new Command.FetchTestDetailCommand(containsId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onTestDetailLoaded, TrendsDetailActivity::onTestDetailError);
                    }
                } else {
                    H5Params h5Params = new H5Params(realUrl, null);
                    NewH5Activity.start(this.getMContext(), h5Params);
                }
            } else if ("native".equals(jumpType)) {
                String nativePage = map.get("native_page");
                if ("listen".equals(nativePage)) {
                    startActivity(DynamicIn.INSTANCE.phoneCallIntent(this));
                } else if ("fm".equals(nativePage)) {
                    String fmId = map.get("id");
                    // Integer.valueOf throws here if "id" is missing or not numeric; as in the
                    // test branches, it is caught and nothing opens.
                    try {
                        int fm_idi = Integer.valueOf(fmId);
                        startActivity(DynamicIn.INSTANCE.fmDetailIntent(this, fm_idi));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    final void onTestDetailLoaded(BaseResponse testDetailBaseResponse) throws Exception {
        // The response data is turned back into JSON with Gson and handed to the test answer
        // screen.
        startActivity(DynamicIn.INSTANCE.testAnswerIntent(this, new Gson().toJson(testDetailBaseResponse.data)));
    }

    static final void onTestDetailError(Throwable throwable) throws Exception {
        // Failures of the test detail request are only printed; nothing opens.
        throwable.printStackTrace();
    }

    public void share() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1756, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1756, new Class[0], void.class);
        } else {
            if (mTrendBody != null) {
                List<ShareMoreBean> shareMoreBeanList = new ArrayList<>();
                // The owner gets a delete entry and anyone else a report entry; a back-home entry
                // is always added.
                if (mTrendBody.is_self == 1) {
                    shareMoreBeanList.add(new ShareMoreBean(R.mipmap.pop_delete, getString(R.string.delete), this::onDeleteTrendConfirm));
                } else {
                    shareMoreBeanList.add(new ShareMoreBean(R.mipmap.pop_jubao, getString(R.string.report), this::onReportTrendClick));
                }
                shareMoreBeanList.add(new ShareMoreBean(R.mipmap.pop_home, getString(R.string.back_home), this::onBackHomeClick));

                ShareUtils.INSTANCE.share(this, mTrendBody.title, "http://m.sample-host.example/ask/" + trendId, mTrendBody.content, "http://static.sample-host.example/mobile/images/share_logo.png", shareMoreBeanList);
                // Both outcomes log the same event with share_succeed set to true or false.
                ShareUtils.INSTANCE.setCallBack(new ShareActionCallBack() {
                    @Override
                    public void onShareFailed(@NotNull SHARE_MEDIA share_media, @NotNull Throwable throwable) {
                        if (PatchProxy.isSupport(new Object[]{share_media, throwable}, this, changeQuickRedirect, false, 1668, new Class[]{SHARE_MEDIA.class, Throwable.class}, void.class)) {
                            PatchProxy.accessDispatch(new Object[]{share_media, throwable}, this, changeQuickRedirect, false, 1668, new Class[]{SHARE_MEDIA.class, Throwable.class}, void.class);
                        } else {
                        BuryPointUtils.getInstance().createMap()
                                .put("share_where", share_media.toString())
                                .put("share_what", trendId + (mTrendBody != null ? mTrendBody.title : ""))
                                .put("share_succeed", false)
                                .burryPoint("Share");
                        LogUtil.d("Share Failed: " + share_media);
                    }
                    }

                    @Override
                    public void onShareSuccessed(@NotNull SHARE_MEDIA share_media) {
                        if (PatchProxy.isSupport(new Object[]{share_media}, this, changeQuickRedirect, false, 1669, new Class[]{SHARE_MEDIA.class}, void.class)) {
                            PatchProxy.accessDispatch(new Object[]{share_media}, this, changeQuickRedirect, false, 1669, new Class[]{SHARE_MEDIA.class}, void.class);
                        } else {
                        LogUtil.d("share successed: " + share_media);
                        BuryPointUtils.getInstance().createMap()
                                .put("share_where", share_media.toString())
                                .put("share_what", trendId + (mTrendBody != null ? mTrendBody.title : ""))
                                .put("share_succeed", true)
                                .burryPoint("Share");
                    }

                }
                });
            }
        }
    }

    final void onDeleteTrendConfirm() {
        // Type 2 deletes the trend itself, so no row position is involved and 0 is passed.
        deleteDialog(2, mTrendBody.id, 0);
    }

    final void onReportTrendClick() {
        if (!DynamicIn.INSTANCE.isLogin()) {
            startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
        } else {
            if (!DynamicIn.INSTANCE.isLogin()) {
                startActivity(DynamicIn.INSTANCE.loginWayIntent(this));
            } else {
                // Passes id 0 and null content, where the comment menu passes the comment's id and
                // text.
                showReportReason(1, 0, null); // 显示举报原因列表
            }
        }
    }

    final void onBackHomeClick() {
        Intent intent = DynamicIn.INSTANCE.mainIntent(this);
        Bundle bundle = new Bundle();
        // selectTab 0 is passed in the same "bundle" extra form this class uses.
        bundle.putInt("selectTab", 0);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * 删除评论对话框
     *
     * @param type
     * @param id
     * @param position
     */
    public void deleteDialog(int type, int id, int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type), new Integer(id), new Integer(position)}, this, changeQuickRedirect, false, 1757, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type), new Integer(id), new Integer(position)}, this, changeQuickRedirect, false, 1757, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, void.class);
        } else {
            NormalDialog.Builder builder = new NormalDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage("覆水难收啊，陛下，真的删除吗？");
            builder.setPositiveButton("删了吧", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1670, new Class[]{DialogInterface.class, Integer.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1670, new Class[]{DialogInterface.class, Integer.TYPE}, void.class);
                    } else {
                    dialog.dismiss();
                    // Only the positive button deletes; the answer reaches
                    // showDeleteReplyOrTrendView with the same type and position.
                    getPresenter().delTrendsReply(type, id, position);

                }
                }
            });
            builder.setNegativeButton("我纠结了", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1671, new Class[]{DialogInterface.class, Integer.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 1671, new Class[]{DialogInterface.class, Integer.TYPE}, void.class);
                    } else {
                    dialog.dismiss();
                }
                }
            });
            builder.create().show();
        }
    }


    public void showDialog(View v, int position, CommentBean data) {
        if (PatchProxy.isSupport(new Object[]{v, new Integer(position), data}, this, changeQuickRedirect, false, 1758, new Class[]{View.class, Integer.TYPE, CommentBean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{v, new Integer(position), data}, this, changeQuickRedirect, false, 1758, new Class[]{View.class, Integer.TYPE, CommentBean.class}, void.class);
        } else {
            int uid;
            try {
                // Falls back to -2 when the uid cannot be parsed, so isSelf is false unless a
                // comment carries that uid.
                uid = Integer.valueOf(DynamicIn.INSTANCE.getUserInfo().getUid());
            } catch (Exception e) {
                uid = -2;
            }
            boolean isSelf = data.getUid() == uid;
            final List<String> list = new ArrayList<>();
            // Own comments offer copy and delete, others reply and report; index 2 is cancel,
            // which matches no case and only dismisses.
            if (isSelf) {
                list.add("复制");
                list.add("删除");
            } else {
                list.add("回复");
                list.add("举报");
            }
            list.add("取消");
            ListDialog.Builder builder = new ListDialog.Builder(this, list, 0xFF000000);
            builder.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                @Override
                public void onItemClick(Dialog edDialog, View view, int index) {
                    if (PatchProxy.isSupport(new Object[]{edDialog, view, new Integer(index)}, this, changeQuickRedirect, false, 1672, new Class[]{Dialog.class, View.class, Integer.TYPE}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{edDialog, view, new Integer(index)}, this, changeQuickRedirect, false, 1672, new Class[]{Dialog.class, View.class, Integer.TYPE}, void.class);
                    } else {
                        switch (index) {
                            case 0:
                                if (isSelf) {
                                    // 获取剪贴板管理器：
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    TextView textCommentContent = (TextView) v.findViewById(R.id.text_comment_content);
                                    String word = textCommentContent.getText().toString();
                                    // Copies only the text after the first full-width colon:
                                    // "name：hello" copies "hello".
                                    if (word.indexOf("：") != -1) { // 过滤前面用户名，只复制内容
                                        word = word.substring(word.indexOf("：") + 1);
                                    }

                                    // 将内容放到系统剪贴板里。
                                    cm.setText(word);
                                    ToastUtil.toastShort(TrendsDetailActivity.this, "复制成功");
                                } else {
                                    // 回复： 对评论回复
                                    reply(data.getName(), 2, data.getId(), data.getContent(), data.getUser_type());
                                }
                                break;
                            case 1:
                                if (isSelf) {
                                    deleteDialog(1, data.getId(), position);
                                } else {
                                    showReportReason(1, data.getId(), data.getContent()); // 显示举报原因列表
                                }
                                break;
                        }
                        edDialog.dismiss();
                    }
                }

                @Override
                public void onItemLongClick(Dialog edDialog, View view, int position) {

                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onEmojiSelected(String emoji) {
        if (PatchProxy.isSupport(new Object[]{emoji}, this, changeQuickRedirect, false, 1759, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{emoji}, this, changeQuickRedirect, false, 1759, new Class[]{String.class}, void.class);
        } else if (emoji.equals("/DEL")) {  //回退功能
            edCommentContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = edCommentContent.getSelectionStart() > 0 ? edCommentContent.getSelectionStart() : 0;
            int end = edCommentContent.getSelectionEnd() > 0 ? edCommentContent.getSelectionEnd() : 0;
            edCommentContent.getText().replace(start, end, emoji);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void onScrollChanged(MyScrollview scrollview, int x, int y, int oldx, int oldy) {
        if (PatchProxy.isSupport(new Object[]{scrollview, new Integer(x), new Integer(y), new Integer(oldx), new Integer(oldy)}, this, changeQuickRedirect, false, 1760, new Class[]{MyScrollview.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{scrollview, new Integer(x), new Integer(y), new Integer(oldx), new Integer(oldy)}, this, changeQuickRedirect, false, 1760, new Class[]{MyScrollview.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, void.class);
        } else {
            // Any scroll closes the emoji panel and keyboard and drops focus, and the focus
            // listener then clears the reply target.
            hideEmojiLayout();
            hideInputMethod();
            ivChooseEmoji.setImageResource(R.mipmap.edict_ico_key);
            edCommentContent.clearFocus();
        }
    }


    private void startAnimation(ImageView likeLogo) {
        if (PatchProxy.isSupport(new Object[]{likeLogo}, this, changeQuickRedirect, false, 1761, new Class[]{ImageView.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{likeLogo}, this, changeQuickRedirect, false, 1761, new Class[]{ImageView.class}, void.class);
        } else {
            // Grows both axes to 1.5 times and back over 500 ms.
            PropertyValuesHolder scaleX =
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.5f, 1.0f);
            PropertyValuesHolder scaleY =
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.5f, 1.0f);
            ObjectAnimator
                    .ofPropertyValuesHolder(likeLogo, scaleX, scaleY)
                    .setDuration(500).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1762, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1762, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, void.class);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // Passes results on to the share SDK so its share flows can finish.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean judgeIsSlienced() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1763, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1763, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            boolean isSlienced;
            // is_silenced 2 shows the silence dialog, whose appeal button opens a chat, and makes
            // the method return true.
            if (DynamicIn.INSTANCE.getUserInfo() != null && DynamicIn.INSTANCE.getUserInfo().is_silenced() == 2) {
                isSlienced = true;
                CommonDialog.create(this).setMessage(getString(R.string.silence_content))
                        .setLeftOnclick(getString(R.string.appeal), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1673, new Class[]{View.class}, void.class)) {
                                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1673, new Class[]{View.class}, void.class);
                                } else {
                                DynamicIn.INSTANCE.startChat(TrendsDetailActivity.this, "14");
                            }
                            }
                        }).setRightClick(getString(R.string.approval), null).show();

            } else {
                isSlienced = false;
            }
            return isSlienced;
        }
    }

    /**
     * Lets a comment row's icon be updated from showCommentsItemLikeStatus; status 1 means liked,
     * 2 not liked.
     */
    private interface ItemLikeActionCallBack {
        void callBack(int status);
    }

}
