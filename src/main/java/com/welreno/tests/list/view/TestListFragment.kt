/*
 * Shows a paged list of tests for one category passed in the arguments, loading pages through a
 * Retrofit API with RxJava. initDataAndEvent wires the adapter and an endless scroll listener,
 * then initData requests the first page; later scroll loads request currentPage, which
 * onTestListFetched advances after each successful response. The page-1 response resets the list,
 * scroll state, share data and listType, and listType then decides where a click leads. onStop
 * disposes a running request and onStart sends it again.
 */
package com.welreno.tests.list.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.tests.R
import com.welreno.tests.TestRetrofitApi
import com.welreno.ydlcommon.adapter.MyBaseAdapter
import com.welreno.tests.detail.TestDetailActivity
import com.welreno.tests.list.model.TestListCommand
import com.welreno.tests.list.model.bean.Test
import com.welreno.tests.list.model.bean.TestListData
import com.welreno.tests.list.view.adapter.TestListRecyclerAdapter
import com.welreno.tests.result.TestResultActivity
import com.welreno.tests.router.TestsIn
import com.welreno.ydlcommon.base.BaseFragment
import com.welreno.ydlcommon.data.ShareData
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.ThrowableConsumer
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import com.welreno.ydlcommon.listener.EndlessRecyclerViewScrollListener
import com.welreno.ydlcommon.router.YdlCommonOut
import com.welreno.ydlcommon.tool.BuryPointUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_test_list.*

class TestListFragment : BaseFragment(), MyBaseAdapter.OnItemClickListener<Test> {
    // Holds only the latest request, since each fetchTestList call overwrites it; onStop and
    // onDestroy can dispose only that one.
    private var disposable: Disposable? = null
    private var requestCutOnStop = false
    companion object {
        private var ARG_CATEGORY = "category"
        private var ARG_NAME = "category_name"

        fun newInstance(category: String?, categoryName: String?): TestListFragment {
            val fragment = TestListFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY, category)
            args.putString(ARG_NAME, categoryName)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: TestListRecyclerAdapter
    private lateinit var onScrollListener: EndlessRecyclerViewScrollListener
    // Next page to request, starting at 1; only onTestListFetched advances it, so a failed request
    // leaves it unchanged and the next scroll or restart asks for the same page again.
    private var currentPage = 1
    // The adapter is given this same list, so it is changed in place and followed by
    // notifyDataSetChanged rather than replaced.
    private val testList: MutableList<Test> = mutableListOf()
    private var share: ShareData? = null
    override fun layoutResId(): Int {
        return R.layout.fragment_test_list
    }

    private var category: String? = null
    private var categoryName: String? = null
    override fun initDataAndEvent() {
        if (arguments != null) {
            category = arguments!!.getString(ARG_CATEGORY)
            categoryName = arguments!!.getString(ARG_NAME)
        }
        adapter = TestListRecyclerAdapter(activity!!, testList)
        adapter.setOnItemClickListener(this)
        rvTestList.adapter = adapter

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvTestList.layoutManager = layoutManager
        onScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The listener's own page number is ignored; the fragment's currentPage decides
                // which page is fetched.
                fetchTestList(category, currentPage)
            }
        }
        rvTestList.addOnScrollListener(onScrollListener)
        initData()
    }

    override fun initDataAndEventLazy() {

    }

    // -------------------------------- 客户端请求 ---------------------------------------------
    private var listType = 1
    // The parameter shadows the field, and this value is passed on to onTestListFetched, so a call
    // with 1 triggers the first-page reset.
    fun fetchTestList(type: String?, currentPage: Int) {
        val cmd = TestListCommand()
        cmd.tab = type
        cmd.page = currentPage
        disposable = TestRetrofitApi.getInstance()
                .fetchTestList(YdlRetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(Action { dismissLoading() })
                .subscribe(Consumer {
                    onTestListFetched(it, currentPage)
                }, object : ThrowableConsumer() {
                    override fun accept(msg: String) {
                        dismissLoading()
                        YdlCommonOut.showToast(msg)
                    }
                })
    }

    private fun dismissLoading() {
        flLoading.visibility = View.GONE
    }

    /**
     * 列表项点击：埋点后按列表类型跳转详情或结果页
     */
    override fun onItemClickListener(v: View?, position: Int, data: Test?) {
        // The event is sent before the null check, so a null data yields the text "null" for
        // test_id and an empty title.
        BuryPointUtils.getInstance().createMap().put("test_id", data?.id.toString()).put("test_title", data?.name
                ?: "").put("test_type", categoryName
                ?: "").burryPoint("testClick")
        if (v == null || data == null) {
            ToastUtil.toastShort(getString(R.string.wrong_args))
            return
        }
        // listType stays 1 until a first-page response sets it, so clicks before that open the
        // detail page.
        when (listType) {
            1 -> TestDetailActivity.start(activity!!, data.id, v.findViewById(R.id.ivCover))
            2 -> TestResultActivity.start(activity!!, data.testResultId)
            else -> {
                LogUtil.d("参数异常")
            }
        }

    }

    private fun onTestListFetched(testListData: TestListData, page: Int) {
        val newTestList = testListData.testList
        if (page == 1) {
            share = testListData.share
            listType = testListData.listType
            onScrollListener.resetState()
            testList.clear()
            // A null testList keeps the empty view hidden, because null?.size == 0 is false; it
            // shows only for an empty page 1 when listType is 2.
            if (testListData.testList?.size == 0 && listType == 2) {
                llNoTest.visibility = View.VISIBLE
            } else {
                llNoTest.visibility = View.GONE
            }
        }
        // A null or empty page is taken as the end of the list, so the adapter is told there is
        // nothing more to load.
        if (newTestList != null && newTestList.size > 0) {
            testList.addAll(newTestList)
            adapter.notifyDataSetChanged()
        } else {
            adapter.setHasMore(false)
            adapter.notifyDataSetChanged()
        }
        // Also advances after an empty page, so a later load asks for the page after it.
        currentPage++
    }

    private fun initData() {
        // A new view fetches here, so a request cut off in onStop is not sent again in onStart.
        requestCutOnStop = false
        // The "my" category needs login; without it the empty view is shown and no request is
        // made.
        if (category == "my") {
            if (TestsIn.isLogin()) {
                fetchTestList(category, currentPage)
            } else {
                llNoTest.visibility = View.VISIBLE
            }
        } else {
            fetchTestList(category, currentPage)
        }
    }

    override fun onStart() {
        super.onStart()
        if (requestCutOnStop) {
            requestCutOnStop = false
            fetchTestList(category, currentPage)
        }
    }

    override fun onStop() {
        super.onStop()
        // A request cut off in onStop is sent again for the same page when the fragment starts
        // again.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
            requestCutOnStop = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike onStop, this leaves requestCutOnStop unset, so nothing is resent.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
