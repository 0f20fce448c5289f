/*
 * Shows a finished test's result. The activity reads a result id from the launching intent, asks
 * the presenter for that result on every resume, and draws whatever comes back through showResult.
 * Pattern "2" results appear as a score table built row by row in llDesc, and other results show
 * desc as HTML with tappable links. The loaded result is kept in testResult so the send-to-expert
 * click can forward its share data. The menu popup is kept so the back key closes it first.
 */
package com.jalvitra.welreno.test.result

import android.annotation.SuppressLint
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

import com.evbevia.lib.base.BaseMvpActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.activity.SelectConversationActivity
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.tool.PopUtils
import com.jalvitra.welreno.test.result.model.TestResult
import com.netease.nim.uikit.ToastUtil

import kotlinx.android.synthetic.main.activity_test_result.*
import kotlinx.android.synthetic.main.item_user_answer.view.*

/** 测试结果页面
 */
class TestResultActivity : BaseMvpActivity<TestResultView, TestResultPresenter>(), TestResultView {
    // Stays 0 when the intent has no id, because 0 is the getIntExtra default, and 0 is then
    // passed to fetchResult.
    private var testResultId: Int = 0
    // Set only by the title bar menu click, and onBackPressed checks it so that back closes the
    // popup before leaving the screen.
    internal var popupWindow: PopupWindow? = null
    // Null until the first showResult, so a send-to-expert click before loading puts null extras.
    var testResult: TestResult? = null

