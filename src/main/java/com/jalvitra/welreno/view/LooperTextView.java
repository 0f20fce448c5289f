/*
 * Shows a strip of sale tips that rotate vertically through two inflated copies of one item
 * layout, one sliding up and out while the other slides in from below. setTipList installs the
 * list, fills the first copy, plays the first swap at once and starts a Handler chain that repeats
 * the swap. curTipIndex is shared state: getNextTip advances it, and its parity decides which copy
 * gets the next tip, which copy animates in, and which copy is hidden when the incoming animation
 * ends. Attach and detach stop or restart the chain, and each copy's click listener opens an H5
 * page for the doctor in the tip it currently shows.
 */
package com.jalvitra.welreno.view;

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

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;

import java.util.List;

/**
 * 上下滚动轮播的预约提示条
 */

public class LooperTextView extends FrameLayout {

    private static final String DEFAULT_TEXT_COLOR = "#2F4F4F";
    private static final int DEFAULT_TEXT_SIZE = 16;
    private static final int ANIM_DURATION = 1000;
    /**
     * Time from the start of one swap to the start of the next; it includes the ANIM_DURATION of
     * 1000 ms, so each tip stays still for about 3000 ms.
     */
    private static final int ANIM_DELAYED_MILLIONS = 4000;
    /**
     * Flags passed to newTextView and updateTip to pick which set of TextViews, the *_in ones or
     * the *_out ones, is bound or filled.
     */
    private static final int STATUS_IN = 0;
    private static final int STATUS_OUT = 1;
    
    private List<ResponseStruct.SaleData> tipList;
    
    /**
     * Counts how many tips have been taken; it is used modulo the list size to pick the tip and
     * modulo 2 to pick the view.
     */
    private int curTipIndex = 0;
    
    /**
     * The two stacked copies of home_looper_item; each View keeps its four TextViews in the
     * matching *_in or *_out fields so updateTip can refill them without looking them up again.
     */
    private View view_in;
    private TextView content_before_in;
    private TextView nick_name_in;
    private TextView doctor_name_in;
    private TextView content_after_in;
    private View view_out;
    private TextView content_before_out;
    private TextView nick_name_out;
    private TextView doctor_name_out;
    private TextView content_after_out;
    private Animation anim_in;
    private Animation anim_out;

    /**
     * Starts at 0, so the first throttled call always passes the 1000 ms check.
     */
    private long lastTimeMillis;
    
