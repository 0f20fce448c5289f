/*
 * Shows the answer choices for one test question in a vertical list and reports the chosen answer,
 * or a go-back tap, to the hosting Activity. newInstance stores the question and an is-first flag
 * in the arguments bundle, and onCreate reads them back. onViewCreated then builds a
 * TestAnswerListAdapter from them. onAttach requires the Activity to implement
 * OnAnswerSelectedListener and keeps it until onDetach clears it, and adapter clicks are forwarded
 * only while that reference is set. Each method first lets a Robust patch in changeQuickRedirect
 * take over through PatchProxy.
 */
package com.jalvitra.welreno.test.answer

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evbevia.lib.base.BaseFragment
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.adapter.MyBaseAdapter
import com.jalvitra.welreno.test.detail.model.bean.TestAnswerItem
import com.jalvitra.welreno.test.detail.model.bean.TestQuestionItem
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import kotlin.properties.Delegates

class TestAnswerFragment : BaseFragment(), MyBaseAdapter.OnItemClickListener<TestAnswerItem> {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it,
     * for example when the fragment was created without the arguments from newInstance.
     */
    private var testQuestion : TestQuestionItem by Delegates.notNull()
    /**
     * Read from the arguments in onCreate and handed to the adapter through setFirst; stays false
     * when there are no arguments.
     */
    private var isFirst = false

    /**
     * Set in onAttach and cleared in onDetach, so clicks arriving while the fragment is detached
     * are silently dropped.
     */
    private var mListener: OnAnswerSelectedListener? = null

    /**
     * Called by the adapter when an answer row is tapped; position and v are not passed on.
     */
    override fun onItemClickListener(v: View?, position: Int, data: TestAnswerItem?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(v, position, data), this, changeQuickRedirect, false, 4798, arrayOf<Class<*>>(View::class.java, Int::class.javaPrimitiveType!!, TestAnswerItem::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(v, position, data), this, changeQuickRedirect, false, 4798, arrayOf<Class<*>>(View::class.java, Int::class.javaPrimitiveType!!, TestAnswerItem::class.java), Void.TYPE);
        } else {
            if (mListener != null) {
                // data is forced non-null, so a click reported with a null item throws
                // NullPointerException.
                mListener!!.onAnswerSelected(data!!)
            }
        }
    }

    /**
     * The hosting Activity must implement this, otherwise onAttach throws.
     */
    interface OnAnswerSelectedListener {
        fun onAnswerSelected(testAnswer: TestAnswerItem)
        fun onBackBtnClicked(v: View?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4801, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4801, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE);
        } else {
            super.onCreate(savedInstanceState)
            if (arguments != null) {
                // When arguments is null, testQuestion stays unset, and initViews will then throw
                // on its first read.
                testQuestion = arguments.getParcelable<TestQuestionItem>(ARG_TEST_QUESTION)
                isFirst = arguments.getBoolean(ARG_IS_FIRST)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (PatchProxy.isSupport(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 4802, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)) {
            // The patched result is cast to View, the same type the else branch returns.
            PatchProxy.accessDispatch(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 4802, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java) as View
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            inflater!!.inflate(R.layout.fragment_test_answer, container, false)
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 4803, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 4803, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE);
        } else {
            super.onViewCreated(view, savedInstanceState)
            // view is forced non-null because initViews needs it to look up the RecyclerView.
            initViews(view!!)
        }
    }

    private fun initViews(view: View) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 4804, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 4804, arrayOf<Class<*>>(View::class.java), Void.TYPE);
        } else {
            val rvAnswerList = view.findViewById(R.id.rvAnswerList) as RecyclerView
            // The adapter needs testQuestion, so this must run after onCreate has read the
            // arguments.
            val adapter = TestAnswerListAdapter(testQuestion)
            adapter.setOnItemClickListener(this)
            // The list's go-back button forwards to the Activity's onBackBtnClicked, again only
            // while a listener is attached.
            adapter.setOnGoBackBtnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Inside this anonymous listener, this refers to the listener object, so the
                    // patch check targets it rather than the fragment.
                    if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 4797, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 4797, arrayOf<Class<*>>(View::class.java), Void.TYPE);
                    } else {
                        if (mListener != null) {
                            mListener!!.onBackBtnClicked(v)
                        }
                    }
                }
            })
            adapter.setFirst(isFirst)
            rvAnswerList.adapter = adapter
            rvAnswerList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val decor = TestDividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
            // Replaces the decoration's default drawable with R.drawable.divider before the
            // decoration is added to the list.
            decor.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider))
            rvAnswerList.addItemDecoration(decor)
        }
    }

    override fun onAttach(context: Context?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context), this, changeQuickRedirect, false, 4805, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context), this, changeQuickRedirect, false, 4805, arrayOf<Class<*>>(Context::class.java), Void.TYPE);
        } else {
            super.onAttach(context)
            // A null context fails this check, and the !! in the else branch then throws
            // NullPointerException instead of the RuntimeException.
            if (context is OnAnswerSelectedListener) {
                mListener = context
            } else {
                throw RuntimeException(context!!.toString() + " must implement OnAnswerSelectedListener")
            }
        }
    }

    override fun onDetach() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 4806, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 4806, arrayOf<Class<*>>(), Void.TYPE);
        } else {
            super.onDetach()
            // Dropping the reference keeps later clicks from calling into an Activity that no
            // longer hosts this fragment.
            mListener = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Both bundle keys are getters, so every read can also be patched; unpatched, each returns
         * its fixed string, and newInstance and onCreate must use the same key.
         */
        private val ARG_TEST_QUESTION: String
            get() = if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 4794, arrayOf<Class<*>>(), String::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 4794, arrayOf<Class<*>>(), String::class.java) as String
            } else {
                "arg_test_question"
            }
        private val ARG_IS_FIRST: String
            get() = if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 4795, arrayOf<Class<*>>(), String::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 4795, arrayOf<Class<*>>(), String::class.java) as String
            } else {
                "arg_is_first"
            }

        /**
         * isFirst defaults to false, so newInstance(question) gives a fragment whose adapter
         * receives setFirst(false).
         */
        fun newInstance(question: TestQuestionItem, isFirst: Boolean = false): TestAnswerFragment {
            return if (PatchProxy.isSupport(arrayOf<Any?>(question, (if (isFirst) 1 else 0).toByte()), this, changeQuickRedirect, false, 4796, arrayOf<Class<*>>(TestQuestionItem::class.java, Boolean::class.javaPrimitiveType!!), TestAnswerFragment::class.java)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(question, (if (isFirst) 1 else 0).toByte()), this, changeQuickRedirect, false, 4796, arrayOf<Class<*>>(TestQuestionItem::class.java, Boolean::class.javaPrimitiveType!!), TestAnswerFragment::class.java) as TestAnswerFragment
            } else {
                val fragment = TestAnswerFragment()
                val args = Bundle()
                // The question goes into the bundle as a Parcelable and onCreate reads it back
                // under the same key.
                args.putParcelable(ARG_TEST_QUESTION, question)
                args.putBoolean(ARG_IS_FIRST, isFirst)
                // The bundle is kept with the fragment, so onCreate can read it back again when
                // the fragment is recreated.
                fragment.arguments = args
                fragment
            }
        }
    }
}
