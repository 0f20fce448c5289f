/*
 * Cycles a list of SaleData entries through a one-line banner by sliding two stacked item views
 * past each other. setTipList resets the index, fills one view, plays the first swap and starts a
 * Handler loop; repeatCode then swaps every 4000 ms. Each swap fills the incoming view with the
 * next entry and animates it up from below while the other slides out upward. The parity of
 * curTipIndex picks the incoming view, and the outgoing view is hidden when the incoming animation
 * ends. Attach and detach restart and stop the loop, and tapping either view opens the expert's H5
 * page.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.welreno.common.tools.LogUtil;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.tool.BuryPointUtils;

import java.util.List;

/**
 * 用于预约信息的轮播信息栏
 * 该轮播栏利用Handler发送指定时间的消息
 * 用于更新Tip内容以及触发切换动画
 */

public class LooperTextView extends FrameLayout {

    private static final int STATUS_IN             = 0;
    private static final int STATUS_OUT            = 1;
    private static final int ANIM_DURATION         = 1000;
    private static final int ANIM_DELAYED_MILLIONS = 4000;

    private static final String DEFAULT_TEXT_COLOR  = "#2F4F4F";
    private static final int    DEFAULT_TEXT_SIZE   = 16;

    /**
     * Index of the next entry to show; getNextTip advances it, so it is even right after view_in
     * is filled and odd right after view_out is filled.
     */
    private int           curTipIndex = 0;

    /**
     * The two children take turns as incoming and outgoing view; each owns its own set of four
     * TextViews below.
     */
    private View view_in;
    private View view_out;

    private TextView doctor_name_in;
    private TextView content_before_in;
    private TextView content_after_in;
    private TextView nick_name_in;
    private TextView doctor_name_out;
    private TextView content_before_out;
    private TextView content_after_out;
    private TextView nick_name_out;

    /**
     * Shared by both views: each swap starts anim_out on one view and anim_in on the other.
     */
    private Animation anim_out;
    private Animation anim_in;

    private Handler handler = new Handler();

    private List<SaleData> tipList;

    /**
     * Time of the last swap played through updateTipAndPlayAnimationWithCheck; zero until then.
     */
    private long lastTimeMillis;

    /**
     * Reposts itself every ANIM_DELAYED_MILLIONS ms, so the loop runs until setTipList or
     * onDetachedFromWindow removes the callback.
     */
    private Runnable repeatCode = new Runnable() {
        @Override
        public void run() {
            updateTipAndPlayAnimation();
            handler.postDelayed(repeatCode, ANIM_DELAYED_MILLIONS);
        }
    };

    public LooperTextView(Context context) {
        super(context);
        initTipFrame();
        initAnimation();
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTipFrame();
        initAnimation();
    }

