/*
 * Auto-scrolling banner: a ViewPager of image pages plus a row of indicator dots, both built from
 * a list of HomePagePic by setData. A daemon Timer ticks once a second on its own thread, and
 * every fifth counted tick posts a page advance to the main thread. startBanner and stopBanner
 * only gate those ticks, while onCancel ends the timer for good. countImg is shared by the
 * auto-advance and the page-change listener, so a manual swipe sets where the next advance starts.
 * Tapping a page records the click, then opens an H5 page, a native screen or an expert search,
 * chosen by the item's link_type.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.bean.Keyworks;
import com.jalvitra.welreno.data.AppDataManager;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.RxImageTool;
import com.welreno.consultant.ExpertSearchActivity;
import com.welreno.course.CourseActivity;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.fm.FMDetailActivity;
import com.welreno.phonecall.PhoneCallActivity;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.utils.UMEventUtils;
import com.welreno.ydlcommon.view.DisallowParentTouchViewPager;
import com.welreno.ydlcommon.view.FixRequestDisallowTouchEventPtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class HeadViewPager extends RelativeLayout {

    DisallowParentTouchViewPager viewPager;
    /**
     * Indicator dots, one per banner item and index-aligned with mImageViews; rebuilt by each
     * setData call.
     */
    ImageView[] tips;
    ImageView[] mImageViews;
    LinearLayout group;
    /**
     * Null until the first setData, which is why updateUI checks isInitFinish before touching it.
     */
    HeadPagerAdapter adapter;
    /**
     * Created once in init from every constructor; after onCancel it is not recreated, so the
     * banner no longer auto-advances.
     */
    private Timer mTimer;
    /**
     * Kept only for callers through the getter and setter; nothing else in this class reads it.
     */
    private ArrayList<Keyworks> hotSearch;

    public HeadViewPager(Context context) {
        super(context);
        // Inflates into this layout itself, so the ids looked up in initView are found among its
        // children; initView must follow this call.
        inflate(context, R.layout.ui_head_view_pager, this);
        initView();
        init();
    }

    public HeadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_head_view_pager, this);
        initView();
        init();
    }

    public HeadViewPager(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        inflate(context, R.layout.ui_head_view_pager, this);
        initView();
        init();
    }

    private void initView() {
        viewPager = (DisallowParentTouchViewPager) findViewById(R.id.viewPager);
        group = (LinearLayout) findViewById(R.id.index_viewGroup);
    }

    /**
     * False while setData rebuilds the pages; updateUI skips paging until it turns true.
     */
    boolean isInitFinish = false;
    /**
     * Index of the current page; advanced by updateUI and overwritten by onPageSelected on each
     * swipe.
     */
    int countImg = 0;

    void init() {
        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        mTimer = new Timer(true);
        // Delay 0 and period 1000 ms: the first tick runs at once, then once a second.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // While stopped, the tick is skipped without counting, so dcTime resumes from the
                // same value after startBanner.
                if (isNeedStop) {
                    return;
                }
                LogUtil.d("dcTime: " + dcTime);
                dcTime++;
                // Every fifth counted tick, about every five seconds, advances the banner; e.g.
                // ticks 5, 10 and 15 call updateUI.
                if (dcTime % 5 == 0) {
                    updateUI();
                }
            }
        }, 0, 1000);
    }

    private long timeDown;
    private long timeUp;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only down and up are handled; every other action passes through unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.d("action down");
                timeDown = System.currentTimeMillis();
                // The flag stays true on the pager from the finger going down until it lifts.
                viewPager.isClick = true;
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.d("action up or cancel");
                timeUp = System.currentTimeMillis();
                viewPager.isClick = false;
                break;
            default:
                break;
        }

        // Always forwarded, so the pager and page images still receive every event.
        return super.dispatchTouchEvent(event);
    }

    void updateUI() {
        LogUtil.d("updateUI");
        // The timer calls this on its own thread; observeOn moves the page change to the main
        // thread, where views may be touched.
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (isInitFinish) {
                        countImg++;
                        // Wraps to the first page after the last, e.g. with 3 pages countImg 2
                        // becomes 3 % 3 = 0; a divisor of 1 when the adapter is empty avoids
                        // division by zero.
                        countImg = countImg % ((adapter.getCount() == 0) ? 1 : adapter.getCount());
                        viewPager.setCurrentItem(countImg);
                    }
                });
    }

    /**
     * Hands the enclosing FixRequestDisallowTouchEventPtrFrameLayout to the pager via
     * setNestParent.
     */
    public void fixTouch(FixRequestDisallowTouchEventPtrFrameLayout layout) {
        viewPager.setNestParent(layout);
    }

    /**
     * Count of timer ticks taken while not stopped; only its remainder by 5 matters.
     */
    private int dcTime = 0;

    /**
     * Rebuilds dots and pages from headList; it creates and removes views, so it must run on the
     * main thread.
     */
    public void setData(final List<HomePagePic> headList) {
        isInitFinish = false;
        // An empty list gives no dots or pages; headList must not be null.
        int count = headList.size();
        tips = new ImageView[count];
        group.removeAllViews();

        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            int picW = RxImageTool.dp2px(10f);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(picW, picW));
            tips[i] = imageView;
            // Only the first dot starts selected, matching page 0.
            if (i == 0) {
                tips[i].setBackgroundResource(R.drawable.tip_select);
            } else {
                tips[i].setBackgroundResource(R.drawable.tip_unselect);
            }

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Margins are raw pixels, 5 on each side of a dot.
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            group.addView(imageView, layoutParams);
        }
        mImageViews = new ImageView[count];

        for (int i = 0; i < mImageViews.length; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide loads each image_url asynchronously into its page.
            Glide.with(getContext()).load(headList.get(i).image_url).into(imageView);
            // Copy of the index for the click listener, which looks up the clicked item only when
            // tapped.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the click with banner name and id and sends an analytics event
                    // before any navigation.
                    BuryPointUtils.getInstance().createMap().put("banner_name", headList.get(finalI).title).put("banner_ID", headList.get(finalI).focId).burryPoint("banner");
                    UMEventUtils.um_ad(getContext());
                    HomePagePic bizBean = headList.get(finalI);
                    int foc_id = bizBean.focId;
                    // Reports the click to the server in the background; its result never affects
                    // navigation.
                    FocusClickCounter(foc_id);
                    // Share fields stay empty when the item has no shareData, and a share is
                    // attached below only if share_url is non-empty.
                    String share_title = "";
                    String share_head = "";
                    String share_context = "";
                    String share_url = "";
                    if (bizBean.shareData != null) {
                        share_title = bizBean.shareData.getTitle();
                        share_head = bizBean.shareData.getCover();
                        share_context = bizBean.shareData.getDesc();
                        share_url = bizBean.shareData.getShare_url();
                    }
                    // link_type is a string code; codes not listed here do nothing.
                    switch (bizBean.link_type) {
                        case "1":
                            // Keeps the URL up to and including the first "list", e.g. "a/list/b"
                            // becomes "a/list"; without "list" the whole URL gets "list" appended,
                            // e.g. "page" becomes "pagelist".
                            String[]st=bizBean.link_url.split("list");
                            H5Params h5Params = new H5Params(st[0] + "list", null);
                            if (!TextUtils.isEmpty(share_url)) {
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h5Params.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h5Params);
                            break;
                        case "2":
                            // 原生页面
                            switch (bizBean.link_url) {
                                case "fm":
                                    Intent intentfm = new Intent(getContext(), FMDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    // For native pages the target id travels in share_url, not
                                    // link_url; a non-numeric value is caught and the click does
                                    // nothing, as in the "active" case.
                                    int fmId;
                                    try {
                                        fmId = Integer.valueOf(bizBean.share_url);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                    bundle.putInt("id", fmId);
                                    intentfm.putExtra("bundle", bundle);
                                    // NEW_TASK lets startActivity succeed even if the view's
                                    // context is not an Activity.
                                    intentfm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intentfm);
                                    break;
                                case "topic": // 话题
                                    Intent intenttc = new Intent(getContext(), TopicDetailActivity.class);
                                    // The topic id is passed as the raw string, without parsing.
                                    intenttc.putExtra("topic_id", bizBean.share_url);
                                    intenttc.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intenttc);
                                    break;
                                case "active": // 动态
                                    try {
                                        // A non-numeric share_url throws, is caught and logged,
                                        // and no screen opens.
                                        TrendsDetailActivity.start(getContext(), Integer.valueOf(bizBean.share_url), false, false, false, false, 0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "ask": // 提问
                                    break;
                                case "listen": // 听听
                                    // 听听页面
                                    Intent intent = new Intent(getContext(), PhoneCallActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // Codes 3, 4 and 6 open link_url unchanged in the H5 screen; only code 1
                        // trims it.
                        case "3":
                            H5Params h5Params1 = new H5Params(bizBean.link_url, null);
                            if (!TextUtils.isEmpty(share_url)) {
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h5Params1.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h5Params1);
                            break;
                        case "4":
                            H5Params h5Params2 = new H5Params(bizBean.link_url, null);
                            if (!TextUtils.isEmpty(share_url)) {
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h5Params2.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h5Params2);
                            break;
                        case "5":
                            // 搜索专家
                            ExpertSearchActivity.Companion.start(getContext(), bizBean.search_name);
                            break;
                        case "6":
                            H5Params h5Params3 = new H5Params(bizBean.link_url, null);
                            if (!TextUtils.isEmpty(share_url)) {
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h5Params3.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h5Params3);
                            break;
                        case "9":
                            Intent intent = new Intent(getContext(), CourseActivity.class);
                            // The bundle is attached empty.
                            Bundle bundle = new Bundle();
                            intent.putExtra("bundle", bundle);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            break;

                        default:
                            break;
                    }
                }
            });
            mImageViews[i] = imageView;
        }


        // The adapter is built from the page image array; a new adapter replaces any previous one
        // on the pager.
        adapter = new HeadPagerAdapter(mImageViews);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncing countImg here makes auto-advance continue from a page the user swiped
                // to.
                countImg = position;
                // The remainder maps the page position onto a dot index.
                setImageBackground(position % tips.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Set last so paging resumes only once the adapter and listener are in place; countImg
        // restarts at the first page.
        isInitFinish = true;
        countImg = 0;
    }

    /**
     * 焦点点击计数
     *
     * @param focId
     */
    private void FocusClickCounter(int focId) {
        // Sends focId with a fixed second value of 2; success and errors are both ignored, so the
        // call is fire-and-forget.
        AppDataManager.INSTANCE.getHttp().focusClickCounter(new FocusClickCounterParam(focId, 2))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                    }
                });
    }

    /**
     * 设置选中的tip的背景，正确显示小圆点
     *
     * @param selectItems
     */
    private void setImageBackground(int selectItems) {
        // Exactly one dot is marked selected when selectItems is in range; otherwise all show
        // unselected.
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.tip_select);
            } else {
                tips[i].setBackgroundResource(R.drawable.tip_unselect);
            }
        }
    }

    public void setHotSearch(ArrayList<Keyworks> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public ArrayList<Keyworks> getHotSearch() {
        return this.hotSearch;
    }

    /**
     * Set by stopBanner and cleared by startBanner; it only skips timer ticks and never cancels
     * the timer.
     */
    private boolean isNeedStop = false;

    public void startBanner() {
        isNeedStop = false;
    }

    public void stopBanner() {
        isNeedStop = true;
    }

    /**
     * Cancels the timer for good; a cancelled Timer cannot be rescheduled and startBanner creates
     * no new one, so auto-advance ends for this view.
     */
    public void onCancel() {
        if (mTimer != null) {
            LogUtil.d("timer cancel");
            mTimer.cancel();
        }
    }
}
