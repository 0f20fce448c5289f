/*
 * Shows one test result: initDataAndEvent reads the result id from the launch intent and wires the
 * buttons, and each onResume asks the presenter to fetch that id. showResult stores the result and
 * fills the title, then either a score table or an HTML description, then the user's answers, the
 * analysis and the button states. The loading and error callbacks switch a loading overlay and
 * show toasts. The companion builds the launch intent, which nests the id in a Bundle, and back
 * presses close the title bar popup before leaving.
 */
package com.welreno.tests.result

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.welreno.common.tools.ToastUtil
import com.welreno.tests.R
import com.welreno.tests.SelectConversationActivity
import com.welreno.consultant.common.base.BaseMvpActivity
import com.welreno.tests.result.model.TestResult
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.tool.PopUtils

import kotlinx.android.synthetic.main.activity_test_result.*

class TestResultActivity : BaseMvpActivity<TestResultView, TestResultPresenter>(), TestResultView {
    // Zero until initDataAndEvent runs, and also zero when the nested bundle lacks the key, so the
    // fetch then asks for id 0.
    private var testResultId: Int = 0
    // Null until the first showResult, and replaced by each later call. The send-to-expert click
    // reads it when tapped.
    var testResult: TestResult? = null
    // Kept so onBackPressed can dismiss the popup that the title bar's right image opened.
    internal var popupWindow: PopupWindow? = null

    override fun layoutResId(): Int = R.layout.activity_test_result

    override fun initDataAndEvent() {
        // The id travels inside a nested Bundle under "bundle", as built by newIntent and start.
        // Launching without that extra makes bundle null and this line throws.
        val bundle = intent.getBundleExtra("bundle")
        testResultId = bundle.getInt(TEST_RESULT_ID, 0)
        // 发送给专家
        btnSendToExpert.setOnClickListener {
            LogHelper.getInstance().writeLogSync("发送给专家")
            // The click can come before showResult, so testResult may still be null. Every extra
            // then carries null (the test id 0), and the url ends in the literal text "null".
            val intent = Intent(this, SelectConversationActivity::class.java).apply {
                putExtra("flag", SelectConversationActivity.getFLAG_SEND_TESTRESULT())
                putExtra("title", testResult?.share?.title)
                putExtra("head", testResult?.share?.cover)
                // The item id is converted with toInt(); a missing result gives 0.
                putExtra("id", testResult?.testItemsId?.toInt() ?: 0)
                putExtra("share_url", testResult?.share?.share_url)
                putExtra("url", "https://h2.testsite.example/ceshi/result/${testResult?.testResultId}")
            }
            startActivity(intent)
        }
        btnTestAgain.setOnClickListener(TestResultActivityRetestClick(this))
        titleBar.setOnRightTextClick(TestResultActivityShareClick(this))
        titleBar.setRightImageListener {
            // Each tap overwrites the stored reference, so onBackPressed only sees the most
            // recently opened popup.
            popupWindow = PopUtils.showMoreItem(mContext,titleBar.rootView,0,0)
        }
    }

    override fun onError(t: Throwable) {
        YdlRetrofitUtils.handleError(mContext, t)
    }

    override fun hideLoading() {
        flLoading.visibility = View.GONE
    }

    override fun showLoading() {
        flLoading.visibility = View.VISIBLE
    }

    override fun showError(msg: String) {
        ToastUtil.toastShort(this, msg)
    }