    public LooperTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTipFrame();
        initAnimation();
    }

    /**
     * 初始化Tip显示Frame对象
     */
    private void initTipFrame() {
        // view_in is added first and view_out second, so view_out starts drawn on top.
        view_out = newTextView(STATUS_OUT);
        view_in = newTextView(STATUS_IN);

        addView(view_in);
        addView(view_out);
    }

    /**
     * 创建一个View用于显示动画的内容
     *
     * @param type STATUS_IN 或 STATUS_OUT
     * @return 显示View实例
     */
    private View newTextView(int type) {
        // Inflated without a parent, so initTipFrame adds it with addView; the type decides which
        // field set the lookups fill.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_looper_item, null, false);

        if (type == STATUS_IN) {
            content_before_in = (TextView) view.findViewById(R.id.loop_content_before);
            nick_name_in = (TextView) view.findViewById(R.id.loop_nick_name);
            doctor_name_in = (TextView) view.findViewById(R.id.loop_doctor_name);
            content_after_in = (TextView) view.findViewById(R.id.loop_content_after);
        } else if (type == STATUS_OUT) {
            content_before_out = (TextView) view.findViewById(R.id.loop_content_before);
            nick_name_out = (TextView) view.findViewById(R.id.loop_nick_name);
            doctor_name_out = (TextView) view.findViewById(R.id.loop_doctor_name);
            content_after_out = (TextView) view.findViewById(R.id.loop_content_after);
        }
        return view;
    }
    private Drawable loadDrawable(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // Shrinks the bounds to 10 px under the minimum size, so a 40 by 40 drawable is drawn as
        // 30 by 30.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() - 10, drawable.getMinimumHeight() - 10);
        return drawable;
    }

    /**
     * 初始化切换动画
     */
    private void initAnimation() {
        // Y values are fractions of the view's own height: anim_out moves from 0 to -1, leaving
        // upward by one full height, and anim_in moves from 1 to 0, rising from one height below
        // into place.
        anim_out = newAnimation(0f, -1f);
        anim_in = newAnimation(1f, 0f);
        // Only anim_in has a listener: once the incoming view settles, the outgoing one is hidden.
        anim_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                updateViewVisibility();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private Animation newAnimation(float startY, float endY) {
        Animation anim_out = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, startY, Animation.RELATIVE_TO_SELF, endY);
        anim_out.setDuration(ANIM_DURATION);
        anim_out.setInterpolator(new DecelerateInterpolator());
        return anim_out;
    }
    /**
     * 进行状态检测
     * 判断是否小于规定的切换动画时长
     */
    private void updateTipAndPlayAnimationWithCheck() {
        // Plays a swap only if at least ANIM_DURATION has passed, so a call 600 ms after the last
        // swap returns without doing anything.
        long dt = System.currentTimeMillis() - lastTimeMillis;
        if (dt >= ANIM_DURATION) {
            lastTimeMillis = System.currentTimeMillis();
            updateTipAndPlayAnimation();
        }
    }

    /**
     * 隐藏哪个控件View
     */
    private void updateViewVisibility() {
        // Runs after updateTip has advanced the index, so even means view_in just came in and
        // view_out is hidden; odd means the reverse.
        if (curTipIndex % 2 == 0) {
            view_out.setVisibility(INVISIBLE);
        } else {
            view_in.setVisibility(INVISIBLE);
        }
    }

    /**
     * 更新TIP内容
     * 同时触发切换动画
     */
    private void updateTipAndPlayAnimation() {
        // Both are made visible first because the previous swap left the view that is about to
        // come in invisible.
        view_in.setVisibility(VISIBLE);
        view_out.setVisibility(VISIBLE);
        // Even index: view_out gets the next entry and slides in while view_in slides out, and
        // view_in is brought to the front so the leaving view is drawn over the arriving one. An
        // odd index does the same with the roles swapped.
        if (curTipIndex % 2 == 0) {
            updateTip(STATUS_OUT);
            view_in.startAnimation(anim_out);
            view_out.startAnimation(anim_in);
            bringChildToFront(view_in);
        } else {
            updateTip(STATUS_IN);
            view_out.startAnimation(anim_out);
            view_in.startAnimation(anim_in);
            bringChildToFront(view_out);
        }
    }

    /**
     * 更新Tip的显示内容
     */
    private void updateTip(int type) {
        // With a null or empty list nothing is filled and the index does not move.
        SaleData tip = getNextTip();
        if (tip != null) {

            //更新TextView显示文字
            if (type == STATUS_IN) {
                content_before_in.setText(tip.content_before);
                nick_name_in.setText(tip.nick_name);
                doctor_name_in.setText(tip.doctor_name);
                content_after_in.setText(tip.content_after);

                //点击打开专家详情页
                view_in.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("click sale banner content: " + tip.content_before + tip.nick_name + "预约了" + tip.doctor_name + tip.content_after);
                        BuryPointUtils.getInstance().createMap().put("show_name", tip.content_before + tip.nick_name + "预约了" + tip.doctor_name + tip.content_after).burryPoint("Article_shuffling");
                        // Builds H5 page params from the doctor id and attaches share data made
                        // from the doctor's name with a studio suffix, avatar and description.
                        H5Params mH5Params = new H5Params("https://h2.app.example/experts/" + tip.doctor_id, null);
                        if (!TextUtils.isEmpty("http://m.app.example/experts/" + tip.doctor_id)) {
                            ShareData shareData = new ShareData("http://m.app.example/experts/" + tip.doctor_id,
                                    tip.doctor_name + "咨询工作室", tip.doctor_head, tip.doctor_desc);
                            mH5Params.setShareData(shareData);
                        }
                        NewH5Activity.start(getContext(), mH5Params);
                    }

                });
            } else if (type == STATUS_OUT) {
                content_before_out.setText(tip.content_before);
                nick_name_out.setText(tip.nick_name);
                doctor_name_out.setText(tip.doctor_name);
                content_after_out.setText(tip.content_after);

                //点击打开专家详情页
                view_out.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        H5Params mH5Params = new H5Params("https://h2.app.example/experts/" + tip.doctor_id, null);
                        if (!TextUtils.isEmpty("http://m.app.example/experts/" + tip.doctor_id)) {
                            ShareData shareData = new ShareData("http://m.app.example/experts/" + tip.doctor_id,
                                    tip.doctor_name + "咨询工作室", tip.doctor_head, tip.doctor_desc);
                            mH5Params.setShareData(shareData);
                        }
                        NewH5Activity.start(getContext(), mH5Params);
                    }

                });
            }

        }
    }

    /**
     * 获取下一个Tip
     *
     * @return Tip信息
     */
    private SaleData getNextTip() {
        // Reads, then advances; the modulo wraps the index, so with 3 entries an index of 5 reads
        // entry 2.
        return isListEmpty(tipList) ? null : tipList.get(curTipIndex++ % tipList.size());
    }

    /**
     * 判断列表是否为空
     *
     * @param list 列表
     * @return true - 为空, false - 不为空
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 设置Tips列表
     *
     * @param tipList Tips列表
     */
    public void setTipList(List<SaleData> tipList) {
        // Drops any pending tick first, so repeated calls do not run two loops at once.
        handler.removeCallbacks(repeatCode);
        this.tipList = tipList;
        curTipIndex = 0;
        // Pre-fills view_out with entry 0 and leaves the index at 1, so the first swap slides
        // entry 0 out and entry 1 in; with 3 entries later ticks then show entries 2, 0, 1 and so
        // on.
        updateTip(STATUS_OUT);
        updateTipAndPlayAnimation();
        handler.postDelayed(repeatCode, ANIM_DELAYED_MILLIONS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting leaves at most one pending tick; the loop restarts only if
        // setTipList has supplied a list.
        handler.removeCallbacks(repeatCode);
        if (tipList != null) {
            handler.postDelayed(repeatCode, ANIM_DELAYED_MILLIONS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop, so repeatCode no longer reposts itself once the view is detached.
        handler.removeCallbacks(repeatCode);
        super.onDetachedFromWindow();
    }
}