    private Handler handler = new Handler();
    /**
     * Re-posts itself after each run, so once started the tips advance every 4000 ms until
     * setTipList removes the callback and starts a new chain, or the view is detached.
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

    public LooperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTipFrame();
        initAnimation();
    }

    private void initTipFrame(){
        // view_out is added last, so before the first swap it is drawn above view_in.
        view_out = newTextView(STATUS_OUT);
        view_in = newTextView(STATUS_IN);
        addView(view_in);
        addView(view_out);
    }

    private View newTextView(final int type){
        // With a null root, the layout_* attributes on the item's root element are dropped, and
        // addView gives each copy the FrameLayout's default params.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.home_looper_item, null , false);
        if (type == STATUS_IN){
            content_before_in = (TextView) view.findViewById(R.id.loop_content_before);
            nick_name_in = (TextView) view.findViewById(R.id.loop_nick_name);
            doctor_name_in = (TextView) view.findViewById(R.id.loop_doctor_name);
            content_after_in = (TextView) view.findViewById(R.id.loop_content_after);
        } else if (type == STATUS_OUT){
            content_before_out = (TextView) view.findViewById(R.id.loop_content_before);
            nick_name_out = (TextView) view.findViewById(R.id.loop_nick_name);
            doctor_name_out = (TextView) view.findViewById(R.id.loop_doctor_name);
            content_after_out = (TextView) view.findViewById(R.id.loop_content_after);
        }
        return view;
    }
    

    private Drawable loadDrawable(int res) {
        Drawable d = getResources().getDrawable(res);
        // Shrinks the bounds by 10 px on each axis; for example, a 40x40 minimum size is drawn at
        // 30x30.
        d.setBounds(0, 0, d.getMinimumWidth() - 10, d.getMinimumHeight() - 10);
        return d;
    }

    private void initAnimation(){
        // RELATIVE_TO_SELF values are fractions of the view's own height: out moves from 0 up to
        // one full height above its slot, and in starts one full height below and ends in place.
        anim_out = newAnimation(0.0f, -1.0f);
        anim_in  = newAnimation(1.0f,  0.0f);
        // Only the incoming animation has a listener; both animations run for the same 1000 ms, so
        // its end is also the moment the outgoing view has left.
        anim_in.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                updateViewVisibility();
            }
        });
    }

    private Animation newAnimation(float fromYVale, float toYVale){
        // X is fixed at 0, so each view only moves vertically and slows down as it arrives.
        Animation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromYVale, TranslateAnimation.RELATIVE_TO_SELF, toYVale);
        anim.setDuration(ANIM_DURATION);
        anim.setInterpolator(new DecelerateInterpolator());
        return anim;
    }

    private void updateTipAndPlayAnimationWithCheck() {
        // 1秒内最多更新一次
        if (System.currentTimeMillis() - lastTimeMillis >= 1000) {
            lastTimeMillis = System.currentTimeMillis();
            updateTipAndPlayAnimation();
        }
    }

    private void updateViewVisibility() {
        // Called after updateTip has already advanced curTipIndex, so the parity here is the
        // opposite of the one that started the swap; an odd index means view_in slid out and is
        // now hidden.
        if (curTipIndex % 2 == 0){
            view_out.setVisibility(View.INVISIBLE);
        }else {
            view_in.setVisibility(View.INVISIBLE);
        }
    }

    private void updateTipAndPlayAnimation(){
        // One of the two views was hidden at the end of the last swap, so both are made visible
        // again before they animate.
        view_in.setVisibility(View.VISIBLE);
        view_out.setVisibility(View.VISIBLE);
        // Even index: view_out gets the next tip and slides in while view_in slides out. Odd
        // index: the roles are reversed, so each swap alternates the two copies.
        if (curTipIndex % 2 == 0){
            updateTip(STATUS_OUT);
            view_in.startAnimation(anim_out);
            view_out.startAnimation(anim_in);
            // The outgoing view is raised above the incoming one while both are on screen.
            bringChildToFront(view_in);
        }else {
            updateTip(STATUS_IN);
            view_out.startAnimation(anim_out);
            view_in.startAnimation(anim_in);
            bringChildToFront(view_out);
        }
    }

    private void updateTip(int statusFlag) {
        // If the list is null or empty, nothing is filled and curTipIndex does not move.
        final ResponseStruct.SaleData tip = getNextTip();
        if (tip != null) {
            if (statusFlag == STATUS_IN) {
                content_before_in.setText(tip.content_before);
                nick_name_in.setText(tip.nick_name);
                doctor_name_in.setText(tip.doctor_name);
                content_after_in.setText(tip.content_after);
                // A new listener is set for each tip. It captures that tip, so a click opens the
                // page of the doctor the view is showing; this listener also logs the click and
                // records a "Article_shuffling" bury point.
                view_in.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("click sale banner content: " + tip.content_before + tip.nick_name + "预约了" + tip.doctor_name + tip.content_after);
                        BuryPointUtils.getInstance().createMap().put("show_name", tip.content_before+tip.nick_name+"预约了"+ tip.doctor_name+tip.content_after).burryPoint("Article_shuffling");
                        H5Params params = new H5Params(Constant.ZJZHUYE + tip.doctor_id, null);
                        if (!TextUtils.isEmpty(Constant.SHAREZJ + tip.doctor_id)) {
                            ShareData shareData = new ShareData(Constant.SHAREZJ + tip.doctor_id,
                                    tip.doctor_name + "咨询工作室", tip.doctor_head, tip.doctor_desc);
                            params.setShareData(shareData);
                        }
                        NewH5Activity.start(getContext(), params);
                    }
                });
            } else if (statusFlag == STATUS_OUT) {
                content_before_out.setText(tip.content_before);
                nick_name_out.setText(tip.nick_name);
                doctor_name_out.setText(tip.doctor_name);
                content_after_out.setText(tip.content_after);
                view_out.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        H5Params params = new H5Params(Constant.ZJZHUYE + tip.doctor_id, null);
                        if (!TextUtils.isEmpty(Constant.SHAREZJ + tip.doctor_id)) {
                            ShareData shareData = new ShareData(Constant.SHAREZJ + tip.doctor_id,
                                    tip.doctor_name + "咨询工作室", tip.doctor_head, tip.doctor_desc);
                            params.setShareData(shareData);
                        }
                        NewH5Activity.start(getContext(), params);
                    }
                });
            }
        }
    }

    private ResponseStruct.SaleData getNextTip(){
        // Post-increment: the tip at the old index is returned. For a list of 3, indices 0, 1, 2,
        // 3 give items 0, 1, 2, 0.
        return isListEmpty(this.tipList) ? null : tipList.get(this.curTipIndex++ % this.tipList.size());
    }

    public static boolean isListEmpty(List list){
        return list == null || list.isEmpty();
    }

    public void setTipList(List<ResponseStruct.SaleData> tipList){
        // Clears any pending run first so that only one repeat chain exists.
        handler.removeCallbacks(repeatCode);
        this.tipList = tipList;
        curTipIndex =0 ;
        // Trace from index 0: view_out is filled with tip 0, and index becomes 1. The odd index
        // then makes updateTipAndPlayAnimation fill view_in with tip 1 and slide it in, leaving
        // view_in showing tip 1 with index 2.
        updateTip(STATUS_OUT);
        updateTipAndPlayAnimation();
        handler.postDelayed(repeatCode, ANIM_DELAYED_MILLIONS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the chain only when there is something to show; the removal before posting
        // keeps repeated attaches from running two chains at double speed.
        if (!isListEmpty(tipList)) {
            handler.removeCallbacks(repeatCode);
            handler.postDelayed(repeatCode, ANIM_DELAYED_MILLIONS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable so no swaps are posted while the view is off-window.
        handler.removeCallbacks(repeatCode);
        super.onDetachedFromWindow();
    }
}
