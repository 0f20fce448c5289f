/*
 * A settings-style row made of an optional left icon, a left text, a right text with a trailing
 * arrow drawable, and a red dot, all inflated from ui_jump_text_view. XML attributes are read once
 * by initRootView into the fields below. setupViews then pushes every field onto the child views,
 * so it must run after both inflation and initRootView. Setters either change a field and call
 * setupViews again, or change one child view directly. The fields are the shared state between
 * these paths, so a direct child change lasts only until the next setupViews call.
 */
package com.welreno.ydlcommon.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welreno.ydlcommon.R

class JumpTextView : FrameLayout {

    internal var mLeftTextContent: String? = null

    internal var mLeftTextColor: Int = 0

    /**
     * Text sizes are in pixels, and setupViews applies them with COMPLEX_UNIT_PX so they are not
     * scaled a second time.
     */
    internal var mLeftTextSize: Int = 0

    internal var mRightTextContent: String? = null

    internal var mRightTextColor: Int = 0

    internal var mRightTextSize: Int = 0

    /**
     * When null, setupViews hides iv_icon with GONE.
     */
    internal var mIconDrawable: Drawable? = null

    //左边图标长
    internal var mLeftIconWidth: Int = 0
    //左边图标高
    internal var mLeftIconHeight: Int = 0

    /**
     * -1 leaves the max lines of both texts untouched; any other value is applied to the left and
     * right text alike.
     */
    internal var maxLine = -1

    internal var hideArrow: Boolean = false

    /**
     * Right compound drawable of tv_right_text; 0 means no arrow, and it is kept in step with
     * hideArrow.
     */
    internal var arrowRes: Int = 0

    internal var isRedDotShow:Boolean = false


    internal var isClickEnable = true//默认可以点击

    /**
     * 右边文字的最大长度，-1 表示不限制
     */
    internal var rightMaxLength = -1

    //左面文字宽
    internal var leftTextWidth = -1

    //右面文字方向 1.左对齐 2.右对齐
    internal var rightGravity = 1

    /**
     * Each constructor inflates first, then reads attributes, then calls setupViews, because
     * setupViews looks up the inflated children and reads the fields that initRootView fills.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.ui_jump_text_view, this)
        initRootView(null, 0)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.ui_jump_text_view, this)
        initRootView(attrs, 0)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.ui_jump_text_view, this)
        initRootView(attrs, defStyleAttr)
        setupViews()
    }

    fun getLeftText() = mLeftTextContent

    fun setLeftText(leftTextContent: String?) {
        mLeftTextContent = leftTextContent
        setupViews()
    }

    fun getRightText() = mRightTextContent

    /**
     * A null argument is ignored, so the previous right text stays.
     */
    fun setRightText(s: String?) {
        if (s != null) {
            mRightTextContent = s
            setupViews()
        }
    }

    /**
     * isRedDotShow is not changed here, so the next setupViews call sets the dot back from that
     * flag.
     */
    fun setLeftRedDotVisibility(visibitity: Int) {
        findViewById<ImageView>(R.id.img_reddot).visibility = visibitity
    }

