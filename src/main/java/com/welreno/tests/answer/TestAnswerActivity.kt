/*
 * Runs a questionnaire one question at a time, showing each question in a TestAnswerFragment
 * inside flContainer and receiving each choice through onAnswerSelected. For each answer,
 * answerList and indexList each grow by one entry, and every question after the first is pushed
 * onto the fragment back stack, so going back pops one fragment and one entry from each list. When
 * the last question is answered, or a jump target cannot be parsed, the comma-joined answer ids
 * are posted through handleResult. On code 0 the result screen opens and this activity finishes.
 * init must run first because it sets testDetail and questionList.
 */
package com.welreno.tests.answer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.welreno.common.tools.ToastUtil
import com.welreno.tests.R
import com.welreno.tests.TestRetrofitApi
import com.welreno.tests.detail.model.bean.TestAnswerItem
import com.welreno.tests.detail.model.bean.TestDetail
import com.welreno.tests.detail.model.bean.TestQuestionItem
import com.welreno.tests.result.TestResultActivity
import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.tool.PopUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_test_answer.*
import kotlin.properties.Delegates

class TestAnswerActivity : BaseActivity(), TestAnswerFragment.OnAnswerSelectedListener {

    private var popupWindow: PopupWindow? = null

    private lateinit var questionList: List<TestQuestionItem>

    /**
     * Answer ids in selection order; uploadTestAnswer joins them with commas.
     */
    private val answerList = ArrayList<String?>()
    /**
     * The question index that was on screen when each answer was picked; goBack restores
     * curQuestionIndex from its last entry.
     */
    private val indexList = ArrayList<Int>()

    /**
     * Zero-based position in questionList; the screen shows it plus one.
     */
    private var curQuestionIndex = 0

    /**
     * 是否有跳题
     */
    private var isJump = false

