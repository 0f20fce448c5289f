/*
 * Fetches the course categories over the network and builds two views from the same list: a
 * ViewPager with tabs, one page per category, and a three-column drop-down grid shown in a popup.
 * The "type" and "child_type" intent extras, set by the start helpers, choose the tab to open
 * first and the child type handed to the pager adapter. currentPosition is shared state: page
 * changes, the initial tab choice and popup item clicks all write it, and the popup list is
 * refreshed after each page change. The popup is created in initDataAndEvent before loadData runs,
 * because initPopupWindow only configures that existing instance.
 */
package com.welreno.course.courseNew.courseList

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.welreno.common.tools.LogUtil
import com.welreno.course.R
import com.welreno.course.courseNew.mine.MyCourseActivity
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.model.CourseCategoryBean
import com.welreno.course.router.CourseIn
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.BaseCommand
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.utils.DisplayUtils
import com.welreno.ydlcommon.view.BaseViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Field

import kotlinx.android.synthetic.main.activity_courses.*

class CourseListContainerActivity : BaseActivity() {

    override fun layoutResId(): Int = R.layout.activity_courses

    /**
     * Pager adapter providing one fragment per course category.
     */
    private var mSectionsPagerAdapter: CourseListPagerAdapter? = null
    // Created once in initDataAndEvent, but it gets its content only after the category request
    // succeeds.
    internal var popupWindow: PopupWindow? = null
    // Set by initPopupWindow and null until categories load, so a nav click before then only logs.
    internal var popupWindowAdapter: RecyclerView.Adapter<BaseViewHolder>? = null
    // Index of the selected category page, written by onPageSelected, by initTabs when it picks
    // the first tab, and by the popup's click handler.
    var currentPosition: Int = 0
    // Category type taken from the "type" extra, where -1 means no tab is picked first; it is
    // reset to -1 once matched.
    private var currentType = -1
    // Passed to CourseListPagerAdapter and defaults to 2 when the intent has no "child_type", as
    // with the two-argument start.
    private var childType = 0

    override fun initDataAndEvent() {
        popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        img_nav.setOnClickListener {
            popupWindowAdapter?.run {
                // Shows nothing until at least one category has loaded, since the adapter is null
                // or empty before that.
                if (itemCount > 0) {
                    popupWindow?.showAsDropDown(divider_line)
                    // Dims the screen behind the popup; the dismiss listener set in
                    // initPopupWindow hides it again.
                    img_backgroud.visibility = View.VISIBLE
                }
            }
            LogUtil.d("show popu window")
        }

        // Read before loadData so initTabs can find the matching tab when the response arrives.
        currentType = intent.getIntExtra("type", -1)
        childType = intent.getIntExtra("child_type", 2)

        tv_left_menu.setOnClickListener {
            if (CourseIn.isLogin()) {
                MyCourseActivity.start(this@CourseListContainerActivity)
            } else {
                startActivity(CourseIn.loginWayIntent(this@CourseListContainerActivity))
            }
        }
        loadData()

        iv_back.setOnClickListener {
            finish()
        }
    }

