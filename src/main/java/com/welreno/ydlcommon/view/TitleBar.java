/*
 * A title bar that inflates ui_title_bar into itself. It reads the TitleBar XML attributes into
 * fields and applies them to a left text, a centered title, a right text, a right arrow image, an
 * extra image and a bottom divider. Every constructor runs the same steps in the same order:
 * inflate, look up the child views, call initRoot to read the attributes, then call setupView to
 * apply them and install the default click listeners. Later setters change the child views
 * directly, and only some of them also update the cached fields. Most methods first offer the call
 * to PatchProxy with changeQuickRedirect and their own integer constant, and run their own body
 * only when PatchProxy does not take the call.
 */
package com.welreno.ydlcommon.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.RxImageTool;
import com.welreno.ydlcommon.R;

/**
 * Children come from R.layout.ui_title_bar, which is attached directly under this layout, so every
 * child lookup below runs against this view.
 */
public class TitleBar extends RelativeLayout {
    /**
     * Static hook shared by all instances. Each guarded method passes it to PatchProxy.isSupport,
     * and when that reports support, the call goes to PatchProxy.accessDispatch and the method
     * returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The isActive argument is a per-widget flag that the default listeners flip on every click,
     * except the right image, which always passes true.
     */
    public interface OnTitleBarTextClick {
        void onClick(View v, boolean isActive);
    }

    /**
     * Each callback is null until its setter is called. A null left callback makes the default
     * left listener finish the hosting Activity instead.
     */
    OnTitleBarTextClick mLeftTextClick;
    OnTitleBarTextClick mTitleTextClick;
    OnTitleBarTextClick mRightTextClick;

    /**
     * Only the default right_image listener installed by setupTextClick invokes this, so
     * setRightImageListener makes it unreachable.
     */
    OnTitleBarTextClick mRightImageClick;
    //定义标题
    TextView tv_center_title;
    //右箭头
    ImageView right_image;
    /**
     * Bottom divider line, colored from buttom_color in setupView and later through setDivideBg.
     */
    View iv_title_divide;
    /**
     * Extra image view with no default click listener. setPaddingLeft, setImage, setImageVis and
     * setImageListener are its only users.
     */
    ImageView image;
    TextView tv_left_text;
    TextView tv_right_text;

    //左边文字
    String mLeftText;
    //标题 文字
    String mTitle;
    //右边文字
    String mRightText;

    // drawable的属性
    Drawable mLeftStartIcon;
    /**
     * Also reused by setLeftIcon as the end-side compound drawable, so the end icon read from XML
     * survives a new start icon.
     */
    Drawable mLeftEndIcon;
    /**
     * Drawable for right_image, read from the right_iv attribute.
     */
    Drawable mRight;

    /**
     * Replaced by setRightIcon, which keeps mRightEndIcon as the end drawable.
     */
    Drawable mRightStartIcon;
    Drawable mRightEndIcon;

    // text color
    int mSideTextColor;
    /**
     * Title text color. mSideTextColor above is shared by both the left and the right text.
     */
    int mTextColor;
    /**
     * Divider color, defaulting to R.color.divide_color when bm_line_color is absent.
     */
    int buttom_color;
    /**
     * Toggle flags start false, so the first click on a text reports true, the second false, and
     * so on.
     */
    boolean mIsLeftIconActive = false;
    boolean mIsTitleIconActive = false;
    boolean mIsRightIconActive = false;


    /**
     * Inflating with this as the root attaches the layout's children to this view and returns
     * this, so view.findViewById and findViewById search the same tree. With null attributes,
     * initRoot leaves the texts and drawables null and uses the fallback colors.
     */
    public TitleBar(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.ui_title_bar, this);

        image = (ImageView) view.findViewById(R.id.image);
        tv_left_text = (TextView) view.findViewById(R.id.tv_left_text);//左边文字
        tv_center_title = (TextView) findViewById(R.id.tv_center_title);//标题
        right_image = (ImageView) view.findViewById(R.id.iv_right);//右箭头
        tv_right_text = (TextView) view.findViewById(R.id.tv_right_text);//右边文字
        iv_title_divide = view.findViewById(R.id.iv_title_divide);//下划线