    override fun onError(t: Throwable) {
        RetrofitUtils.handleError(mContext, t)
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
        // Cached here so the click listeners set up in onCreate see the latest loaded result.
        this.testResult = testResult
        //设置标题
        tvTitle.text = testResult.title
        //如果是类型2测试的话 显示下面的
        if (testResult.testPattern == "2") {
            tvDesc.visibility = View.GONE
            llDesc.visibility = View.VISIBLE
            //先设置表头
            val head = LayoutInflater.from(this).inflate(
                    R.layout.item_weidu, llDesc, false
            )
            // The header reuses the row layout and differs from the data rows only by its green
            // background, white text and 16sp size.
            head.setBackgroundColor(ContextCompat.getColor(this, R.color.google_green))
            head.findViewById<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(this, R.color.white))
            head.findViewById<TextView>(R.id.tvAverage).setTextColor(ContextCompat.getColor(this, R.color.white))
            head.findViewById<TextView>(R.id.tvTotal).setTextColor(ContextCompat.getColor(this, R.color.white))
            head.findViewById<TextView>(R.id.tvName).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            head.findViewById<TextView>(R.id.tvAverage).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            head.findViewById<TextView>(R.id.tvTotal).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Cleared before the header is added because onResume refetches, so showResult can run
            // many times and would otherwise stack duplicate rows.
            llDesc.removeAllViews()
            llDesc.addView(head)
            //设置列表
            val testResultList = testResult.testResult
            if (!testResultList.isNullOrEmpty()) {
                for ((index, it) in testResultList.withIndex()) {
                    val aboutMeItemView = LayoutInflater.from(this).inflate(
                            R.layout.item_weidu, llDesc, false)
                    // Striped rows: index 1, 3 and so on get light grey, and index 0, 2 and so on
                    // get white, so the first data row under the header is white.
                    if (index % 2 == 1) {
                        aboutMeItemView.setBackgroundColor(Color.parseColor("#f3f3f3"))
                    } else {
                        aboutMeItemView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    }
                    aboutMeItemView.findViewById<TextView>(R.id.tvName).text = it.name
                    aboutMeItemView.findViewById<TextView>(R.id.tvAverage).text = it.averageScore
                    aboutMeItemView.findViewById<TextView>(R.id.tvTotal).text = it.score.toString()
                    llDesc.addView(aboutMeItemView)
                }
            }
        } else {
            //设置描述
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //api 版本不低于24
                // The flagged overload exists only from API 24, and older versions use the
                // single-argument form.
                tvDesc.text = Html.fromHtml(testResult.desc, Html.FROM_HTML_MODE_COMPACT);
            } else {
                tvDesc.text = Html.fromHtml(testResult.desc)
            }
            // Without LinkMovementMethod the anchor spans in the HTML would not respond to taps.
            tvDesc.movementMethod = LinkMovementMethod.getInstance()
            tvDesc.setLinksClickable(true)
        }

        //设置答案列表
        val userAnswer = testResult.userAnswer
        // On a null or empty list these views are neither shown nor cleared, so they keep their
        // layout-default state.
        if (!userAnswer.isNullOrEmpty()) {
            llAnswers.visibility = View.VISIBLE
            tvTestAnswer.visibility = View.VISIBLE
            llAnswers.removeAllViews()
            for (quest in userAnswer) {
                val view = LayoutInflater.from(this).inflate(
                        R.layout.item_user_answer, llAnswers, false
                )
                // For example, questionNo 3 with content "Sleep" shows as "3、Sleep".
                view.tvContent.text = "${quest.questionNo}、${quest.content}"
                view.tvAnswer.text = quest.answer
                llAnswers.addView(view)
            }
        }
        //设置结果分析
        if (!TextUtils.isEmpty(testResult.resultAnalyse)) {
            tvAnalyseLabel.visibility = View.VISIBLE
            tvAnalyse.visibility = View.VISIBLE
            tvAnalyse.text = testResult.resultAnalyse
        }
        //如果当前登录的用户是测试者，那么支持转给咨询师
        if (testResult.isTesterSelf()?.toInt() == 1) {
            btnSendToExpert.visibility = View.VISIBLE
            btnTestAgain.text = getString(R.string.test_again)
        } else {
            btnTestAgain.text = getString(R.string.test_either)
            btnSendToExpert.visibility = View.GONE
        }
    }

    /**
     * 创建presenter
     */
    override fun createPresenter(): TestResultPresenter {
        return TestResultPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_result)
        testResultId = intent.getIntExtra(TEST_RESULT_ID, 0)
        btnSendToExpert.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Every value below comes from the cached result through safe calls, so each one
                // may be null before loading.
                val intent = Intent(mContext, SelectConversationActivity::class.java)
                intent.putExtra("flag", 1)
                intent.putExtra("title", testResult?.share?.title)
                intent.putExtra("head", testResult?.share?.cover)
                intent.putExtra("id", testResult?.testItemsId)
                intent.putExtra("share_url", testResult?.share?.share_url)
                // The id comes from the loaded result, not from the testResultId field, and before
                // loading the template gives the text "null".
                intent.putExtra("url", "https://h2.testapp.example/ceshi/result/${testResult?.testResultId}")
                mContext.startActivity(intent)
            }
        })
        //点击重新测试
        btnTestAgain.setOnClickListener(TestResultActivityOnCreateClosure2(this))
        //标题栏文字的点击事件
        titleBar.setOnRightTextClick(TestResultActivityOnCreateClosure3(this))
        //标题栏菜单的点击事件
        titleBar.setRightImageListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Keeps the returned popup so onBackPressed can dismiss it.
                popupWindow = PopUtils.showMoreItem(mContext, titleBar.rootView, 0, 0)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the result.
        presenter.fetchResult(testResultId)
    }

    override fun onBackPressed() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * This key is shared by start() and onCreate, so the extra written by one is read by the
         * other.
         */
        private var TEST_RESULT_ID = "test_result_id"
        /**
         * Callers open the screen through this method so that the extra key always matches.
         */
        fun start(context: Context,
                  testResultId: Int) {
            val intent = Intent(
                    context,
                    TestResultActivity::class.java)
            intent.putExtra(TEST_RESULT_ID, testResultId)
            context.startActivity(intent)
        }
    }
}
