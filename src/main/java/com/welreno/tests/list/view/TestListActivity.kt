/*
 * Shows test categories as tabs over a ViewPager with one page per category, and wires the title
 * bar to search and to a more-items popup. On setup it reads the is-mine flag, attaches listeners
 * and asks the presenter for categories. When they arrive, onTestCategoryListFetched stores them,
 * builds the pager adapter, links the tab layout and, if the flag was set, moves to the tab whose
 * tab value is "my". Page selections log the category name, record it as a tracking event, and
 * send users who are not logged in to the login screen when they land on the "my" tab.
 */
package com.welreno.tests.list.view

import android.content.Context
import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.PopupWindow
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.tests.R
import com.welreno.consultant.common.base.BaseMvpActivity
import com.welreno.tests.list.model.bean.TestCategory
import com.welreno.tests.list.presenter.TestListActivityPresenter
import com.welreno.tests.list.view.adapter.TestListPagerAdapter
import com.welreno.tests.router.TestsIn
import com.welreno.tests.search.TestSearchActivity
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.tool.BuryPointUtils
import com.welreno.ydlcommon.tool.PopUtils
import com.welreno.ydlcommon.view.TitleBar
import kotlinx.android.synthetic.main.activity_test_list.*

/**
 * 心理测试题目列表页面
 */
class TestListActivity : BaseMvpActivity<TestListActivityView, TestListActivityPresenter>(), TestListActivityView {

    // Null until the presenter delivers categories; the page listener reads it with safe calls, so
    // a lookup made before that point yields null.
    private var testCategorys: List<TestCategory>? = null
    // Holds the last popup opened from the right image so that onBackPressed can close it.
    private var popupWindow: PopupWindow? = null
    // Read once from the intent in initDataAndEvent; it is false when the activity was started
    // without the extra.
    private var isMine: Boolean = false

    override fun layoutResId(): Int {
        return R.layout.activity_test_list
    }

