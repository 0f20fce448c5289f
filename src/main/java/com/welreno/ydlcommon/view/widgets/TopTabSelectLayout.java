/*
 * Draws a two-tab header switch, inflated from top_select_layout into this LinearLayout, with a
 * return area on the left and an optional icon area on the right. initView finds the child views,
 * makes this class the click handler for the return area and both tabs, loads default drawables
 * and text colors, then selects tab 0. A tab click restyles both tabs through setSelectIndex and
 * then reports the index to OnSelectTabClickListener; the return area only reports
 * onReturnClickListener. Color and background setters only store resource ids, so they show on the
 * next setSelectIndex call.
 */
package com.welreno.ydlcommon.view.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.R;

public class TopTabSelectLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Passed to the PatchProxy checks at the top of the methods that have them; when isSupport
     * returns true, the arguments go to accessDispatch and the method returns without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout mTitleBgLayout;
    private RelativeLayout mToplayout;
    /**
     * inflate with attachToRoot true returns the root, so this is this layout itself and
     * findViewById on it searches the inflated children.
     */
    private View mView;
    private Context mContext;
    private TextView mLeftTv;
    private TextView mRightTv;
    private RelativeLayout mTopReturnLayout;
    private RelativeLayout mTopRightLayout;
    private ImageView mTopLeftIv;
    private ImageView mRightIv;
    private View mLineView;

    //资源文件
    private int mPressedLeftBgSourceId;
    /**
     * These ids and the one above hold the selected and unselected backgrounds of each tab and the
     * two text color resources; setSelectIndex resolves them each time it restyles, so changing
     * them alone does not repaint anything.
     */
    private int mPressedRightBgSourceId;
    private int mNormalLeftBgSourceId;
    private int mNormalRightBgSourceId;
    private int mPressedTextColorId;
    private int mNormalTextColorId;
    /**
     * May stay null; onClick checks it before each callback, so tabs still restyle when nobody
     * listens.
     */
    public OnSelectTabClickListener listener;

    /**
     * selectTabClickListener receives 0 for the left tab and 1 for the right tab, after the tabs
     * have been restyled.
     */
    public interface OnSelectTabClickListener {

        /**
         * 选择tab 监听事件
         */
        void selectTabClickListener(int index);

        /**
         * 返回键点击
         */
        void onReturnClickListener();

    }


    /**
     * Both constructors run the same initView.
     */
    public TopTabSelectLayout(Context context) {
        super(context);
        initView(context);
    }

    /**
     * attrs reach only the LinearLayout constructor; no custom attributes are read here.
     */
    public TopTabSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 8922, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 8922, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        this.mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.top_select_layout, this, true);
        mTitleBgLayout = mView.findViewById(R.id.title_bg_layout);
        mToplayout = mView.findViewById(R.id.top_layout_rl);
        mTopLeftIv = mView.findViewById(R.id.iv_left);
        mTopReturnLayout = mView.findViewById(R.id.rl_left_top);
        mLeftTv = mView.findViewById(R.id.top_left_tv);
        mRightTv = mView.findViewById(R.id.top_right_tv);
        mTopRightLayout = mView.findViewById(R.id.rl_right_top);
        mRightIv = mView.findViewById(R.id.iv_right);
        mLineView = mView.findViewById(R.id.line_view);
        // Only these three views route to onClick; the right area gets its own handler through
        // setOnClickRightListener.
        mTopReturnLayout.setOnClickListener(this);
        mLeftTv.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
        mPressedLeftBgSourceId = R.drawable.round_left_green;
        mPressedRightBgSourceId = R.drawable.round_right_green;
        mNormalLeftBgSourceId = R.drawable.round_left_white;
        mNormalRightBgSourceId = R.drawable.round_right_white;
        mPressedTextColorId = R.color.white;
        mNormalTextColorId = R.color.default_button_bg;

        // Must follow the default ids, because setSelectIndex resolves them through
        // ContextCompat.getColor and setBackgroundResource.
        setSelectIndex(0);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 8923, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 8923, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The left tab maps to index 0 and the right tab to 1; the return area reports its own
        // event and changes no tab styling.
        int viewId = v.getId();
        if (viewId == R.id.top_left_tv) {
            setSelectIndex(0);
            if (this.listener != null) {
                listener.selectTabClickListener(0);
            }
        } else if (viewId == R.id.top_right_tv) {
            setSelectIndex(1);
            if (this.listener != null) {
                listener.selectTabClickListener(1);
            }
        } else if (viewId == R.id.rl_left_top) {
            if (this.listener != null) {
                listener.onReturnClickListener();
            }
        }
    }

    public void setRightTvText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 8924, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 8924, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (TextUtils.isEmpty(text)) {
        }
        // TextUtils.isEmpty counts null as empty, so null or "" hides the right area and any other
        // text shows it.
        mTopRightLayout.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTvTextColor(int id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 8925, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 8925, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Any positive id shows the right area; zero or a negative value hides it.
        if (id > 0) {
            mTopRightLayout.setVisibility(VISIBLE);
        } else {
            mTopRightLayout.setVisibility(GONE);
        }
    }

    public void setRightIvSource(int id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 8926, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 8926, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // With id at or below zero the old image stays in mRightIv, but the whole right area is
        // hidden.
        if (id > 0) {
            mRightIv.setImageResource(id);
            mTopRightLayout.setVisibility(VISIBLE);
        } else {
            mTopRightLayout.setVisibility(GONE);
        }
    }

    public void setOnClickRightListener(View.OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, changeQuickRedirect, false, 8927, new Class[]{View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{onClickListener}, this, changeQuickRedirect, false, 8927, new Class[]{View.OnClickListener.class}, Void.TYPE);
            return;
        }
        // Each call replaces the previous handler on the right area; a null argument leaves a
        // handler that does nothing on click.
        mTopRightLayout.setOnClickListener(new View.OnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 8921, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 8921, new Class[]{View.class}, Void.TYPE);
                } else if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public void setBackgroundByColorId(int id) {
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 8928, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 8928, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Takes a color resource id, not a packed color; a packed color such as 0xFFFF0000 is
        // negative as an int and is ignored here, leaving the old background.
        if (id > 0) {
            mToplayout.setBackgroundColor(ContextCompat.getColor(mContext, id));
        }
    }

    public void setLeftIvIcon(int resId) {
        if (PatchProxy.isSupport(new Object[]{resId}, this, changeQuickRedirect, false, 8929, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resId}, this, changeQuickRedirect, false, 8929, new Class[]{int.class}, Void.TYPE);
            return;
        }
        if (resId > 0) {
            mTopLeftIv.setImageResource(resId);
        }
    }

    public void setLeftGone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8930, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8930, new Class[0], Void.TYPE);
            return;
        }
        // Once gone the return area takes no clicks, so onReturnClickListener no longer fires.
        mTopReturnLayout.setVisibility(GONE);
    }

    public void setButtonTitle(String leftTitle, String rightTitle) {
        if (PatchProxy.isSupport(new Object[]{leftTitle, rightTitle}, this, changeQuickRedirect, false, 8931, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{leftTitle, rightTitle}, this, changeQuickRedirect, false, 8931, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Null or empty titles are shown as an empty string.
        mLeftTv.setText(TextUtils.isEmpty(leftTitle) ? "" : leftTitle);
        mRightTv.setText(TextUtils.isEmpty(rightTitle) ? "" : rightTitle);
    }

    /**
     * Zero or negative ids are ignored; a valid id shows only on the next setSelectIndex call.
     */
    public void setNormalTextColor(int colorResId) {
        if (colorResId > 0) {
            mNormalTextColorId = colorResId;
        }
    }

    public void setPressedTextColor(int colorResId) {
        if (colorResId > 0) {
            mPressedTextColorId = colorResId;
        }
    }

    /**
     * Passed straight to setVisibility, so it expects VISIBLE, INVISIBLE or GONE.
     */
    public void setLineViewVisible(int state) {
        if (PatchProxy.isSupport(new Object[]{state}, this, changeQuickRedirect, false, 8932, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{state}, this, changeQuickRedirect, false, 8932, new Class[]{int.class}, Void.TYPE);
            return;
        }
        mLineView.setVisibility(state);
    }

    /**
     * 设置背景
     */
    public void setButtonBackground(int drawNormalLeftSourceId, int drawNormalRightSourceId, int drawPressLeftSourceId, int drawPressRightSourceId) {
        // Unlike the text color setters there is no positive check; an id of 0 reaches
        // setBackgroundResource on the next setSelectIndex, which removes that tab's background.
        this.mPressedLeftBgSourceId = drawPressLeftSourceId;
        this.mPressedRightBgSourceId = drawPressRightSourceId;
        this.mNormalLeftBgSourceId = drawNormalLeftSourceId;
        this.mNormalRightBgSourceId = drawNormalRightSourceId;
    }

    /**
     * 设置按压状态下得背景
     */
    public void setButtonBackground(int drawPressLeftSourceId, int drawPressRightSourceId) {
        // Only the selected-state drawables change; the unselected ones keep their previous ids.
        this.mPressedLeftBgSourceId = drawPressLeftSourceId;
        this.mPressedRightBgSourceId = drawPressRightSourceId;
    }

    /**
     * 设置titleFrame 背景
     */
    public void setTitleFrameBackground(int bgSourceId) {
        if (PatchProxy.isSupport(new Object[]{bgSourceId}, this, changeQuickRedirect, false, 8933, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bgSourceId}, this, changeQuickRedirect, false, 8933, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Zero or negative ids fall back to round_corner_white_bg_red_line instead of keeping the
        // current background.
        if (bgSourceId > 0) {
            mTitleBgLayout.setBackgroundResource(bgSourceId);
        } else {
            mTitleBgLayout.setBackgroundResource(R.drawable.round_corner_white_bg_red_line);
        }
    }

    /**
     * 设置选择第几个
     */
    public void setSelectIndex(int index) {
        if (PatchProxy.isSupport(new Object[]{index}, this, changeQuickRedirect, false, 8934, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{index}, this, changeQuickRedirect, false, 8934, new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Only 0 selects the left tab; any other value, such as 1, 5 or -1, selects the right tab.
        if (index == 0) {
            mLeftTv.setTextColor(ContextCompat.getColor(mContext, mPressedTextColorId));
            mLeftTv.setBackgroundResource(mPressedLeftBgSourceId);
            mRightTv.setTextColor(ContextCompat.getColor(mContext, mNormalTextColorId));
            mRightTv.setBackgroundResource(mNormalRightBgSourceId);
        } else {
            mLeftTv.setTextColor(ContextCompat.getColor(mContext, mNormalTextColorId));
            mLeftTv.setBackgroundResource(mNormalLeftBgSourceId);
            mRightTv.setTextColor(ContextCompat.getColor(mContext, mPressedTextColorId));
            mRightTv.setBackgroundResource(mPressedRightBgSourceId);
        }
    }

    public void setOnSelectTabClickListener(OnSelectTabClickListener listener) {
        this.listener = listener;
    }
}
