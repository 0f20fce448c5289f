/*
 * Shows the detail screen for one test. It opens through start, optionally with a shared-element
 * cover transition, and postpones that transition. It then asks the presenter for the detail by id
 * and fills the views when showTestDetail is called back. The loaded detail is kept in testDetail,
 * which the start button and the share action both read, so neither does anything useful until the
 * detail has arrived. The postponed transition has to be resumed, which is why the error path and
 * the paths without a cover call supportStartPostponedEnterTransition. Back and the title bar's
 * left button both finish through the reverse transition, and an open popup is closed first.
 */
package com.jalvitra.welreno.test.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair
import android.support.v4.view.ViewCompat
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.evbevia.lib.base.BaseMvpActivity
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.tool.PopUtils
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.test.answer.TestAnswerActivity
import com.jalvitra.welreno.test.detail.model.bean.TestDetail
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity
import com.jalvitra.welreno.view.TitleBar
import com.netease.nim.uikit.ToastUtil
import com.netease.nim.uikit.glide.GlideApp

import kotlin.properties.Delegates

class TestDetailActivity : BaseMvpActivity<TestDetailView, TestDetailPresenter>(), TestDetailView {

    /**
     * Null until showTestDetail runs; it is read by the start button and by the share action in
     * TestDetailActivityInitClosure2x1.
     */
    internal var testDetail:TestDetail? = null

    companion object {
        private val TEST_ID = "test_id"

        fun start(context: Context, testId:Int) {
            val intent = Intent(context , TestDetailActivity::class.java)
            intent.putExtra(TEST_ID, testId)
            context.startActivity(intent)
        }

        /**
         * Gives the source cover view the transition name "cover" plus the id, e.g. "cover7" for
         * id 7, which must match the name init sets on this screen's ivCover for the shared
         * element to animate.
         */
        fun start(context: Activity, testId:Int, ivCover: View) {
            val intent = Intent(context, TestDetailActivity::class.java)
            intent.putExtra(TEST_ID, testId)
            ViewCompat.setTransitionName(ivCover,"cover$testId")
            val p1 = Pair.create(ivCover, "cover$testId")
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, p1)
            context.startActivity(intent, options.toBundle())
        }
    }

    override fun onError(t: Throwable) {
        // Resume the transition postponed in init, otherwise the screen would keep waiting after a
        // failed request.
        supportStartPostponedEnterTransition()
        RetrofitUtils.handleError(mContext, t)
    }

    override fun showLoading() {
        val layout = findViewById<FrameLayout>(R.id.flLoading)
        layout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        val layout = findViewById<FrameLayout>(R.id.flLoading)
        layout.visibility = View.GONE
    }

    override fun onFailed(msg: String?) {
        ToastUtil.toastShort(this, msg)
    }

    override fun showTestDetail(testDetail: TestDetail?) {
        this.testDetail = testDetail
        val testItem = testDetail?.testItem
        if (testItem != null) {
            val view = findViewById<TextView>(R.id.tvTitle)
            view.text = testItem.name
            val view1 = findViewById<TextView>(R.id.tvDesc)
            view1.text = testItem.desc
            val view2 = findViewById<TextView>(R.id.tvQuestionNum)
            // A missing question list is shown as 0 questions.
            view2.text = String.format(getString(R.string.questions), testDetail?.testQuestionList?.size ?: 0)
            var view3 = findViewById<TextView>(R.id.tvTestCount)
            view3.text = String.format(getString(R.string.test_count, testItem.testNum))
            // With no cover there is no image load to wait for, so the transition is resumed at
            // once.
            if (TextUtils.isEmpty(testItem.cover)) {
                supportStartPostponedEnterTransition()
            }else {
                GlideApp.with(this)
                        .load(testItem.cover)
                        .dontTransform()
                        .dontAnimate()
                        .listener(TestDetailActivityShowTestDetailClosure(this))
                        .into(findViewById<ImageView>(R.id.ivCover))
            }

        } else {
            supportStartPostponedEnterTransition()
        }
    }

    override fun createPresenter(): TestDetailPresenter {
        return TestDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_detail)
        init()
    }

    private fun init() {
        // Postponed until the detail or cover is ready; onError and the no-cover paths of
        // showTestDetail resume it.
        supportPostponeEnterTransition()
        // A missing extra yields 0; testId is assigned here before any read, because its notNull
        // delegate throws IllegalStateException on an earlier read.
        testId = intent.getIntExtra(TEST_ID, 0)
        ViewCompat.setTransitionName(findViewById<ImageView>(R.id.ivCover), "cover$testId")
        presenter.fetchTestDetail(testId)
        findViewById<Button>(R.id.btnStartTest).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!LoginHelper.getInstance().isLogin) {
                    startActivity(Intent(this@TestDetailActivity, ChooseLoginWayActivity::class.java))
                }else{
                    // A tap before the detail has loaded only writes a debug log.
                    if(testDetail != null){
                        TestAnswerActivity.start(this@TestDetailActivity, testDetail!!)
                    }else{
                        LogUtil.d("参数有误")
                    }
                }
            }

        })

        findViewById<TitleBar>(R.id.title_bar).setOnRightTextClick(TestDetailActivityInitClosure2(this))
        findViewById<TitleBar>(R.id.title_bar).setmRightImageClick(object : TitleBar.OnTitleBarTextClick {
            override fun onClick(v: View, isChecked: Boolean) {
                // Kept so that onBackPressed can dismiss the popup instead of leaving the screen.
                popupWindow = PopUtils.showMoreItem(mContext, findViewById<TitleBar>(R.id.title_bar).rootView, 0, 0)
            }
        })
        findViewById<TitleBar>(R.id.title_bar).setLeftListener { supportFinishAfterTransition() }
    }

    internal var popupWindow: PopupWindow? = null

    /**
     * Back first closes an open popup; otherwise the screen exits through the reverse
     * shared-element transition.
     */
    override fun onBackPressed() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            supportFinishAfterTransition()
        }
    }

    private var testId: Int by Delegates.notNull()

}
