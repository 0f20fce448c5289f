/*
 * Runs a quiz one question at a time. For each question it swaps a TestAnswerFragment into
 * flContainer and takes the chosen answer through onAnswerSelected. Each answer id, and the index
 * of the question it belongs to, is pushed onto two parallel lists. Moving forward adds a
 * back-stack entry, and going back pops that entry and both lists together. When the last question
 * is answered, or a jump target cannot be parsed, the collected ids are sent as one comma-joined
 * string and the result screen opens.
 */
package com.jalvitra.welreno.test.answer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import com.evbevia.lib.base.BaseActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.tool.PopUtils
import com.jalvitra.welreno.test.TestRetrofitApi
import com.jalvitra.welreno.test.detail.model.bean.TestAnswerItem
import com.jalvitra.welreno.test.detail.model.bean.TestDetail
import com.jalvitra.welreno.test.detail.model.bean.TestQuestionItem
import com.jalvitra.welreno.test.result.TestResultActivity
import com.netease.nim.uikit.ToastUtil

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.activity_test_answer.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TestAnswerActivity : BaseActivity(), TestAnswerFragment.OnAnswerSelectedListener {


    companion object {

        private val TEST_DETAIL = "test_detail"

        /**
         * Passes the TestDetail as a Parcelable extra, and init reads it back under the same key.
         */
        fun start(context: Context, testDetail: TestDetail) {

            val intent = Intent(context, TestAnswerActivity::class.java)
            intent.putExtra(TEST_DETAIL, testDetail)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in init from the launching intent, and reading it earlier throws. It is internal,
     * so it is also read from outside this class.
     */
    internal var testDetail: TestDetail by Delegates.notNull()
    //current question index
    private var curQuestionIndex = 0
    /**
     * Assigned in init only when the detail has questions; otherwise the activity finishes before
     * any answer can be chosen.
     */
    private lateinit var  questionList: List<TestQuestionItem>
    /**
     * When true, the next question comes from the chosen answer's jumpAnsId instead of the
     * following index.
     */
    private var isJump = false
    /**
     * Parallel stacks: entry n of answerList is the answer id given to the question at entry n of
     * indexList, so both grow and shrink together.
     */
    private val answerList = ArrayList<String>()
    private val indexList =  ArrayList<Int>()
    internal var popupWindow: PopupWindow? =null //分享弹框

    /**
     * 回退
     */
    override fun onBackBtnClicked(v: View?) {
        // With no back-stack entry the first question is showing, so the button does nothing.
        if(supportFragmentManager.backStackEntryCount > 0) {
            goBack()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onAnswerSelected(testAnswer: TestAnswerItem) {

        answerList.add(testAnswer.id)
        indexList.add(curQuestionIndex)
        // The answer is pushed first so the upload includes it, then popped, because the joined
        // string is built before the request starts. This keeps the lists in step with the back
        // stack if the user stays after a failed upload.
        if(curQuestionIndex >= questionList.size - 1) { //last question
            //upload test
            uploadTestAnswer()
            answerList.removeAt(answerList.lastIndex)
            indexList.removeAt(indexList.lastIndex)
        } else {
            if(!isJump) {
                curQuestionIndex++
                nextQuestion()
            } else {
                //jump
                try {
                    // jumpAnsId is a 1-based question number, so "5" gives index 4. Text that is
                    // not an integer ends the test by uploading.
                    val index = Integer.parseInt(testAnswer.jumpAnsId) -1
                    curQuestionIndex = index
                    nextQuestion()
                } catch (e: NumberFormatException) {
                    uploadTestAnswer()
                    answerList.removeAt(answerList.lastIndex)
                    indexList.removeAt(indexList.lastIndex)
                }
            }
            // The bar's max is the question count, so showing index+1 makes the last question fill
            // it.
            progressBar.progress =  curQuestionIndex + 1
            tvCurrent.text = "${curQuestionIndex + 1}"
        }
    }

    private fun uploadTestAnswer() {
        //上传答案分析
        val testId = testDetail.testItem?.id
        // For example, ids a1 and b3 give "a1,b3", in the order they were answered.
        val answer = answerList.joinToString(",")
        val cmd = HandleResultCommand(testId,answer)
        // The request runs on the IO scheduler and both callbacks run on the main thread, so the
        // toast and the activity start happen on the UI thread.
        TestRetrofitApi.getInstance().handleResult(RetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A code of 0 counts as success, and the quiz screen finishes so Back does not
                    // return to it.
                    response ->
                    if(response.code == 0) {
                        //跳转到结果页，finish
                        TestResultActivity.start(this@TestAnswerActivity, response.data.testResultId)
                        finish()
                    } else {
                        ToastUtil.toastShort(this@TestAnswerActivity, response.msg)
                    }
                }, {
                    e ->
                    RetrofitUtils.handleError(mContext, e)
                })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_answer)
        init()
    }


    @SuppressLint("SetTextI18n")
    private fun init() {

        //get test detail &bind text
        testDetail = intent.getParcelableExtra(TEST_DETAIL)

        // A null list gives max 0 and a total of "/0" just before init finishes the activity
        // below.
        progressBar.max = testDetail.testQuestionList?.size ?: 0
        progressBar.progress =  curQuestionIndex + 1
        tvCurrent.text = "${curQuestionIndex + 1}"
        tvTotal.text = "/${testDetail.testQuestionList?.size ?: 0}"
        //是否跳题
        isJump = testDetail.testItem?.isJump() == "2"
        titleBar.setTitle(testDetail.testItem?.name)
        //测试答题分享事件
        titleBar.setOnRightTextClick(TestAnswerActivityInitClosure(this))
        titleBar.setRightImageListener(View.OnClickListener {
            // more
            popupWindow = PopUtils.showMoreItem(mContext, titleBar.rootView, 0, 0)
        })
        if (testDetail.testQuestionList != null) { //first question
            val ft = supportFragmentManager.beginTransaction()
            questionList = testDetail.testQuestionList!!
            // The first question is not added to the back stack, so a back-stack count of 0 means
            // it is showing.
            ft.replace(R.id.flContainer, TestAnswerFragment.newInstance(questionList[curQuestionIndex], true))
            ft.commit()
        } else {
            ToastUtil.toastShort(this, getString(R.string.wrong_args))
            finish()
        }
    }

    /**
     * 下一题
     */
    private fun nextQuestion() {
        val ft = supportFragmentManager.beginTransaction()
        questionList = testDetail.testQuestionList!!
        ft.setCustomAnimations(R.anim.slide_in_from_right,R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        ft.replace(R.id.flContainer, TestAnswerFragment.newInstance(questionList[curQuestionIndex]))
        // Each forward move adds one entry, matching the one push on indexList that goBack relies
        // on.
        ft.addToBackStack("question" + curQuestionIndex)
        ft.commit()
    }

    override fun onBackPressed() {
        // An open popup takes Back first, and the quiz stays where it is.
        if(popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * 回退到上一题
     */
    @SuppressLint("SetTextI18n")
    private fun goBack() {

        supportFragmentManager.popBackStack()
        // indexList holds the question shown before the move, so popping it restores that index.
        // For example, after answering question 0, cur is 1 and indexList is [0], and Back sets
        // cur to 0.
        curQuestionIndex = indexList.last()
        indexList.removeAt(indexList.lastIndex)
        if(answerList.size > 0)
            answerList.removeAt(answerList.size - 1)
        progressBar.progress =  curQuestionIndex + 1
        tvCurrent.text = "${curQuestionIndex + 1}"
    }
}
