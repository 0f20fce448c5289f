/*
 * Shows an auto-scrolling image banner with a row of dot indicators, and turns each banner tap
 * into tracking calls plus a jump to an in-app screen or web page. A daemon Timer ticks once a
 * second on its own thread, and every fifth tick posts to the main thread to step the pager
 * forward, wrapping at the end. setData must run before auto-advance does anything: it rebuilds
 * the dots and pages from the list, installs a new adapter and only then sets isInitFinish. Swipes
 * feed back into the shared countImg through the page listener, so the next automatic step
 * continues from the page the user chose. startBanner and stopBanner pause ticking, while onCancel
 * ends the timer for good.
 */
package com.jalvitra.welreno.home.itemView;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evbevia.lib.util.LogUtil;
import com.evbevia.lib.util.SizeUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.common.adapter.HeadPagerAdapter;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.course.CourseActivity;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.home.search.ExpertSearchActivity;
import com.jalvitra.welreno.phonecall.main.PhoneCallActivity;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.trends.trendsDetail.TrendsDetailActivity;
import com.jalvitra.welreno.view.DisallowParentTouchViewPager;
import com.jalvitra.welreno.view.FixRequestDisallowTouchEventPtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HeadViewPager extends RelativeLayout {
    @BindView(com.jalvitra.welreno_atk7.R.id.viewPager)
     DisallowParentTouchViewPager viewPager;
    @BindView(R.id.index_viewGroup)
     LinearLayout group;

    HeadPagerAdapter adapter;
    ImageView[] mImageViews;
    ImageView[] tips;
    List<String> mlist = new ArrayList<>();
    /**
     * Gate read by updateUI; stays false until the first setData has built an adapter.
     */
    boolean isInitFinish = false;
    /**
     * Index of the current page, written by updateUI and by onPageSelected on the main thread.
     */
    int countImg = 0;
    private Timer mTimer;
    /**
     * Pause flag set by stopBanner and cleared by startBanner, read on the timer thread.
     */
    private boolean isNeedStop = false;
    /**
     * Count of ticks taken while not paused; only its value modulo 5 matters.
     */
    private int dcTime = 0;
    private long timeDown, timeUp;

    /**
     * Every constructor inflates the layout into this view, binds the fields, then starts the
     * timer, so ticks run from construction even before any data arrives.
     */
    public HeadViewPager(Context context) {
        super(context);
        inflate(context, R.layout.ui_head_view_pager,this);
        ButterKnife.bind(this);
        init();

    }

    public HeadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_head_view_pager,this);
        ButterKnife.bind(this);
        init();
    }

    public HeadViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_head_view_pager,this);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        mTimer = new Timer(true);
        // Delay 0 and period 1000 ms: ticks fall at 0, 1, 2, 3 and 4 seconds, dcTime reaches 5 on
        // the fifth one, so the first advance comes about four seconds after construction.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A paused tick returns before dcTime++, so the five-tick count freezes and
                // resumes where it stopped rather than restarting.
                if (isNeedStop) return;
                LogUtil.d("dcTime: " + dcTime);
                dcTime++;
                // Advance the banner every five ticks of the one-second timer
                if (dcTime % 5 == 0) {
                    updateUI();
                }
            }
        }, 0, 1000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int t = ev.getAction();
        if (t == MotionEvent.ACTION_DOWN) {
            LogUtil.d("action down");
            timeDown = System.currentTimeMillis();
            viewPager.isClick = true;
        }else if (t == MotionEvent.ACTION_UP) {
            LogUtil.d("action up or cancel");
            timeUp = System.currentTimeMillis();
            viewPager.isClick = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    void updateUI() {
        LogUtil.d("updateUI");
        // The TimerTask runs on the Timer's thread, and views may only be changed on the main
        // thread, so the step is re-posted there through a one-item Observable.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> {
                // Before the first setData the adapter is null, so this check is what keeps
                // getCount from being called on it.
                if (!isInitFinish) {
                    return;
                }
                countImg++;
                // With 3 pages, countImg goes 1, 2, then 3 % 3 = 0, back to the first page; with
                // no pages it divides by 1 and stays 0.
                countImg %= (adapter.getCount() == 0 ? 1 : adapter.getCount());
                // Changing the page fires onPageSelected, which writes countImg back and moves the
                // selected dot.
                viewPager.setCurrentItem(countImg);
            });
    }

    public void fixTouch(FixRequestDisallowTouchEventPtrFrameLayout ptr) {
        viewPager.setNestParent(ptr);
    }

    public void setData(final List<ResponseStruct.HomePagePic> headList) {

        // Kept false while pages are rebuilt and set true at the end, so the auto-advance check is
        // closed during the rebuild.
        isInitFinish = false;

        int count = headList.size();

        tips = new ImageView[count];


        // Drops the previous dots so that repeated setData calls don't stack them.
        group.removeAllViews();

        for (int i = 0; i < count; i++){

            ImageView imageView = new ImageView(getContext());
            int width = SizeUtil.dp2px(getContext(),10);
            int height = SizeUtil.dp2px(getContext(),10);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            tips[i] = imageView;

            // Dot 0 starts selected to match countImg, which is reset to 0 at the end.
            if(i == 0){
                tips[i].setBackgroundResource(R.drawable.tip_select);
            }else{
                tips[i].setBackgroundResource(R.drawable.tip_unselect);
            }

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            group.addView(imageView, layoutParams);

        }

        mImageViews = new ImageView[count];
        for (int i = 0; i < mImageViews.length; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide loads the image by URL into the view asynchronously; the page appears before
            // its picture does.
            Glide.with(getContext()).load(headList.get(i).image_url).into(imageView);
            // Anonymous classes can only capture effectively final locals, so the loop index is
            // copied here.
            final int finalI = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap first records the analytics point, the UM event and the server
                    // counter, then navigates; the counter call is asynchronous and its errors are
                    // ignored, so navigation never waits on it.
                    BuryPointUtils.getInstance().createMap()
                            .put("banner_name", headList.get(finalI).title)
                            .put("banner_ID", headList.get(finalI).focId)
                            .burryPoint("banner");
                    UMEventUtils.um_ad(getContext());
                    ResponseStruct.HomePagePic homePagePic = headList.get(finalI);
                    int foc_id = homePagePic.focId;
                    FocusClickCounter(foc_id);
                    // Share fields default to empty so that the TextUtils.isEmpty(share_url)
                    // checks below skip attaching share data when the item has none.
                    String share_title = "";
                    String share_head = "";
                    String share_context = "";
                    String share_url = "";
                    if(homePagePic.shareData != null) {
                        share_title = homePagePic.shareData.getTitle();
                        share_head = homePagePic.shareData.getCover();
                        share_context = homePagePic.shareData.getDesc();
                        share_url = homePagePic.shareData.getShare_url();
                    }
                    // link_type is a string code; an unmatched code starts nothing, though the
                    // tracking above has already run. Codes 3, 4 and 6 open link_url as given.
                    switch (homePagePic.link_type) {
                        case "1":
                            // split takes link_url up to the first "list", and the code re-appends
                            // that word: "a/list/b" gives st[0] "a/" and the page "a/list"; a URL
                            // without "list" gets "list" added to its end.
                            String[] st = homePagePic.link_url.split("list");
                            H5Params h5Params = new H5Params(st[0] + "list", null);
                            if(!TextUtils.isEmpty(share_url)){
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h5Params.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h5Params);
                            break;
                        case "2":
                            Intent intent;
                            // Here link_url holds a keyword, not a URL; "ask" and unknown keywords
                            // start nothing, and the trend, topic and fm ids are read from
                            // share_url.
                            switch (homePagePic.link_url) {
                                case "ask":
                                    break;
                                case "listen":
                                    intent = new Intent(getContext(),PhoneCallActivity.class);
                                    // Starting an activity from a context that isn't an Activity
                                    // requires FLAG_ACTIVITY_NEW_TASK, which every direct Intent
                                    // here adds.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                    break;
                                case "active":
                                    intent = new Intent(getContext(),TrendsDetailActivity.class);
                                    intent.putExtra("trend_id", homePagePic .share_url);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                    break;
                                case "topic":
                                    intent = new Intent(getContext(),TopicDetailActivity.class);
                                    intent.putExtra("topic_id", homePagePic .share_url);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                    break;
                                case "fm":
                                    intent = new Intent(getContext(),FMDetailActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // share_url must hold a decimal integer; otherwise the
                                    // NumberFormatException is caught and the click does nothing.
                                    try {
                                        intent.putExtra("id", Integer.valueOf(homePagePic.share_url));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                    getContext().startActivity(intent);
                                    break;
                            }
                            break;
                        case "3":
                            H5Params h5 = new H5Params(homePagePic.link_url, null);
                            if(!TextUtils.isEmpty(share_url)){
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h5.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h5);
                            break;
                        case "4":
                            H5Params h5params = new H5Params(homePagePic.link_url, null);
                            if(!TextUtils.isEmpty(share_url)){
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h5params.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h5params);
                            break;
                        case "5":
                            // Opens the expert search prefilled with the item's search_name.
                            ExpertSearchActivity.Companion.start(getContext(),homePagePic.search_name);
                            break;
                        case "6":
                            H5Params h = new H5Params(homePagePic.link_url, null);
                            if(!TextUtils.isEmpty(share_url)){
                                ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
                                h.setShareData(shareData);
                            }
                            NewH5Activity.start(getContext(), h);
                            break;
                        case "9":
                            intent = new Intent(getContext(),CourseActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            break;
                    }
                }
            });

            mImageViews[i] = imageView;
        }

        // The adapter is built over the views array just made, so the page count equals
        // headList.size() and the dot count.
        adapter = new HeadPagerAdapter(mImageViews);
        viewPager.setAdapter(adapter);
        // setOnPageChangeListener replaces the listener from any earlier setData rather than
        // adding a second one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps countImg in step with swipes, so the next timer step goes on from the page
                // the user left.
                countImg = position;



                // Page and dot counts are equal, so the modulo leaves position unchanged: page 2
                // of 3 selects dot 2.
                setImageBackground(position % tips.length);

            }
        });

        isInitFinish = true;
        // Back at 0 to match the first page and the dot marked selected above.
        countImg = 0;
    }

    /**
     * Banner点击次数累计
     */
    private void FocusClickCounter(int foc_id) {
        // Builds the counter command from foc_id and the fixed value 2, sends it on the io
        // scheduler, and passes empty success and error callbacks, so the outcome is never
        // reported.
        Command.FocusClickCounterCmd cmd = new Command.FocusClickCounterCmd(foc_id, 2);
        RetrofitUtils.focusClickCounter(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                }, throwable -> {
                });
    }


    /**
     * Marks exactly one dot selected when selectItems is within range, and none when it isn't.
     */
    private void setImageBackground(int selectItems){
        for(int i=0; i<tips.length; i++){
            if(i == selectItems){
                tips[i].setBackgroundResource(R.drawable.tip_select);
            }else{
                tips[i].setBackgroundResource(R.drawable.tip_unselect);
            }
        }
    }
    /**
     * Only stored and returned for callers; nothing in this class reads it.
     */
    private ArrayList<ResponseStruct.Keyworks> hotSearch;

    public void setHotSearch(ArrayList<ResponseStruct.Keyworks> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public ArrayList<ResponseStruct.Keyworks> getHotSearch() {
        return hotSearch;
    }

    /**
     * Only clears the pause flag; it can't restart a timer that onCancel has ended.
     */
    public void startBanner() {
         isNeedStop = false;
     }

    public void stopBanner() {
         isNeedStop = true;
     }

    /**
     * Timer.cancel is permanent, so after this no more ticks run on this view, and startBanner has
     * no effect on auto-advance.
     */
    public void onCancel() {
        if (mTimer != null) {
            LogUtil.d("timer cancel");
            mTimer.cancel();
        }

    }

}
