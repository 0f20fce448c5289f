/*
 * A custom RelativeLayout that builds a bottom-style title bar with left text, a center title, a
 * subtitle, right text, a divider and two images. The constructor inflates the layout into root,
 * then initRoot reads the XML attributes into the m* fields. findView binds the child views from
 * root and calls setupView, which pushes those fields into the views and installs the click
 * handlers. The public setters change single child views afterwards; some also update the matching
 * field. Each click on one of the three texts flips its own boolean before the registered
 * OnTitleBarTextClick is told.
 */
package com.netease.nim.uikit.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.R;

/**
 * TitleBar：
 * 左右都是text；
 * title为文字；
 */
public class TitleBarBottom extends RelativeLayout {
    /**
     * Redirect handle passed to every PatchProxy check in this class and its anonymous listeners;
     * a method runs its own body only when PatchProxy reports no support, otherwise the call is
     * dispatched and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Inflated layout that holds every child view; all findViewById lookups go through it, so it
     * must exist before findView runs.
     */
    private View root;
    /**
     * Child views bound once in findView; every public setter dereferences them, so they are
     * usable only after the constructor has finished.
     */
    TextView tv_left_text, tv_center_title, tv_bottom_title, tv_right_text;
    ImageView iv_title_divide;
    ImageView image;
    ImageView rightImage;

    /**
     * Listeners read at click time rather than at install time, so they can be set or replaced at
     * any point after construction; a null left listener makes a left click finish the host
     * Activity.
     */
    OnTitleBarTextClick mLeftTextClick;
    OnTitleBarTextClick mTitleTextClick;
    OnTitleBarTextClick mRightTextClick;

    /**
     * Compound drawables read from XML; the end icons are passed again by setLeftIcon and
     * setRightIcon, so swapping a start icon keeps the end icon in place.
     */
    Drawable mLeftStartIcon;
    Drawable mLeftEndIcon;
    Drawable mRightStartIcon;
    Drawable mRightEndIcon;
    /**
     * mMinTitle is checked by setTitle to decide whether the subtitle view gets hidden.
     */
    String mTitle;
    String mMinTitle;
    String mLeftText;
    String mRightText;
    /**
     * Colors from XML: both text colors default to opaque black 0xff000000, and the background
     * defaults to the theme_title_bar_color resource.
     */
    int mTextColor;
    int mSideTextColor;
    int mTitleBg;
    /**
     * Toggle flags, flipped on every click of the matching text before its listener runs; starting
     * at false means the first click reports true.
     */
    boolean mIsLeftIconActive = false;
    boolean mIsTitleIconActive = false;
    boolean mIsRightIconActive = false;

    /**
     * Chains to the three-argument constructor with null attributes, so every attribute takes its
     * default.
     */
    public TitleBarBottom(Context context) {
        this(context, null);
    }

