/*
 * Shows one test question's answers as a vertical list and reports the chosen answer, or a back
 * tap, to its host. newInstance stores the question and an isFirst flag in the arguments bundle,
 * onCreate reads them back, and initViews hands them to a TestAnswerListAdapter. The host must
 * implement OnAnswerSelectedListener: onAttach stores it in mListener, item and back-button clicks
 * go through it, and onDetach clears it. The fragment must be built by newInstance, because
 * initViews reads testQuestion, which only onCreate sets.
 */
package com.welreno.tests.answer

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.tests.R
import com.welreno.ydlcommon.adapter.MyBaseAdapter
import com.welreno.tests.detail.model.bean.TestAnswerItem
import com.welreno.tests.detail.model.bean.TestQuestionItem
import com.welreno.ydlcommon.base.BaseFragment
import kotlin.properties.Delegates

class TestAnswerFragment : BaseFragment(), MyBaseAdapter.OnItemClickListener<TestAnswerItem> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private var ARG_TEST_QUESTION: String = "arg_test_question"
        private var ARG_IS_FIRST: String = "arg_is_first"

        init {
            ARG_TEST_QUESTION="arg_test_question"
            ARG_IS_FIRST="arg_is_first"
        }

        fun newInstance(question: TestQuestionItem, isFirst: Boolean=false): TestAnswerFragment {
            // This uses the same PatchProxy redirect as the other methods. When isSupport is true,
            // the result comes from accessDispatch, with isFirst packed as a Byte of 1 or 0.
            if (PatchProxy.isSupport(arrayOf(question, (if (isFirst) 1 else 0).toByte()), this, changeQuickRedirect, false, 3421, arrayOf(TestQuestionItem::class.java, Boolean::class.javaPrimitiveType), TestAnswerFragment::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(question, (if (isFirst) 1 else 0).toByte()), this, changeQuickRedirect, false, 3421, arrayOf(TestQuestionItem::class.java, Boolean::class.javaPrimitiveType), TestAnswerFragment::class.java) as TestAnswerFragment
            } else {
                val fragment = TestAnswerFragment()
                val args = Bundle()
                // These keys must match the ones read in onCreate. The question travels as a
                // Parcelable so that the arguments survive when the fragment is recreated.
                args.putParcelable(ARG_TEST_QUESTION, question)
                args.putBoolean(ARG_IS_FIRST, isFirst)
                fragment.setArguments(args)
                return fragment
            }
        }
    }

    /**
     * Reading this before onCreate assigns it throws IllegalStateException, for example when the
     * fragment was created without arguments.
     */
    private var testQuestion: TestQuestionItem by Delegates.notNull()
    private var isFirst: Boolean=false
    /**
     * This is null while detached. Every call site checks it first, so taps do nothing then.
     */
    private var mListener: OnAnswerSelectedListener? = null

    /**
     * The hosting Context implements this. onAnswerSelected receives the tapped answer, and
     * onBackBtnClicked receives the view passed by the adapter's back button.
     */
    interface OnAnswerSelectedListener {
        fun onAnswerSelected(testAnswer: TestAnswerItem)
        fun onBackBtnClicked(v: View?)
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_test_answer
    }

    override fun initDataAndEvent() {

    }

    override fun onItemClickListener(v: View?, position: Int, data: TestAnswerItem?) {
        if (PatchProxy.isSupport(arrayOf(v, position, data), this, changeQuickRedirect, false, 3423, arrayOf(View::class.java, Integer.TYPE, TestAnswerItem::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v, position, data), this, changeQuickRedirect, false, 3423, arrayOf(View::class.java, Integer.TYPE, TestAnswerItem::class.java), Void.TYPE)
        } else {
            if (mListener != null) {
                // The adapter must pass a non-null item here, or !! throws. When there is no
                // listener, the item is not checked.
                mListener!!.onAnswerSelected(data!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 3426, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 3426, arrayOf(Bundle::class.java), Void.TYPE)
        } else {
            super.onCreate(savedInstanceState)
            // With no arguments, both fields keep their defaults, which leaves testQuestion unset.
            arguments?.let {
                testQuestion = it.getParcelable(ARG_TEST_QUESTION)
                isFirst = it.getBoolean(ARG_IS_FIRST)
            }
        }
    }

    override fun initDataAndEventLazy() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (PatchProxy.isSupport(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 3427, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 3427, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java) as View
        } else {
            // Inflates the same layout that layoutResId reports, without attaching it to
            // container.
            return inflater.inflate(R.layout.fragment_test_answer, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 3428, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 3428, arrayOf(View::class.java, Bundle::class.java), Void.TYPE)
        } else {
            super.onViewCreated(view, savedInstanceState)
            initViews(view)
        }
    }

    private fun initViews(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 3429, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 3429, arrayOf(View::class.java), Void.TYPE)
        } else {
            val recyclerView = view.findViewById(R.id.rvAnswerList) as RecyclerView
            // The adapter gets the question, this fragment as its item listener, a back-button
            // listener that forwards to mListener, and the isFirst flag.
            val adapter = TestAnswerListAdapter(testQuestion)
            adapter.onItemClickListener = this
            adapter.onGoBackBtnClickListener=object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if(mListener!=null){
                        mListener!!.onBackBtnClicked(v)
                    }
                }
            }
            adapter.isFirst = isFirst
            recyclerView.setAdapter(adapter)
            recyclerView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
            val divider = TestDividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
            // This works only while the fragment is attached, since activity!! throws otherwise.
            // R.drawable.divider is set on the decoration before the decoration is added.
            divider.setDrawable(ContextCompat.getDrawable(activity!!, R.drawable.divider)!!)
            recyclerView.addItemDecoration(divider)
        }
    }

    override fun onAttach(context: Context?) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 3430, arrayOf(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 3430, arrayOf(Context::class.java), Void.TYPE)
        } else {
            super.onAttach(context)
            // Throwing here makes a host without the interface fail on attach instead of ignoring
            // every answer tap.
            if (context is OnAnswerSelectedListener) {
                mListener = context
            } else {
                throw RuntimeException(context!!.toString() + " must implement OnAnswerSelectedListener")
            }
        }
    }

    override fun onDetach() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 3431, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3431, arrayOf(), Void.TYPE)
        } else {
            super.onDetach()
            // Cleared so that a detached fragment holds no reference to its former host and
            // ignores later clicks.
            mListener = null
        }
    }
}
