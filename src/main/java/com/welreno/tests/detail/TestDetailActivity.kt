/*
 * Shows the detail screen for one test. It is launched with a test id wrapped in a nested "bundle"
 * extra, asks the presenter for the detail, and fills in the title, description, question count,
 * test count and cover when showTestDetail is called back. init postpones the enter transition so
 * the shared cover image can animate once it is ready; onError and the showTestDetail paths that
 * load no cover resume it. The cached TestDetail feeds the start button, and the title-bar popup
 * is kept so that back closes it before leaving.
 */
package com.welreno.tests.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair
import android.support.v4.view.ViewCompat
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.welreno.common.tools.ToastUtil
import com.welreno.tests.R
import com.welreno.tests.answer.TestAnswerActivity
import com.welreno.consultant.common.base.BaseMvpActivity
import com.welreno.tests.detail.model.bean.TestDetail
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.tool.PopUtils
import com.welreno.ydlcommon.view.TitleBar
import kotlinx.android.synthetic.main.activity_test_detail.*
import kotlin.properties.Delegates

class TestDetailActivity : BaseMvpActivity<TestDetailView, TestDetailPresenter>(), TestDetailView {
    companion object {
        /**
         * Key inside the nested bundle; the three launchers and init must agree on it and on the
         * outer "bundle" key.
         */
        private var TEST_ID = "test_id"

        /**
         * Builds the intent without starting it, so the caller chooses how to launch it.
         */
        fun newIntent(activity: Activity, testId: Int): Intent {
            val intent = Intent(activity, TestDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(TEST_ID, testId)
            intent.putExtra("bundle", bundle)
            return intent
        }

        fun start(context: Context, testId: Int) {
            val intent = Intent(context, TestDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(TEST_ID, testId)
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }

        /**
         * Tags the source cover with "cover<id>" (id 42 gives "cover42") and passes it as the
         * shared element; init gives the destination ivCover the same name so the transition can
         * pair them.
         */
        fun start(context: Activity, testId: Int, ivCover: View) {
            val intent = Intent(context, TestDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(TEST_ID, testId)
            intent.putExtra("bundle", bundle)
            ViewCompat.setTransitionName(ivCover, "cover$testId")
            val coverPair = Pair.create<View, String>(ivCover, "cover$testId")
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, coverPair)
            context.startActivity(intent, options.toBundle())
        }
    }

    /**
     * Null until showTestDetail runs; while it is null, the start button only shows a
     * parameter-error toast.
     */
    internal var testDetail: TestDetail? = null
    /**
     * Reading this before init assigns it throws.
     */
    private var testId: Int by Delegates.notNull()

    override fun layoutResId() = R.layout.activity_test_detail

    override fun initDataAndEvent() {
        init()
    }

    override fun onError(t: Throwable) {
        // The enter transition was postponed in init; resuming it here stops a failed request from
        // leaving the screen stuck before it appears.
        supportStartPostponedEnterTransition()
        YdlRetrofitUtils.handleError(mContext, t)
    }

    override fun showLoading() {
        val flLoading = findViewById<FrameLayout>(R.id.flLoading)
        flLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        val flLoading = findViewById<FrameLayout>(R.id.flLoading)
        flLoading.visibility = View.GONE
    }

    override fun onFailed(msg: String?) {
        ToastUtil.toastShort(msg ?: "")
    }

    override fun showTestDetail(testDetail: TestDetail?) {
        this.testDetail = testDetail
        // With no test item, no later step resumes the postponed transition, so it is resumed
        // here.
        if (testDetail?.testItem == null) supportStartPostponedEnterTransition()
        testDetail?.testItem?.let {
            tvTitle.text = it.name
            tvDesc.text = it.desc
            // The count is the list size, or 0 when the list is null.
            tvQuestionNum.text = String.format(getString(R.string.questions), testDetail.testQuestionList?.size ?: 0)
            tvTestCount.text = String.format(getString(R.string.test_count, it.testNum))
            // With no cover there is nothing to wait for; otherwise the load goes to the listener,
            // and this method does not resume the transition itself.
            if (TextUtils.isEmpty(it.cover)) {
                supportStartPostponedEnterTransition()
            } else {
                GlideApp.with(this).load(it.cover)
                        .dontTransform()
                        .dontAnimate()
                        .listener(TestDetailActivityCoverLoadListener(this))
                        .into(ivCover)
            }
        }
    }

    override fun createPresenter() = TestDetailPresenter()

    /**
     * Kept so onBackPressed can dismiss the menu opened from the title bar.
     */
    internal var popupWindow: PopupWindow? = null

    private fun init() {
        // Must run before the fetch, so the screen waits until showTestDetail or onError runs.
        supportPostponeEnterTransition()
        val bundle = intent.getBundleExtra("bundle")
        // A missing id reads as 0.
        testId = bundle.getInt(TEST_ID, 0)
        ViewCompat.setTransitionName(ivCover, "cover$testId")
        presenter.fetchTestDetail(testId)
        btnStartTest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                LogHelper.getInstance().writeLogSync("点击立即测试")
                if (testDetail != null) {
                    TestAnswerActivity.start(this@TestDetailActivity, testDetail!!)
                } else {
                    ToastUtil.showShortToast(this@TestDetailActivity, "参数错误")
                }
            }
        })
        title_bar.setOnRightTextClick(TestDetailActivityShareClick(this@TestDetailActivity))
        title_bar.setmRightImageClick(object : TitleBar.OnTitleBarTextClick {
            override fun onClick(view: View?, isShow: Boolean) {
                popupWindow = PopUtils.showMoreItem(mContext, title_bar.rootView, 0, 0)
            }
        })
        title_bar.setLeftListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Finishing after the transition lets the shared cover animate back to the
                // launching screen.
                supportFinishAfterTransition()
            }
        })
    }

    /**
     * Back first closes an open popup, and only otherwise leaves the screen.
     */
    override fun onBackPressed() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            supportFinishAfterTransition()
        }
    }
}