    // The category request starts before the page listener is added, but its result is delivered
    // on the main thread, so it cannot arrive until this method has returned.
    override fun initDataAndEvent() {
         if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 3523, arrayOf<Class<*>>(), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3523, arrayOf<Class<*>>(), Void.TYPE)
         } else {
            isMine = intent.getBooleanExtra(EXTRA_IS_MINE, false)
            titleBar.setOnRightTextClick(object : TitleBar.OnTitleBarTextClick {
                override fun onClick(view: View, isEnable: Boolean) {
                     if (PatchProxy.isSupport(arrayOf<Any>(view, isEnable), this, changeQuickRedirect, false, 3520, arrayOf<Class<*>>(View::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
                         PatchProxy.accessDispatch(arrayOf<Any>(view, isEnable), this, changeQuickRedirect, false, 3520, arrayOf<Class<*>>(View::class.java, java.lang.Boolean.TYPE), Void.TYPE)
                     } else {
                        TestSearchActivity.start(this@TestListActivity)
                    }
                }
            })
            titleBar.setRightImageListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                     if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 3521, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                         PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 3521, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                     } else {
                        // Each tap creates a new popup and replaces the stored reference. The
                        // popup is anchored at the title bar's root view with zero offsets.
                        popupWindow = PopUtils.showMoreItem(mContext, titleBar!!.getRootView(), 0, 0)
                    }
                }
            })
            presenter.fetchTestTypeList()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                     if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 3522, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)) {
                         PatchProxy.accessDispatch(arrayOf<Any>(position), this, changeQuickRedirect, false, 3522, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)
                     } else {
                        LogUtil.d("page selected: " + testCategorys?.get(position)?.name)
                        // Appending an empty string turns a null name into the text "null", so the
                        // tracked value is never null.
                        BuryPointUtils.getInstance().createMap().put("test_type_click", testCategorys?.get(position)?.name + "").burryPoint("Testtype_click")
                        // Selecting the "my" tab while logged out opens the login screen; the
                        // pager itself stays on that tab.
                        if ("my" == testCategorys?.get(position)?.tab && !TestsIn.isLogin()) {
                            startActivity(TestsIn.loginWayIntent(this@TestListActivity))
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    override fun onBackPressed() {
         if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 3528, arrayOf<Class<*>>(), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3528, arrayOf<Class<*>>(), Void.TYPE)
         } else {
            // Back closes a visible popup instead of leaving the screen. With no popup, or one
            // already dismissed, normal back handling runs.
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onError(t: Throwable) {
         if (PatchProxy.isSupport(arrayOf<Any>(t), this, changeQuickRedirect, false, 3524, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOf<Any>(t), this, changeQuickRedirect, false, 3524, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
         } else {
            // Network and parsing errors are passed to the shared helper together with the
            // activity context.
            YdlRetrofitUtils.handleError(mContext, t)
        }
    }

    override fun onTestCategoryListFetched(testCategoryList: List<TestCategory>) {
         if (PatchProxy.isSupport(arrayOf<Any>(testCategoryList), this, changeQuickRedirect, false, 3525, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOf<Any>(testCategoryList), this, changeQuickRedirect, false, 3525, arrayOf<Class<*>>(List::class.java), Void.TYPE)
         } else {
            // Kept so the page listener can map a page position back to its category.
            testCategorys = testCategoryList
            viewPager.adapter = TestListPagerAdapter(supportFragmentManager, testCategoryList)
            // Called after the adapter is set so the tabs are built from the adapter's pages.
            tabLayout.setupWithViewPager(viewPager)
            // Picks the first category whose tab is "my". If none matches, myTab stays 0 and the
            // first page remains selected; for tabs [hot, new, my], index 2 is selected.
            if (isMine) {
                var myTab = 0
                for ((i, category) in testCategoryList.withIndex()) {
                    if ("my" == category.tab) {
                        myTab = i
                        break
                    }
                }
                viewPager.currentItem = myTab
            }
        }
    }

    override fun onFailed(msg: String?) {
         if (PatchProxy.isSupport(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 3526, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
             PatchProxy.accessDispatch(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 3526, arrayOf<Class<*>>(String::class.java), Void.TYPE)
         } else {
            // A null message is shown as an empty toast.
            ToastUtil.toastShort(msg ?: "")
        }
    }

    override fun createPresenter(): TestListActivityPresenter {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 3527, arrayOf<Class<*>>(), TestListActivityPresenter::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3527, arrayOf<Class<*>>(), TestListActivityPresenter::class.java) as TestListActivityPresenter
        } else {
            // Returns a fresh presenter unless a registered patch supplies one in the branch
            // above.
            TestListActivityPresenter()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Key for the intent extra written by start(context, isMine) and read in initDataAndEvent.
         */
        private var EXTRA_IS_MINE = "is_mine"

        /**
         * Starts without the extra, so isMine reads as false and the pager opens on its first
         * page.
         */
        fun start(context: Context) {
             if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 3518, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
                 PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 3518, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
             } else {
                LogHelper.getInstance().writeLogSync("跳转到测试题")
                val intent = Intent(context, TestListActivity::class.java)
                context.startActivity(intent)
            }
        }

        /**
         * Passing true makes the screen switch to the "my" tab once categories have loaded.
         */
        fun start(context: Context, isMine: Boolean) {
             if (PatchProxy.isSupport(arrayOf<Any>(context, isMine), this, changeQuickRedirect, false, 3519, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE!!), Void.TYPE)) {
                 PatchProxy.accessDispatch(arrayOf<Any>(context, isMine), this, changeQuickRedirect, false, 3519, arrayOf<Class<*>>(Context::class.java, java.lang.Boolean.TYPE!!), Void.TYPE)
             } else {
                LogHelper.getInstance().writeLogSync("跳转到测试题")
                val intent = Intent(context, TestListActivity::class.java)
                intent.putExtra(EXTRA_IS_MINE, isMine)
                context.startActivity(intent)
            }
        }
    }
}