    /**
     * Acts only when a question has been pushed; on the first question the title-bar back button
     * does nothing.
     */
    override fun onBackBtnClicked(v: View?) {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            goBack()
        }
    }

    override fun layoutResId(): Int = R.layout.activity_test_answer

    override fun initDataAndEvent() {
        init()
    }


    @SuppressLint("SetTextI18n")
    override fun onAnswerSelected(testAnswer: TestAnswerItem) {
        // The answer is recorded before any navigation; once the answers are uploaded or the user
        // is sent to log in, it is taken back out so that selecting it again records it only once.
        answerList.add(testAnswer.id)
        indexList.add(curQuestionIndex)


        // With five questions, index 4 is the last one and ends the test instead of advancing.
        if (curQuestionIndex >= questionList.size - 1) {
            if (TestsIn.isLogin()) {
                uploadTestAnswer()
            } else {
                startActivity(TestsIn.loginWayIntent(this))
            }
            // uploadTestAnswer has already joined answerList synchronously, so the upload still
            // carries this answer after it is removed here.
            answerList.removeAt(answerList.lastIndex)
            indexList.removeAt(indexList.lastIndex)
        } else {
            if (!isJump) {
                curQuestionIndex++
                nextQuestion()
            } else {
                try {
                    // jumpAnsId is a one-based question number, so "3" gives index 2; a null or
                    // non-numeric value throws and is treated as the end of the test.
                    curQuestionIndex = (testAnswer.jumpAnsId ?: "").toInt() - 1
                    nextQuestion()
                } catch (e: NumberFormatException) {
                    uploadTestAnswer()
                    answerList.removeAt(answerList.lastIndex)
                    indexList.removeAt(indexList.lastIndex)
                }
            }
            // After a jump the displayed number can skip values, e.g. from 1 straight to 3.
            progressBar.progress = curQuestionIndex + 1
            tvCurrent.text = "${curQuestionIndex + 1}"
        }
    }

    private fun uploadTestAnswer() {
        val cmd = HandleResultCommand(testDetail.testItem?.id, answerList.joinToString(","))

        TestRetrofitApi.getInstance().handleResult(YdlRetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        showProgressDialog()
                    }

                })
                .doAfterTerminate(object : Action {
                    override fun run() {
                        dismissProgressDialog()
                    }

                })
                .subscribe(object : Consumer<BaseResponse<HandleResultData>> {
                    override fun accept(response: BaseResponse<HandleResultData>) {
                        // Code 0 means the answers were scored; its testResultId opens the result
                        // screen.
                        if (response.code == 0) {
                            TestResultActivity.start(this@TestAnswerActivity, response.data.testResultId)
                            finish()
                        } else {
                            ToastUtil.toastShort(response.msg)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable?) {
                        YdlRetrofitUtils.handleError(mContext, e)
                    }

                })
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        // testDetail is read from the launching Intent.
        testDetail = intent.getParcelableExtra(TEST_DETAIL)

        progressBar.max = testDetail.testQuestionList?.size ?: 0
        progressBar.progress = curQuestionIndex + 1
        tvCurrent.text = "${curQuestionIndex + 1}"
        tvTotal.text = "/${testDetail.testQuestionList?.size ?: 0}"

        // Jump mode applies only when isJump equals "2"; any other value, null included, keeps
        // questions in order.
        isJump = testDetail.testItem?.isJump == "2"

        titleBar.setTitle(testDetail.testItem?.name)
        // Closes the test without uploading answers.
        titleBar.setOnRightTextClick { _, _ -> finish() }
        titleBar.setRightImageListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The popup is kept so that onBackPressed can dismiss it first.
                popupWindow = PopUtils.showMoreItem(mContext, titleBar.rootView, 0, 0)
            }
        })

        if (testDetail.testQuestionList != null) {
            val ft = supportFragmentManager.beginTransaction()
            questionList = testDetail.testQuestionList!!
            // The first question is not added to the back stack, so pressing back on it leaves the
            // activity.
            ft.replace(R.id.flContainer, TestAnswerFragment.newInstance(questionList[curQuestionIndex], true))
            ft.commit()
        } else {
            ToastUtil.toastShort(getString(R.string.wrong_args))
            finish()
        }
    }

    private fun nextQuestion() {
        val ft = supportFragmentManager.beginTransaction()
        // Not null here, because init finishes the activity when the list is null.
        questionList = testDetail.testQuestionList!!
        // The first pair animates going forward, and the second pair animates a pop back.
        ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        ft.replace(R.id.flContainer, TestAnswerFragment.newInstance(questionList[curQuestionIndex]))
        ft.addToBackStack("question$curQuestionIndex")
        ft.commit()
    }

    /**
     * Back closes the popup first, then returns to the previous question, then leaves the
     * activity.
     */
    override fun onBackPressed() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        } else {
            val fm = supportFragmentManager
            if (fm.backStackEntryCount > 0) {
                goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun goBack() {
        supportFragmentManager.popBackStack()
        // Answering question 0 and jumping to question 3, then pressing back, pops question 3 and
        // restores index 0.
        curQuestionIndex = indexList.last()
        indexList.removeAt(indexList.lastIndex)
        if (answerList.size > 0) answerList.removeAt(answerList.size - 1)
        progressBar.progress = curQuestionIndex + 1
        tvCurrent.text = "${curQuestionIndex + 1}"
    }

    /**
     * Set once from the launching Intent.
     */
    var testDetail: TestDetail by Delegates.notNull()
        private set

    companion object {
        private val TEST_DETAIL = "test_detail"


        /**
         * Starts the activity directly; newIntent only builds the same Intent for the caller to
         * launch.
         */
        fun start(context: Context, testDetail: TestDetail) {
            val intent = Intent(context, TestAnswerActivity::class.java)
            intent.putExtra(TEST_DETAIL, testDetail)
            context.startActivity(intent)
        }

        fun newIntent(activity: Activity, testDetail: TestDetail): Intent {
            val intent = Intent(activity, TestAnswerActivity::class.java)
            intent.putExtra(TEST_DETAIL, testDetail)
            return intent
        }
    }
}
