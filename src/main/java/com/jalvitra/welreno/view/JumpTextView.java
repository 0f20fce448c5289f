/*
 * Builds a one-row view from the ui_jump_text_view layout: an optional icon, left text with a red
 * dot, and right text that can end in an arrow drawable. Each constructor inflates the layout into
 * itself, binds the child views with ButterKnife, reads XML attributes into fields in
 * initRootView, then pushes those fields onto the children in setupViews. The text setters change
 * a field and rerun setupViews, so every field is reapplied on each call. setArrow,
 * setRighttextColor and setLeftRedDotVisibility touch only one child. Many methods first ask
 * PatchProxy whether a replacement is registered in changeQuickRedirect; if so, they dispatch to
 * it and skip their own body.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class JumpTextView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    String mLeftTextContent;
    int mLeftTextColor;
    int mLeftTextSize;
    String mRightTextContent;
    int mRightTextColor;
    int mRightTextSize;
    Drawable mIconDrawable;
    int mLeftIconWidth;
    int mLeftIconHeight;
    /**
     * -1 marks maxLine, rightMaxLength and leftTextWidth as unset, and setupViews applies each one
     * only when it differs from -1.
     */
    int maxLine = -1;
    boolean hideArrow = false;
    int rightMaxLength = -1;
    boolean isClickEnable = true;
    /**
     * 1 aligns the right text left and any other value aligns it right. The field starts at 1, but
     * initRootView overwrites it with the attribute or 2, so without the attribute the right text
     * is right-aligned.
     */
    int rightGravity = 1;
    int leftTextWidth = -1;
    boolean isRedDotShow = false;

    @BindView(R.id.img_reddot)
    ImageView img_reddot;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_left_text)
    TextView tv_left_text;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    /**
     * Drawable resource drawn at the right end of the right text, where 0 means no drawable.
     * initRootView and setArrow keep it in step with hideArrow.
     */
    int arrowRes;

    public JumpTextView(Context context) {
        super(context);
        // The layout must be inflated into this view before binding, because ButterKnife finds the
        // children by id inside it. setupViews dereferences those children, so initRootView and
        // setupViews must come after bind.
        inflate(context, R.layout.ui_jump_text_view, this);
        ButterKnife.bind(JumpTextView.this);
        // A null attribute set makes every field take the fallback values written in initRootView.
        initRootView(null, 0);
        setupViews();
    }

    public JumpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ui_jump_text_view, this);
        ButterKnife.bind(JumpTextView.this);
        initRootView(attrs, 0);
        setupViews();
    }

    public JumpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_jump_text_view, this);
        ButterKnife.bind(JumpTextView.this);
        // defStyleAttr is passed on so that a theme style can supply the attributes the XML leaves
        // out.
        initRootView(attrs, defStyleAttr);
        setupViews();
    }

    /**
     * 设置左侧文字的红点显示
     *
     * @param visibility
     */
    public void setLeftRedDotVisibility(int visibility) {
        // This only sets the dot's visibility. setupViews reapplies isRedDotShow, so a value set
        // here lasts only until the next setLeftText or setRightText.
        if (PatchProxy.isSupport(new Object[]{visibility}, this, changeQuickRedirect, false, 3863, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{visibility}, this, changeQuickRedirect, false, 3863, new Class[]{int.class}, Void.TYPE);
            return;
        }
        img_reddot.setVisibility(visibility);
    }

    public void setLeftText(String mLeftTextContent) {
        if (PatchProxy.isSupport(new Object[]{mLeftTextContent}, this, changeQuickRedirect, false, 3864, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mLeftTextContent}, this, changeQuickRedirect, false, 3864, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mLeftTextContent = mLeftTextContent;
        setupViews();
    }

    public String getLeftText() {
        return mLeftTextContent;
    }

    public void setRightText(String mRightTextContent) {
        if (PatchProxy.isSupport(new Object[]{mRightTextContent}, this, changeQuickRedirect, false, 3865, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mRightTextContent}, this, changeQuickRedirect, false, 3865, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mRightTextContent = mRightTextContent;
        setupViews();
    }

    public String getRightText() {
        return mRightTextContent;
    }

    public void setArrow(boolean arrow) {
        if (PatchProxy.isSupport(new Object[]{new Byte(arrow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3866, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(arrow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3866, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // true shows the arrow, so the flag is stored inverted. For example, setArrow(false) gives
        // hideArrow true and arrowRes 0, which clears the right-end drawable.
        this.hideArrow = !arrow;
        if (hideArrow) {
            arrowRes = 0;
        } else {
            arrowRes = R.drawable.mine_next;
        }
        // A 0 resource leaves that side empty, so only the right slot of the right text changes.
        tv_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0);
    }

    public void setClickEnable(boolean isClickEnable) {
        this.isClickEnable = isClickEnable;
    }

    void initRootView(AttributeSet attrs, int defStyle) {
        if (PatchProxy.isSupport(new Object[]{attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 3867, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 3867, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Attributes are read by fixed styleable index into fields. Each read gives its own
        // fallback, which is used when attrs is null or the attribute is absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.JumpTextView, defStyle, 0);
        mLeftTextContent = typedArray.getString(4);
        mLeftTextColor = typedArray.getColor(6, getResources().getColor(R.color.default_text_color));
        mLeftTextSize = typedArray.getDimensionPixelSize(5,
                getResources().getDimensionPixelSize(R.dimen.default_text_size));
        mRightTextContent = typedArray.getString(9);
        mRightTextColor = typedArray.getColor(11, getResources().getColor(R.color.default_text_color));
        mRightTextSize = typedArray.getDimensionPixelSize(10,
                getResources().getDimensionPixelSize(R.dimen.default_text_size));
        mIconDrawable = typedArray.getDrawable(1);
        mLeftIconWidth = typedArray.getDimensionPixelSize(15, -1);
        mLeftIconHeight = typedArray.getDimensionPixelSize(16, -1);
        maxLine = typedArray.getInteger(13, -1);
        hideArrow = typedArray.getBoolean(0, false);
        // The fallback is the opposite of hideArrow, so isClickEnable defaults to false only when
        // the arrow is hidden.
        isClickEnable = typedArray.getBoolean(14, !hideArrow);
        // This falls back to the field's own -1, which leaves the right text without a length
        // limit.
        rightMaxLength = typedArray.getInt(12, rightMaxLength);
        leftTextWidth = typedArray.getDimensionPixelSize(7, -1);
        rightGravity = typedArray.getInteger(8, 2);
        isRedDotShow = typedArray.getBoolean(17, false);


        // Every read has to come before recycle, because the TypedArray returns to a shared pool
        // and must not be touched afterwards.
        typedArray.recycle();

        // The minimum height comes from a dimension resource, so the row keeps at least that
        // height even when its texts are short.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.jump_text_view_min_height));
        if (hideArrow) {
            arrowRes = 0;
        } else {
            arrowRes = R.drawable.mine_next;
        }
        // FrameLayout skips onDraw by default, and clearing that flag lets this view draw itself.
        setWillNotDraw(false);
    }

    void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3868, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3868, new Class[0], Void.TYPE);
            return;
        }
        // The LengthFilter is appended after the current filters instead of replacing them, so
        // filters already on tv_right_text keep working. With rightMaxLength 8, a 12-character
        // text is cut to its first 8 characters.
        if (rightMaxLength != -1) {
            InputFilter[] orgFilters = tv_right_text.getFilters();
            InputFilter[] newFilters = new InputFilter[orgFilters.length + 1];
            System.arraycopy(orgFilters, 0, newFilters, 0, orgFilters.length);
            newFilters[orgFilters.length] = new InputFilter.LengthFilter(rightMaxLength);
            tv_right_text.setFilters(newFilters);
        }
        tv_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0);
        if (mIconDrawable != null) {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageDrawable(mIconDrawable);
            // The layout params are edited in place, and only when both sizes were given. If
            // either one is -1, the icon keeps its layout size.
            if (mLeftIconWidth != -1 && mLeftIconHeight != -1) {
                iv_icon.getLayoutParams().height = mLeftIconHeight;
                iv_icon.getLayoutParams().width = mLeftIconWidth;
            }
        } else {
            iv_icon.setVisibility(View.GONE);
        }
        tv_left_text.setText(mLeftTextContent);
        tv_left_text.setTextColor(mLeftTextColor);
        // The sizes were read as pixel dimensions, so they are set with COMPLEX_UNIT_PX to avoid
        // scaling them a second time.
        tv_left_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTextSize);
        tv_right_text.setText(mRightTextContent);
        tv_right_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightTextSize);
        tv_right_text.setTextColor(mRightTextColor);
        // A single maxLine value limits both texts.
        if (maxLine != -1) {
            tv_left_text.setMaxLines(maxLine);
            tv_right_text.setMaxLines(maxLine);
        }
        if (leftTextWidth != -1) {
            tv_left_text.setWidth(leftTextWidth);
        }
        if (rightGravity == 1) {
            tv_right_text.setGravity(Gravity.LEFT);
        } else {
            tv_right_text.setGravity(Gravity.RIGHT);
        }

        // This overrides any visibility set earlier through setLeftRedDotVisibility with the
        // stored flag.
        if (isRedDotShow) {
            img_reddot.setVisibility(View.VISIBLE);
        } else {
            img_reddot.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右边的颜色
     *
     * @param rightColor
     */
    public void setRighttextColor(int rightColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(rightColor)}, this, changeQuickRedirect, false, 3869, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(rightColor)}, this, changeQuickRedirect, false, 3869, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Storing the color as well keeps it in place when a later setupViews call reapplies
        // mRightTextColor.
        this.mRightTextColor = rightColor;
        tv_right_text.setTextColor(rightColor);
    }
}