    public TitleBarBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: root is inflated and added first, because initRoot ends in findView,
     * which searches root for the children.
     */
    public TitleBarBottom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated with a null parent and then attached with MATCH_PARENT on both axes, so the
        // layout fills this view.
        root = View.inflate(context, R.layout.nim_ui_title_bar_bottom, null);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initRoot(attrs, defStyle);
    }

    /**
     * Binds the children and only then calls setupView, because setupView writes the XML values
     * into these views.
     */
    private void findView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7628, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7628, new Class[0], Void.TYPE);
            return;
        }
        tv_left_text = root.findViewById(R.id.tv_left_text);
        tv_center_title = root.findViewById(R.id.tv_center_title);
        tv_bottom_title = root.findViewById(R.id.tv_bottom_title);
        tv_right_text = root.findViewById(R.id.tv_right_text);
        iv_title_divide = root.findViewById(R.id.iv_title_divide);
        image = root.findViewById(R.id.image);
        rightImage = root.findViewById(R.id.rightImage);
        setupView();
    }

    /**
     * 左侧文本点击监听
     */
    public void setOnLeftTextClick(OnTitleBarTextClick mLeftTextClick) {
        this.mLeftTextClick = mLeftTextClick;
    }

    /**
     * 标题文本点击监听
     */
    public void setOnTitleTextClick(OnTitleBarTextClick mTitleTextClick) {
        this.mTitleTextClick = mTitleTextClick;
    }

    /**
     * Passes a plain OnClickListener straight to rightImage; unlike the text listeners there is no
     * toggle flag for it.
     */
    public void setOnRightImageClick(OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 7629, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 7629, new Class[]{OnClickListener.class}, Void.TYPE);
        } else {
            rightImage.setOnClickListener(listener);
        }
    }

    /**
     * resId must be a drawable resource id, which setImageResource loads.
     */
    public void setRightImageIco(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 7630, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 7630, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            rightImage.setImageResource(resId);
        }
    }

    /**
     * 右侧文本点击监听
     */
    public void setOnRightTextClick(OnTitleBarTextClick mRightTextClick) {
        this.mRightTextClick = mRightTextClick;
    }

    /**
     * Updates both the stored field and the visible text; a null value is handed to setText
     * unchanged.
     */
    public void setmLeftText(String mLeftText) {
        if (PatchProxy.isSupport(new Object[]{mLeftText}, this, changeQuickRedirect, false, 7631, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mLeftText}, this, changeQuickRedirect, false, 7631, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mLeftText = mLeftText;
        tv_left_text.setText(mLeftText);
    }

    /**
     * visible is given straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setLeftTextVisible(int visible) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visible)}, this, changeQuickRedirect, false, 7632, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visible)}, this, changeQuickRedirect, false, 7632, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            tv_left_text.setVisibility(visible);
        }
    }

    /**
     * false uses GONE rather than INVISIBLE, so the divider also gives up its layout space.
     */
    public void setDivideVisible(boolean show) {
        if (PatchProxy.isSupport(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7633, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7633, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (show) {
            iv_title_divide.setVisibility(View.VISIBLE);
        } else {
            iv_title_divide.setVisibility(View.GONE);
        }
    }

    /**
     * 设标题
     *
     * @param mTitle
     */
    public void setTitle(String mTitle) {
        // A null title becomes the empty string before it is stored and shown. Then, if no
        // non-empty subtitle has been stored, the subtitle view is hidden. For example,
        // setTitle("Chat") with no earlier setMinTitleText shows "Chat" and hides the subtitle,
        // while an earlier setMinTitleText("online") leaves the subtitle as it was.
        if (PatchProxy.isSupport(new Object[]{mTitle}, this, changeQuickRedirect, false, 7634, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mTitle}, this, changeQuickRedirect, false, 7634, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (mTitle == null) {
            mTitle = "";
        }
        this.mTitle = mTitle;
        tv_center_title.setText(mTitle);
        if (mMinTitle == null || mMinTitle.equals("")) {
            setmMinTitleVisiable(View.GONE);
        }

    }

    /**
     * 副标题
     *
     * @param minTitle
     */
    public void setMinTitleText(String minTitle) {
        // The value is always stored, but the view is touched only when it is non-null and
        // non-empty. An empty or null subtitle therefore neither clears old text nor hides the
        // view; use setmMinTitleVisiable(View.GONE), or call setTitle afterwards.
        if (PatchProxy.isSupport(new Object[]{minTitle}, this, changeQuickRedirect, false, 7635, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{minTitle}, this, changeQuickRedirect, false, 7635, new Class[]{String.class}, Void.TYPE);
            return;
        }
        mMinTitle = minTitle;
        if (minTitle != null && !minTitle.equals("")) {
            tv_bottom_title.setText(minTitle);
            tv_bottom_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the subtitle visibility directly, without looking at mMinTitle.
     */
    public void setmMinTitleVisiable(int visibility) {
        if (PatchProxy.isSupport(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7636, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7636, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            tv_bottom_title.setVisibility(visibility);
        }
    }

    /**
     * 设副标题颜色
     *
     * @param minTitleColor
     */
    public void setMinTitleColor(int minTitleColor) {
        // Takes a color int, not a resource id; the int goes straight to setTextColor.
        if (PatchProxy.isSupport(new Object[]{new Integer(minTitleColor)}, this, changeQuickRedirect, false, 7637, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(minTitleColor)}, this, changeQuickRedirect, false, 7637, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            tv_bottom_title.setTextColor(minTitleColor);
        }
    }

    /**
     * Same as setmLeftText but for the right text view and mRightText.
     */
    public void setmRightText(String mRightText) {
        if (PatchProxy.isSupport(new Object[]{mRightText}, this, changeQuickRedirect, false, 7638, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mRightText}, this, changeQuickRedirect, false, 7638, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mRightText = mRightText;
        tv_right_text.setText(mRightText);
    }

    /**
     * Color int for the right text only; setupView gave both side texts the same mSideTextColor,
     * and this separates them.
     */
    public void setRightTextColor(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7639, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7639, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            tv_right_text.setTextColor(color);
        }
    }

    public void setLeftTextColor(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7640, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7640, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            tv_left_text.setTextColor(color);
        }
    }

    /**
     * Changes the bar background at run time without updating mTitleBg.
     */
    public void setBg(int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7641, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 7641, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            setBackgroundColor(color);
        }
    }

    void initRoot(AttributeSet attrs, int defStyle) {
        if (PatchProxy.isSupport(new Object[]{attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 7642, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 7642, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // With null attrs from the shorter constructors, every lookup below returns its default:
        // null strings and drawables, and the given fallback colors.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBarBottom, defStyle, 0);
        mLeftText = a.getString(R.styleable.TitleBarBottom_left_text);
        mLeftStartIcon = a.getDrawable(R.styleable.TitleBarBottom_left_start_icon);
        mLeftEndIcon = a.getDrawable(R.styleable.TitleBarBottom_left_end_icon);
        mTitle = a.getString(R.styleable.TitleBarBottom_title_text);
        mRightText = a.getString(R.styleable.TitleBarBottom_right_text);
        mRightStartIcon = a.getDrawable(R.styleable.TitleBarBottom_right_start_icon);
        mRightEndIcon = a.getDrawable(R.styleable.TitleBarBottom_right_end_icon);
        mTextColor = a.getColor(R.styleable.TitleBarBottom_title_bar_text_color, 0xff000000);
        mSideTextColor = a.getColor(R.styleable.TitleBarBottom_side_text_color, 0xff000000);
        mTitleBg = a.getColor(R.styleable.TitleBarBottom_title_bar_bg, getResources().getColor(R.color.theme_title_bar_color));
        // The TypedArray is recycled only after all reads above; reading it after recycle is not
        // allowed.
        a.recycle();
        setGravity(Gravity.CENTER_VERTICAL);

        // findView runs last so the fields read above are set before setupView copies them into
        // the views.
        findView();
    }

    /**
     * Replaces the left start drawable while keeping mLeftEndIcon as the end drawable; unlike
     * setRightIcon, it does not store the new drawable in mLeftStartIcon.
     */
    public void setLeftIcon(Drawable leftStartIcon) {
        if (PatchProxy.isSupport(new Object[]{leftStartIcon}, this, changeQuickRedirect, false, 7643, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{leftStartIcon}, this, changeQuickRedirect, false, 7643, new Class[]{Drawable.class}, Void.TYPE);
        } else {
            tv_left_text.setCompoundDrawablesWithIntrinsicBounds(leftStartIcon, null, mLeftEndIcon, null);
        }
    }

    /**
     * Copies every stored field into its view in one pass. Both side texts share mSideTextColor,
     * and only the center title uses mTextColor. It finishes by installing the click handlers.
     */
    private void setupView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7644, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7644, new Class[0], Void.TYPE);
            return;
        }
        tv_left_text.setText(mLeftText);
        tv_left_text.setTextColor(mSideTextColor);
        tv_left_text.setCompoundDrawablesWithIntrinsicBounds(mLeftStartIcon, null, mLeftEndIcon, null);
        tv_center_title.setText(mTitle);
        tv_center_title.setTextColor(mTextColor);
        tv_right_text.setText(mRightText);
        tv_right_text.setTextColor(mSideTextColor);
        tv_right_text.setCompoundDrawablesWithIntrinsicBounds(mRightStartIcon, null, mRightEndIcon, null);
        setBackgroundColor(mTitleBg);
        setupTextClick();
    }

    /**
     * Installs one handler for each of the three text views; each flips its own flag and then
     * notifies its listener if one is set.
     */
    void setupTextClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7645, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7645, new Class[0], Void.TYPE);
            return;
        }
        tv_left_text.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 7625, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 7625, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Flipped before notifying, so the listener receives the new state: true on the
                // first click, false on the second, and so on.
                mIsLeftIconActive = !mIsLeftIconActive;
                if (null != mLeftTextClick) {
                    mLeftTextClick.onClick(tv_left_text, mIsLeftIconActive);
                } else {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });
        tv_center_title.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 7626, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 7626, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The title has no fallback: without a listener the flag still flips but nothing
                // else happens.
                mIsTitleIconActive = !mIsTitleIconActive;
                if (null != mTitleTextClick) {
                    mTitleTextClick.onClick(tv_center_title, mIsTitleIconActive);
                }
            }
        });
        tv_right_text.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 7627, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 7627, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Same pattern as the title: the flag flips on each click, and only a set listener
                // is notified.
                mIsRightIconActive = !mIsRightIconActive;
                if (null != mRightTextClick) {
                    mRightTextClick.onClick(tv_right_text, mIsRightIconActive);
                }
            }
        });
    }

    /**
     * Stores the new start icon and reapplies it together with the stored mRightEndIcon, so the
     * end icon survives the swap.
     */
    public void setRightIcon(Drawable rightStartIcon) {
        if (PatchProxy.isSupport(new Object[]{rightStartIcon}, this, changeQuickRedirect, false, 7646, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{rightStartIcon}, this, changeQuickRedirect, false, 7646, new Class[]{Drawable.class}, Void.TYPE);
            return;
        }
        mRightStartIcon = rightStartIcon;
        tv_right_text.setCompoundDrawablesWithIntrinsicBounds(mRightStartIcon, null, mRightEndIcon, null);
    }

    /**
     * Click callback for the three texts: textView is the clicked TextView and isActive is its
     * flag after this click's flip.
     */
    public interface OnTitleBarTextClick {
        void onClick(View textView, boolean isActive);
    }

    /**
     * Sets the drawable of image, which is separate from rightImage.
     */
    public void setImage(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 7647, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 7647, new Class[]{Drawable.class}, Void.TYPE);
        } else {
            image.setImageDrawable(drawable);
        }
    }

    /**
     * Sets only the end drawable of the title; passing null for the other three sides clears any
     * start, top or bottom drawable it had.
     */
    public void setTitleRightDraw(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 7648, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 7648, new Class[]{Drawable.class}, Void.TYPE);
        } else {
            tv_center_title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * 传 0 隐藏图片，其余值显示
     */
    public void setImageVis(int flag) {
        // Only 0 hides the image, and every other value shows it. Because View.VISIBLE is 0 and
        // View.GONE is 8, passing View.VISIBLE hides the image and passing View.GONE shows it.
        if (PatchProxy.isSupport(new Object[]{new Integer(flag)}, this, changeQuickRedirect, false, 7649, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(flag)}, this, changeQuickRedirect, false, 7649, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        switch (flag) {
            case 0:
                image.setVisibility(GONE);
                break;
            default:
                image.setVisibility(VISIBLE);
        }
    }

    /**
     * Click listener for image, which is separate from the rightImage listener set by
     * setOnRightImageClick.
     */
    public void setImageListener(OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 7650, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 7650, new Class[]{OnClickListener.class}, Void.TYPE);
        } else {
            image.setOnClickListener(listener);
        }
    }
}