    fun loadData() {
        showProgressDialog()
        // The request runs on the io scheduler and is unwrapped by RxUtils.resultData, then
        // handled on the main thread; an error is only logged, which leaves the tabs empty.
        RetrofitUtils.getCourseListCategory(BaseCommand())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissProgressDialog()
                    // The popup is built before the tabs, so popupWindowAdapter already exists
                    // when onPageSelected refreshes it.
                    initPopupWindow(popupWindow, it)
                    initTabs(it)
                }, {
                    dismissProgressDialog()
                    LogUtil.e("fetch course category error: $it")
                })
    }

    /**
     * 初始化tab页选项
     */
    fun initTabs(categorydata: List<CourseCategoryBean>?) {
        // A null list leaves the pager and tabs untouched.
        categorydata?.let {
            // Create the adapter that will return a fragment for each course category.
            mSectionsPagerAdapter = CourseListPagerAdapter(supportFragmentManager, categorydata, childType)

            // Set up the ViewPager with the sections adapter.
            container.adapter = mSectionsPagerAdapter
            // 设置预加载页面数
            container.offscreenPageLimit = 3
            // The tabs take their count and titles from the pager adapter, so this must come after
            // container.adapter is set.
            tabs.setupWithViewPager(container)
            container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps the title and popup list in step however the page changes: by swipe, by
                // tab tap or by popup click.
                override fun onPageSelected(position: Int) {
                    this@CourseListContainerActivity.currentPosition = position
                    tv_title.text = categorydata?.get(currentPosition)?.name
                    popupWindowAdapter?.notifyDataSetChanged()
                }
            })

            // For example, with "type" 5 and categories of types 3, 5 and 8, position 1 is
            // selected and its name shown as the title.
            if (currentType != -1) {
                // Posted so that TabLayout has created its tab views before their layout is
                // changed.
                tabs.post { this@CourseListContainerActivity.setIndicator(tabs, 1, 1) }
                categorydata.forEach {
                    if (it.type == currentType) {
                        currentPosition = categorydata.indexOf(it)
                        // Setting the page that is already current, such as index 0, does not fire
                        // onPageSelected, so the title is also set directly below.
                        container.currentItem = currentPosition
                        tv_title.text = categorydata[currentPosition].name
                        currentType = -1
                    }
                }
            }
        }
    }

    /**
     * 初始化popupWindow
     */
    private fun initPopupWindow(popupWindow: PopupWindow?, categorydata: List<CourseCategoryBean>) {
        // Inflated with no parent because it becomes the popup's content view.
        val view = LayoutInflater.from(this).inflate(R.layout.item_popup_window, null)
        val rcv = view.findViewById(R.id.rcv) as RecyclerView
        val btnClose = view.findViewById(R.id.btnClose) as ImageView

        btnClose.setOnClickListener { popupWindow?.dismiss() }
        rcv.layoutManager = GridLayoutManager(this, 3)
        // The adapter gets the popup and the RecyclerView so its item clicks can refresh the grid
        // and close the popup.
        popupWindowAdapter = CourseListContainerActivityCategoryAdapter(this, categorydata, popupWindow, rcv)
        rcv.adapter = popupWindowAdapter
        popupWindow?.contentView = view
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A touch outside closes the popup, and the dismiss listener below then hides the dim
        // overlay.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isClippingEnabled = true
        popupWindow?.setOnDismissListener { img_backgroud.visibility = View.GONE }
    }

    /**
     * 通过反射设置Tab的左右间距
     */
    fun setIndicator(tabs: TabLayout, leftDip: Int, rightDip: Int) {
        // Reads the private slidingTabIndicator field of TabLayout (support 28), which holds one
        // child view per tab; if that field cannot be found, the !! below throws.
        val tabLayout = tabs.javaClass
        var tabStrip: Field? = null
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        tabStrip!!.isAccessible = true
        var llTab: LinearLayout? = null
        try {
            llTab = tabStrip.get(tabs) as LinearLayout
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Converts dip to pixels with the system display metrics, so 1 dip at density 3 gives 3.
        val left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip.toFloat(), Resources.getSystem().displayMetrics).toInt()
        val right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip.toFloat(), Resources.getSystem().displayMetrics).toInt()
        (0..llTab!!.childCount - 1).forEach {
            val child = llTab!!.getChildAt(it)
            child.setPadding(0, 0, 0, 0)
            // Zero width with weight 1 gives every tab an equal share of the strip's width.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F)
            params.leftMargin = DisplayUtils.dip2px(this, left.toFloat())
            params.rightMargin = DisplayUtils.dip2px(this, right.toFloat())
            child.layoutParams = params
            child.invalidate()
        }
    }

    companion object {

        /**
         * Without "child_type", the activity falls back to a childType of 2.
         */
        fun start(context: Context, type: Int) {
            val i = Intent(context, CourseListContainerActivity::class.java)
            i.putExtra("type", type)
            context.startActivity(i)
        }

        fun start(context: Context, type: Int, childType: Int) {
            val i = Intent(context, CourseListContainerActivity::class.java)
            i.putExtra("type", type)
            i.putExtra("child_type", childType)
            context.startActivity(i)
        }
    }
}