    @SuppressLint("SetTextI18n")
    override fun showResult(testResult: TestResult) {
        this.testResult = testResult
        tvTitle.text = testResult.title
        // Only the exact string "2" selects the table layout. Any other value, null included,
        // renders desc as HTML in tvDesc instead.
        if (testResult.testPattern == "2") {
            tvDesc.visibility = View.GONE
            llDesc.visibility = View.VISIBLE
            // 渲染详情部分
            val rowTitle = LayoutInflater.from(this).inflate(R.layout.item_weidu, llDesc, false)
            rowTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.google_green))
            rowTitle.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(this, R.color.white))
            rowTitle.findViewById<TextView>(R.id.tvAverage).setTextColor(ContextCompat.getColor(this, R.color.white))
            rowTitle.findViewById<TextView>(R.id.tvTotal).setTextColor(ContextCompat.getColor(this, R.color.white))
            rowTitle.findViewById<TextView>(R.id.tvName).setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0f)
            rowTitle.findViewById<TextView>(R.id.tvAverage).setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0f)
            rowTitle.findViewById<TextView>(R.id.tvTotal).setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0f)

            // showResult runs again on every onResume, so llDesc is cleared before the header and
            // rows are added again.
            llDesc.removeAllViews()
            llDesc.addView(rowTitle)
            val descList = testResult.testResult
            if (descList != null && !descList.isEmpty()) {
                descList.forEachIndexed { i, it ->
                    val itemView = LayoutInflater.from(this).inflate(R.layout.item_weidu, llDesc, false)
                    // Rows alternate from white, so index 0 is white, index 1 is grey, index 2 is
                    // white, and so on.
                    if (i % 2 == 1) {
                        itemView.setBackgroundColor(Color.parseColor("#f3f3f3"))
                    } else {
                        itemView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    }
                    itemView.findViewById<TextView>(R.id.tvName).text = it.name
                    itemView.findViewById<TextView>(R.id.tvAverage).text = it.averageScore
                    itemView.findViewById<TextView>(R.id.tvTotal).text = it.score.toString()
                    llDesc.addView(itemView)
                }
            }
        } else {
            // API 24 and above use the overload that takes a mode flag; older versions only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDesc.text = Html.fromHtml(testResult.desc, Html.FROM_HTML_MODE_COMPACT)
            } else {
                tvDesc.text = Html.fromHtml(testResult.desc)
            }
            // Without LinkMovementMethod, links in the parsed HTML would show but would not
            // respond to taps.
            tvDesc.movementMethod = LinkMovementMethod.getInstance()
            tvDesc.linksClickable = true
        }
        // 渲染你的答案模块
        val userAnswers = testResult.userAnswer
        // A null or empty answer list leaves the section in its layout-default visibility. Like
        // llDesc, llAnswers is cleared and refilled on each call.
        if (userAnswers != null && !userAnswers.isEmpty()) {
            llAnswers.visibility = View.VISIBLE
            tvTestAnswer.visibility = View.VISIBLE
            llAnswers.removeAllViews()
            userAnswers.forEach {
                val itemView = LayoutInflater.from(this).inflate(R.layout.item_user_answer, llAnswers, false)
                // For example, questionNo 3 and content "abc" give "3、abc".
                itemView.findViewById<TextView>(R.id.tvContent).text = it.questionNo.toString() + "、" + it.content
                itemView.findViewById<TextView>(R.id.tvAnswer).text = it.answer
                llAnswers.addView(itemView)
            }
        }

        // An empty or null analysis leaves both views in whatever state they already had.
        if (!TextUtils.isEmpty(testResult.resultAnalyse)) {
            tvAnalyseLabel.visibility = View.VISIBLE
            tvAnalyse.visibility = View.VISIBLE
            tvAnalyse.text = testResult.resultAnalyse
        }
        // Any value other than 1 hides the send button and gives the retest button the test_either
        // label.
        if (testResult.isTesterSelf != 1) {
            btnTestAgain.text = getString(R.string.test_either)
            btnSendToExpert.visibility = View.GONE
        } else {
            btnSendToExpert.visibility = View.VISIBLE
            btnTestAgain.text = getString(R.string.test_again)
        }
    }

    override fun createPresenter(): TestResultPresenter = TestResultPresenter()

    override fun onResume() {
        super.onResume()
        // This runs on the first resume after creation and again whenever the screen returns to
        // the front, so the data is refetched each time.
        presenter.fetchResult(testResultId)
    }

    override fun onBackPressed() {
        // With a popup showing, the first back press only closes it, and a second press leaves the
        // activity.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The key for the id inside the nested "bundle" extra. newIntent, start and
         * initDataAndEvent must all use it.
         */
        private var TEST_RESULT_ID = "test_result_id"

        /**
         * Returns the intent without starting it, so the caller decides how to launch it.
         */
        fun newIntent(activity: Activity, testResultId: Int): Intent {
            val intent = Intent(activity, TestResultActivity::class.java)
            val bundle = Bundle().apply {
                putInt(TEST_RESULT_ID, testResultId)
            }
            intent.putExtra("bundle", bundle)
            return intent
        }

        /**
         * Builds the same intent as newIntent and starts it right away from the given context.
         */
        fun start(context: Context, testResultId: Int) {
            val intent = Intent(context, TestResultActivity::class.java)
            val bundle = Bundle().apply {
                putInt(TEST_RESULT_ID, testResultId)
            }
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }
}