        // initRoot must run before setupView, because setupView only copies the fields that
        // initRoot fills.
        initRoot(null, 0);
        setupView();
    }

    /**
     * XML inflation constructor. The attributes supply the texts, icons and colors applied by
     * setupView.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.ui_title_bar, this);

        image = (ImageView) view.findViewById(R.id.image);
        tv_left_text = (TextView) view.findViewById(R.id.tv_left_text);
        tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        right_image = (ImageView) view.findViewById(R.id.iv_right);
        tv_right_text = (TextView) view.findViewById(R.id.tv_right_text);
        iv_title_divide = view.findViewById(R.id.iv_title_divide);
        initRoot(attrs, 0);
        setupView();
    }

    /**
     * Same steps as the other constructors, with defStyleAttr forwarded to obtainStyledAttributes
     * as the default style.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.ui_title_bar, this);
        image = (ImageView) view.findViewById(R.id.image);
        tv_left_text = (TextView) view.findViewById(R.id.tv_left_text);
        tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        right_image = (ImageView) view.findViewById(R.id.iv_right);
        tv_right_text = (TextView) view.findViewById(R.id.tv_right_text);
        iv_title_divide = view.findViewById(R.id.iv_title_divide);
        initRoot(attrs, defStyleAttr);
        setupView();
    }

    /**
     * Passing null clears the callback, which restores the finish-Activity fallback on left
     * clicks.
     */
    public void setOnLeftTextClick(OnTitleBarTextClick OnTitleBarTextClick) {
        this.mLeftTextClick = OnTitleBarTextClick;
    }


    public void setOnTitleTextClick(OnTitleBarTextClick OnTitleBarTextClick) {
        this.mTitleTextClick = OnTitleBarTextClick;
    }

    /**
     * Called with the right text view and the flipped mIsRightIconActive flag.
     */
    public void setOnRightTextClick(OnTitleBarTextClick rightTextClick) {
        mRightTextClick = rightTextClick;
    }

    /**
     * A null or empty value hides the left text and returns early, keeping the previous mLeftText.
     * A non-empty value only sets the text and leaves visibility unchanged, so a view hidden this
     * way stays hidden until setLeftTextVisible is called.
     */
    public void setmLeftText(String leftItemText) {
        if (PatchProxy.isSupport(new Object[]{leftItemText}, this, changeQuickRedirect, false, 8843, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{leftItemText}, this, changeQuickRedirect, false, 8843, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (TextUtils.isEmpty(leftItemText )) {
            tv_left_text.setVisibility(View.GONE);
            return;
        }
        this.mLeftText = leftItemText;
        tv_left_text.setText(leftItemText);
    }


    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it as-is.
     */
    public void setLeftTextVisible(int i){
        if (PatchProxy.isSupport(new Object[]{i}, this, changeQuickRedirect, false, 8844, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{i}, this, changeQuickRedirect, false, 8844, new Class[]{int.class}, Void.TYPE);
            return;
        }
        tv_left_text.setVisibility(i);
    }

    /**
     * Same as setDivideHidden but with a raw visibility constant, so INVISIBLE keeps the divider's
     * space.
     */
    public void setDivideVisible(int visibility) {
        if (PatchProxy.isSupport(new Object[]{visibility}, this, changeQuickRedirect, false, 8845, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{visibility}, this, changeQuickRedirect, false, 8845, new Class[]{int.class}, Void.TYPE);
            return;
        }
        iv_title_divide.setVisibility(visibility);
    }

    /**
     * Stores the value in mTitle as well, so getTitle reflects it. Null is stored and shown as
     * empty text.
     */
    public void setTitle(String titleText) {
        if (PatchProxy.isSupport(new Object[]{titleText}, this, changeQuickRedirect, false, 8846, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{titleText}, this, changeQuickRedirect, false, 8846, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mTitle = titleText;
        tv_center_title.setText(titleText);
    }

    /**
     * Returns the XML title_text value or the last setTitle argument, and null when neither was
     * given.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Unlike setmLeftText, there is no empty check: null or empty is stored and shown as empty
     * text, and visibility is untouched.
     */
    public void setmRightText(String rightItemText) {
        if (PatchProxy.isSupport(new Object[]{rightItemText}, this, changeQuickRedirect, false, 8847, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{rightItemText}, this, changeQuickRedirect, false, 8847, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mRightText = rightItemText;
        tv_right_text.setText(rightItemText);
    }

    public void setRightTextVisiable(int i){
        if (PatchProxy.isSupport(new Object[]{i}, this, changeQuickRedirect, false, 8848, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{i}, this, changeQuickRedirect, false, 8848, new Class[]{int.class}, Void.TYPE);
            return;
        }
        tv_right_text.setVisibility(i);
    }

    public void setRightTextColor(int color) {
        if (PatchProxy.isSupport(new Object[]{color}, this, changeQuickRedirect, false, 8849, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{color}, this, changeQuickRedirect, false, 8849, new Class[]{int.class}, Void.TYPE);
            return;
        }
        tv_right_text.setTextColor(color);
    }

    /**
     * The flag travels to PatchProxy boxed as a Byte, 1 for true and 0 for false.
     */
    public void setRightTextEnable(boolean enabled) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8850, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8850, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        tv_right_text.setEnabled(enabled);
    }

    public void setLeftTextColor(int color){
        if (PatchProxy.isSupport(new Object[]{color}, this, changeQuickRedirect, false, 8851, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{color}, this, changeQuickRedirect, false, 8851, new Class[]{int.class}, Void.TYPE);
            return;
        }
        tv_left_text.setTextColor(color);
    }


    public void setTitleColor(int color){
        if (PatchProxy.isSupport(new Object[]{color}, this, changeQuickRedirect, false, 8852, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{color}, this, changeQuickRedirect, false, 8852, new Class[]{int.class}, Void.TYPE);
            return;
        }
        tv_center_title.setTextColor(color);
    }

    //读取xml属性并初始化布局
    void initRoot(AttributeSet attrs, int defStyle) {
        // Reads every TitleBar attribute into fields without touching any child view. With null
        // attrs, each value falls back to its default.
        if (PatchProxy.isSupport(new Object[]{attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 8853, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 8853, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TitleBar, defStyle, 0
        );
        // getString and getDrawable return null for attributes that are not set, and setupView
        // passes those nulls on as empty text or no drawable.
        mLeftText = a.getString(R.styleable.TitleBar_left_text);
        mLeftStartIcon = a.getDrawable(R.styleable.TitleBar_left_start_icon);
        mLeftEndIcon = a.getDrawable(R.styleable.TitleBar_left_end_icon);
        mRight = a.getDrawable(R.styleable.TitleBar_right_iv);
        mTitle = a.getString(R.styleable.TitleBar_title_text);

        mRightText = a.getString(R.styleable.TitleBar_right_text);
        mRightStartIcon = a.getDrawable(R.styleable.TitleBar_right_start_icon);
        mRightEndIcon = a.getDrawable(R.styleable.TitleBar_right_end_icon);

        // text color
        mTextColor = a.getColor(R.styleable.TitleBar_title_bar_text_color, 0xFF3C3C3C);
        // Both color attributes fall back to the same opaque value, 0xFF3C3C3C, when missing.
        mSideTextColor = a.getColor(R.styleable.TitleBar_side_text_color, 0xFF3C3C3C);
        buttom_color = a.getColor(R.styleable.TitleBar_bm_line_color, getResources().getColor(R.color.divide_color));
        // The TypedArray is recycled only after the last read, because reading from it after
        // recycle is not allowed.
        a.recycle();
        // Vertically centers the layout's children within the bar.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    //设置左边的photo
    public void setLeftIcon(Drawable drawable) {
        // Pairs the given start drawable with the cached mLeftEndIcon. The new drawable is not
        // stored in mLeftStartIcon, so only the view changes.
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 8854, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 8854, new Class[]{Drawable.class}, Void.TYPE);
        } else {
            tv_left_text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, mLeftEndIcon, null);
        }
    }


    /**
     * Overrides the divider color applied from buttom_color without updating that field.
     */
    public void setDivideBg(int color){
        if (PatchProxy.isSupport(new Object[]{color}, this, changeQuickRedirect, false, 8855, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{color}, this, changeQuickRedirect, false, 8855, new Class[]{int.class}, Void.TYPE);
        } else {
            iv_title_divide.setBackgroundColor(color);
        }

    }


    /**
     * Sets only the left padding of the extra image and zeroes its other three sides.
     */
    public void setPaddingLeft(int paddingLeft){
        if (PatchProxy.isSupport(new Object[]{paddingLeft}, this, changeQuickRedirect, false, 8856, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{paddingLeft}, this, changeQuickRedirect, false, 8856, new Class[]{int.class}, Void.TYPE);
            return;
        }
       try {
           // The value goes through RxImageTool.dp2px before use, so callers pass dp units, for
           // example 16 rather than an already-scaled pixel count.
           image.setPadding(RxImageTool.dp2px(paddingLeft), 0, 0, 0);
       }catch (Exception e){
           // If the conversion or setPadding throws, the stack trace is printed and the padding
           // stays as it was.
           e.printStackTrace();
       }
    }


    //设置控件初始样式
    void setupView() {
        // Copies the fields read by initRoot onto the child views, then installs the click
        // listeners. It runs once from each constructor.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8857, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8857, new Class[0], Void.TYPE);
            return;
        }

        //设置左边的文字，颜色，左边图片
        tv_left_text.setText(mLeftText);
        // Left and right text share mSideTextColor, so a single side_text_color attribute colors
        // both.
        tv_left_text.setTextColor(mSideTextColor);
        tv_left_text.setCompoundDrawablesWithIntrinsicBounds(mLeftStartIcon, null, mLeftEndIcon, null);

        // title label text 设置标题部分
        tv_center_title.setText(mTitle);
        tv_center_title.setTextColor(mTextColor);

        //设置右边箭头
        right_image.setImageDrawable(mRight);

        // right title label text 设置最右边部分
        tv_right_text.setText(mRightText);
        tv_right_text.setTextColor(mSideTextColor);
        // Compound drawables use their intrinsic bounds, so each icon appears at its own natural
        // size beside the text.
        tv_right_text.setCompoundDrawablesWithIntrinsicBounds(mRightStartIcon, null, mRightEndIcon, null);

        // Divider color comes from bm_line_color or the divide_color resource.
        iv_title_divide.setBackgroundColor(buttom_color);

        // Listeners go on last. Any later call to setLeftListener, setLeftImageListener or
        // setRightImageListener replaces the one installed here for that view.
        setupTextClick();
    }

    /**
     * true maps to GONE, so the divider takes no space, and false maps to VISIBLE.
     */
    public void setDivideHidden(boolean hidden) {
        if (PatchProxy.isSupport(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8858, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8858, new Class[]{boolean.class}, Void.TYPE);
        } else if (hidden) {
            iv_title_divide.setVisibility(View.GONE);
        } else {
            iv_title_divide.setVisibility(VISIBLE);
        }
    }

    //视图监听
    void setupTextClick() {
        // Installs one listener per interactive view. Each listener reads its callback field at
        // click time, so callbacks set after construction still take effect.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8859, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8859, new Class[0], Void.TYPE);
            return;
        }else {
            // left,设置左边点击时
            tv_left_text.setOnClickListener(new OnClickListener() {
                // This instance field shadows the outer static changeQuickRedirect, and inside
                // onClick, this is the listener, so the PatchProxy check uses the listener's own
                // field.
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 8839, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 8839, new Class[]{View.class}, Void.TYPE);
                    } else {
                        //没有设置回调时关闭当前Activity
                        mIsLeftIconActive = !mIsLeftIconActive;
                        // The flag has already been flipped, even when no callback is set. For
                        // example, two clicks with no callback, followed by setting one, report
                        // true on the third click.
                        if (mLeftTextClick != null) {
                            mLeftTextClick.onClick(tv_left_text, mIsLeftIconActive);
                        } else {
                            // Finishing only happens when the view's context is an Activity
                            // instance. Any other context makes the click do nothing beyond the
                            // flag flip.
                            Context context = getContext();
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                    }
                }
            });

            // design titlebar text, 设置标题部分
            tv_center_title.setOnClickListener(new OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 8840, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 8840, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Title clicks have no fallback: without mTitleTextClick, the flag flips
                        // and nothing else happens.
                        mIsTitleIconActive = !mIsTitleIconActive;
                        if (mTitleTextClick != null) {
                            mTitleTextClick.onClick(tv_center_title, mIsTitleIconActive);
                        }
                    }
                }
            });

            // design titlebar text，设置最右边部分
            tv_right_text.setOnClickListener(new OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 8841, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 8841, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Same pattern as the title: flip first, then notify if a callback exists.
                        mIsRightIconActive = !mIsRightIconActive;
                        if (mRightTextClick != null) {
                            mRightTextClick.onClick(tv_right_text, mIsRightIconActive);
                        }
                    }
                }
            });

            //设置右边图标
            right_image.setOnClickListener(new OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    // The right image keeps no toggle, so its callback always receives true, with
                    // v being right_image itself.
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 8842, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 8842, new Class[]{View.class}, Void.TYPE);
                    } else if (mRightImageClick != null) {
                        mRightImageClick.onClick(v, true);
                    }
                }
            });

        }
    }


    /**
     * Replaces the default left listener, so clicks on the left text stop flipping
     * mIsLeftIconActive, stop calling mLeftTextClick, and no longer finish the Activity.
     */
    public void setLeftListener(View.OnClickListener listener){
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 8860, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 8860, new Class[]{OnClickListener.class}, Void.TYPE);
            return;
        }

        tv_left_text.setOnClickListener(listener);
    }

    /**
     * The parameter shares the field's name, so this. selects the field when storing.
     * mRightEndIcon stays as the end drawable.
     */
    public void setRightIcon(Drawable mRightStartIcon){
        if (PatchProxy.isSupport(new Object[]{mRightStartIcon}, this, changeQuickRedirect, false, 8861, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mRightStartIcon}, this, changeQuickRedirect, false, 8861, new Class[]{Drawable.class}, Void.TYPE);
            return;
        }
        this.mRightStartIcon = mRightStartIcon;
        tv_right_text.setCompoundDrawablesWithIntrinsicBounds(this.mRightStartIcon, null, mRightEndIcon, null);
    }


    /**
     * The parameter shadows the image field, so this.image names the view.
     */
    public void setImage(Drawable image) {
        if (PatchProxy.isSupport(new Object[]{image}, this, changeQuickRedirect, false, 8862, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{image}, this, changeQuickRedirect, false, 8862, new Class[]{Drawable.class}, Void.TYPE);
            return;
        }
        this.image.setImageDrawable(image);
    }


    /**
     * Only 0 hides the image, and it uses GONE. Any other int, for example 1 or 4, makes it
     * VISIBLE.
     */
    public void setImageVis(int s){
        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 8863, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 8863, new Class[]{int.class}, Void.TYPE);
            return;
        }
        switch (s){
            case 0:
                image.setVisibility(View.GONE);
                break;
             default:
                 image.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Changes the drawable without updating mRight.
     */
    public void setImage_right(Drawable drawable) {
        if (PatchProxy.isSupport(new Object[]{drawable}, this, changeQuickRedirect, false, 8864, new Class[]{Drawable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{drawable}, this, changeQuickRedirect, false, 8864, new Class[]{Drawable.class}, Void.TYPE);
        } else {
            right_image.setImageDrawable(drawable);
        }
    }

    /**
     * Replaces the default right_image listener, after which mRightImageClick is never called.
     */
    public void setRightImageListener(View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 8865, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 8865, new Class[]{OnClickListener.class}, Void.TYPE);
        } else {
            right_image.setOnClickListener(listener);
        }
    }

    /**
     * The cast needs the layout to give right_image RelativeLayout.LayoutParams. Only rightMargin
     * is cleared, and leftMargin is left alone.
     */
    public void setRightImageIfNoSee() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8866, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8866, new Class[0], Void.TYPE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) right_image.getLayoutParams();
            layoutParams.rightMargin = 0;
            right_image.setLayoutParams(layoutParams);
        }
    }

    /**
     * The 30 is raw pixels, with no dp conversion. This method touches only leftMargin, so it does
     * not undo setRightImageIfNoSee.
     */
    public void setRightImageIfShouldSee() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8867, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8867, new Class[0], Void.TYPE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) right_image.getLayoutParams();
            layoutParams.leftMargin = 30;
            right_image.setLayoutParams(layoutParams);
        }
    }

    /**
     * Behaves the same as setLeftListener: it targets the left text view, not the extra image, and
     * drops the default left-click handling.
     */
    public void setLeftImageListener(View.OnClickListener listener){
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 8868, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 8868, new Class[]{OnClickListener.class}, Void.TYPE);
            return;
        }
        tv_left_text.setOnClickListener(listener);
    }

    /**
     * Attaches a listener to the extra image, which has none by default.
     */
    public void setImageListener(View.OnClickListener listener){
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, 8869, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, 8869, new Class[]{OnClickListener.class}, Void.TYPE);
            return;
        }
        image.setOnClickListener(listener);
    }

    /**
     * Only takes effect while the default right_image listener from setupTextClick is still
     * installed.
     */
    public void setmRightImageClick(OnTitleBarTextClick rightImageClick){
        mRightImageClick = rightImageClick;
    }

    /**
     * Takes a View visibility constant and applies it to the right arrow image unchanged.
     */
    public void setRightImageVisibility(int visibility){
        if (PatchProxy.isSupport(new Object[]{visibility}, this, changeQuickRedirect, false, 8870, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{visibility}, this, changeQuickRedirect, false, 8870, new Class[]{int.class}, Void.TYPE);
            return;
        }
        right_image.setVisibility(visibility);
    }



}
