/*
 * Turns a pager and a row of dot indicators into an auto-advancing banner. The constructors
 * inflate the layout, look up the pager and dot container, and start a daemon Timer whose
 * background ticks, while not paused, post a page advance to the main thread through an
 * Observable. setAdapter builds one dot per page and keeps countImg in step with the selected
 * page, so automatic advancing continues from wherever the user swiped. startBanner and stopBanner
 * only pause and resume the count; the timer thread runs until onCancel cancels it.
 */
package com.welreno.ydlcommon.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.RxImageTool;
import com.welreno.ydlcommon.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

public class LoopViewPager extends RelativeLayout {
    /**
     * Each guarded method below hands its call to PatchProxy.accessDispatch when
     * PatchProxy.isSupport returns true for this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The pager exposes isClick, which dispatchTouchEvent sets on a down event and clears on an up
     * event.
     */
    DisallowParentTouchViewPager viewPager;
    ImageView[] mImageViews;
    ImageView[] tips;
    LinearLayout group;
    /**
     * Guards updateUI, so ticks before setAdapter finishes do nothing; adapter is still null until
     * then.
     */
    boolean isInitFinish = false;
    /**
     * Index of the page the banner treats as current; updateUI advances it and onPageSelected
     * overwrites it.
     */
    int countImg = 0;
    private Timer mTimer;
    private PagerAdapter adapter;
    private boolean isNeedStop = false;
    /**
     * Keeps its value while paused, so resuming continues the five-tick phase: paused at 7, the
     * next advance comes at 10, about three seconds after startBanner.
     */
    private int dcTime = 0;


    /**
     * Each constructor inflates the layout before initView, because the lookups there need the
     * inflated children, and then starts the timer.
     */
    public LoopViewPager(Context context) {
        super(context);
        inflate(context, R.layout.head_view_pager, this);
        initView();
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_view_pager, this);
        initView();
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.head_view_pager, this);
        initView();
        init();
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8782, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8782, new Class[]{}, Void.TYPE);
        } else {
            viewPager = (DisallowParentTouchViewPager) findViewById(R.id.viewPager);
            group = (LinearLayout) findViewById(R.id.index_viewGroup);
        }

    }

    void init() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8783, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8783, new Class[]{}, Void.TYPE);
        } else {
            // A daemon timer does not keep the process alive, but its thread still runs until
            // cancel() is called.
            mTimer = new Timer(true);
            // ticks every second; the banner advances on every fifth tick
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8780, new Class[]{}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8780, new Class[]{}, Void.TYPE);
                    } else {
                        // run() executes on the timer's background thread, so it only counts and
                        // leaves all view changes to updateUI.
                        if (!isNeedStop) {
                            dcTime++;
                            if (dcTime % 5 == 0) {
                                updateUI();
                            }
                        }
                    }
                }
            }, 0, 1000);
        }
    }

    private long timeDown;
    private long timeUp;

    /**
     * Sees every touch before the children; it records timestamps and marks the pager's isClick
     * between down and up, then passes the event on unchanged, so nothing here consumes touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 8784, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 8784, new Class[]{MotionEvent.class}, Boolean.TYPE);
        } else {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                LogUtil.d("action down");
                timeDown = System.currentTimeMillis();
                viewPager.isClick = true;
            } else if (action == MotionEvent.ACTION_UP) {
                LogUtil.d("action up or cancel");
                timeUp = System.currentTimeMillis();
                viewPager.isClick = false;
            }
            return super.dispatchTouchEvent(ev);
        }

    }

    void updateUI() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8785, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8785, new Class[]{}, Void.TYPE);
        } else {
            // Observable.just(0) only carries a signal; observeOn moves the page change to the
            // main thread, because views must not be changed from the timer thread.
            Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 9491, new Class[]{Object.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 9491, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        if (isInitFinish) {
                            countImg++;
                            // Wraps around: with 3 pages and countImg at 2 the increment gives 3,
                            // and 3 % 3 is 0, the first page. A count of 0 is replaced by 1 so the
                            // modulo never divides by zero, leaving countImg at 0.
                            countImg %= adapter.getCount() == 0 ? 1 : adapter.getCount();
                            // Changing the page triggers onPageSelected, which sets countImg again
                            // and moves the selected dot.
                            viewPager.setCurrentItem(countImg);
                        }
                    }
                }
            });
        }
    }


    public void fixTouch(FixRequestDisallowTouchEventPtrFrameLayout pf) {
        if (PatchProxy.isSupport(new Object[]{pf}, this, changeQuickRedirect, false, 8786, new Class[]{FixRequestDisallowTouchEventPtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pf}, this, changeQuickRedirect, false, 8786, new Class[]{FixRequestDisallowTouchEventPtrFrameLayout.class}, Void.TYPE);
        } else {
            viewPager.setNestParent(pf);
        }
    }

    /**
     * The adapter must not be null, since getCount is called on it directly. isInitFinish is
     * cleared first so a tick landing mid-rebuild skips advancing, and it is set again only once
     * the dots and listener are in place.
     */
    public void setAdapter(PagerAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, changeQuickRedirect, false, 8787, new Class[]{PagerAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, changeQuickRedirect, false, 8787, new Class[]{PagerAdapter.class}, Void.TYPE);
        } else {
            this.adapter = adapter;
            isInitFinish = false;
            int count = adapter.getCount();
            // One dot per page; onPageSelected indexes this array with position % tips.length.
            tips = new ImageView[count];
            group.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                // Each dot is 10 dp square, while the margins below are 5 raw pixels, not dp.
                int tipSize = RxImageTool.dp2px(10);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(tipSize, tipSize));
                tips[i] = imageView;
                // The first dot starts selected, matching countImg being reset to 0 further down.
                if (i == 0) {
                    tips[i].setBackgroundResource(R.drawable.tip_select);

                } else {
                    tips[i].setBackgroundResource(R.drawable.tip_unselect);

                }
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                group.addView(imageView, layoutParams);
            }
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 8781, new Class[]{int.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 8781, new Class[]{int.class}, Void.TYPE);
                    } else {
                        // A manual swipe to index 4 sets countImg to 4, so the next automatic
                        // advance goes to index 5, or to 0 when there are five pages.
                        countImg = position;
                        setImageBackground(position % tips.length);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            isInitFinish = true;
            countImg = 0;
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Marks exactly one dot as selected; a selectItems outside 0 to tips.length - 1 leaves every
     * dot unselected.
     */
    private void setImageBackground(int selectItems) {
        if (PatchProxy.isSupport(new Object[]{selectItems}, this, changeQuickRedirect, false, 8788, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{selectItems}, this, changeQuickRedirect, false, 8788, new Class[]{int.class}, Void.TYPE);
        } else {
            for (int i = 0; i < tips.length; i++) {
                if (i == selectItems) {
                    tips[i].setBackgroundResource(R.drawable.tip_select);
                } else {
                    tips[i].setBackgroundResource(R.drawable.tip_unselect);
                }
            }
        }
    }

    /**
     * Only resumes counting; it does not restart a timer stopped by onCancel.
     */
    public void startBanner() {
        isNeedStop = false;
    }


    public void stopBanner() {
        isNeedStop = true;
    }

    /**
     * Cancelling ends this Timer for good: init() runs only from the constructors, so after this
     * the banner never advances again, even after startBanner.
     */
    public void onCancel() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8789, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8789, new Class[]{}, Void.TYPE);
        } else {
            if (mTimer != null) {
                LogUtil.d("timer cancel");
                mTimer.cancel();
            }
        }
    }
}