    /**
     * Updates the drawable directly; arrowRes is stored too, so a later setupViews keeps the same
     * arrow.
     */
    fun setArrow(isArrowShow: Boolean) {
        hideArrow = !isArrowShow
        if (hideArrow) {
            arrowRes = 0
        } else {
            arrowRes = R.drawable.mine_next
        }
        findViewById<TextView>(R.id.tv_right_text).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0)
    }


    /**
     * 设置是否可点击
     */
    fun setClickEnable(enable: Boolean) {
        isClickEnable = enable
    }

    /**
     * Reads the styled attributes into the fields, recycles the TypedArray, and sets the minimum
     * height; it does not touch child views.
     */
    internal fun initRootView(attrs: AttributeSet?, defStyleAttr: Int) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.JumpTextView, defStyleAttr, 0)

        mLeftTextContent = a.getString(R.styleable.JumpTextView_jump_tv_left_text)
        mLeftTextColor = a.getColor(
            R.styleable.JumpTextView_jump_tv_left_color,
            resources.getColor(R.color.default_text_color)
        )
        mLeftTextSize = a.getDimensionPixelSize(
            R.styleable.JumpTextView_jump_tv_left_size,
            resources.getDimensionPixelSize(R.dimen.default_text_size)
        )
        mRightTextContent = a.getString(R.styleable.JumpTextView_jump_tv_right_text)
        mRightTextColor = a.getColor(
            R.styleable.JumpTextView_jump_tv_right_color,
            resources.getColor(R.color.default_text_color)
        )
        mRightTextSize = a.getDimensionPixelSize(
            R.styleable.JumpTextView_jump_tv_right_size,
            resources.getDimensionPixelSize(R.dimen.default_text_size)
        )
        mIconDrawable = a.getDrawable(R.styleable.JumpTextView_jump_tv_icon)
        // -1 marks a size as unset; setupViews resizes the icon only when both sizes are set.
        mLeftIconWidth = a.getDimensionPixelSize(R.styleable.JumpTextView_jump_tv_left_icon_width, -1)
        mLeftIconHeight = a.getDimensionPixelSize(R.styleable.JumpTextView_jump_tv_left_icon_hight, -1)
        maxLine = a.getInteger(R.styleable.JumpTextView_jump_tv_max_line, -1)
        hideArrow = a.getBoolean(R.styleable.JumpTextView_jump_tv_hide_arrow, false)
        // Without jump_tv_can_click, the flag follows the arrow: hide_arrow true gives false, and
        // no hide_arrow gives true.
        isClickEnable = a.getBoolean(R.styleable.JumpTextView_jump_tv_can_click, !hideArrow)
        // Stays -1 unless the attribute is present, which means no length limit.
        rightMaxLength = a.getInt(R.styleable.JumpTextView_jump_tv_right_max_length, rightMaxLength)//默认不设置，只有设置属性之后才可以赋值的
        leftTextWidth = a.getDimensionPixelSize(R.styleable.JumpTextView_jump_tv_left_width, -1)
        // The XML default here is 2, unlike the field's 1, so a view from XML without this
        // attribute gets right-aligned text.
        rightGravity = a.getInteger(R.styleable.JumpTextView_jump_tv_right_gravity, 2)
        isRedDotShow = a.getBoolean(R.styleable.JumpTextView_jump_tv_left_red_dot,false)
        a.recycle()
        setMinimumHeight(resources.getDimensionPixelSize(R.dimen.jump_text_view_min_height))

        if (hideArrow) {
            arrowRes = 0
        } else {
            arrowRes = R.drawable.mine_next
        }

        setWillNotDraw(false)


    }

    internal fun setupViews() {
        // Copies the current filters into an array one slot longer and puts the length filter
        // last, so existing filters are kept.
        if (rightMaxLength != -1) {
            val filters = findViewById<TextView>(R.id.tv_right_text).filters
            val newFilters = arrayOfNulls<InputFilter>(filters.size + 1)
            System.arraycopy(filters, 0, newFilters, 0, filters.size)
            newFilters[filters.size] = InputFilter.LengthFilter(rightMaxLength)
            findViewById<TextView>(R.id.tv_right_text).filters = newFilters//添加过滤器
        }


        findViewById<TextView>(R.id.tv_right_text).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            arrowRes,
            0
        )
        if (mIconDrawable != null) {
            findViewById<ImageView>(R.id.iv_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_icon).setImageDrawable(mIconDrawable)
            // Both sizes must be set; if only one is set, the layout's own size is kept.
            if (mLeftIconWidth != -1 && mLeftIconHeight != -1) {
                findViewById<ImageView>(R.id.iv_icon).layoutParams.height = mLeftIconHeight
                findViewById<ImageView>(R.id.iv_icon).layoutParams.width = mLeftIconWidth
            }
        } else {
            findViewById<ImageView>(R.id.iv_icon).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_left_text).text = mLeftTextContent
        findViewById<TextView>(R.id.tv_left_text).setTextColor(mLeftTextColor)
        findViewById<TextView>(R.id.tv_left_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTextSize.toFloat())

        findViewById<TextView>(R.id.tv_right_text).text = mRightTextContent
        findViewById<TextView>(R.id.tv_right_text).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mRightTextSize.toFloat()
        )
        findViewById<TextView>(R.id.tv_right_text).setTextColor(mRightTextColor)
        // For example, maxLine 2 limits both texts to two lines each.
        if (maxLine != -1) {
            findViewById<TextView>(R.id.tv_left_text).setMaxLines(maxLine)
            findViewById<TextView>(R.id.tv_right_text).setMaxLines(maxLine)
        }

        if (leftTextWidth != -1) {
            findViewById<TextView>(R.id.tv_left_text).width = leftTextWidth
        }
        // Only 1 gives LEFT; any other value, such as 2 or 0, gives RIGHT.
        if (rightGravity == 1) {

            findViewById<TextView>(R.id.tv_right_text).gravity = Gravity.LEFT
        } else {
            findViewById<TextView>(R.id.tv_right_text).gravity = Gravity.RIGHT
        }
        if (isRedDotShow){
            findViewById<ImageView>(R.id.img_reddot).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.img_reddot).visibility = View.GONE
        }


    }


    /**
     * The field is updated as well, so a later setupViews call keeps this color.
     */
    fun setRighttextColor(color: Int) {
        mRightTextColor = color
        findViewById<TextView>(R.id.tv_right_text).setTextColor(color)
    }


    /**
     * Unlike setRightText, this takes a non-null string and always refreshes the views.
     */
    fun setRight(s: String) {
        mRightTextContent = s
        setupViews()
    }
}
