/*
 * Shows a paged list of tests for one category. Items are fetched through the presenter and
 * appended to a shared list that the recycler adapter renders. Arguments set in newInstance are
 * read in onCreate. onViewCreated wires up the adapter and the endless-scroll listener, then calls
 * initData, which loads a page unless the category is "my" and the user is logged out. Each
 * response reaches onTestListFetched, which on page 1 resets the items, the scroll state and the
 * list type, and then advances currentPage. The list type taken from the first page decides
 * whether tapping a row opens the detail screen or the result screen.
 */
package com.jalvitra.welreno.test.list.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.evbevia.lib.base.BaseMvpFragment
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.adapter.MyBaseAdapter
import com.jalvitra.welreno.common.listener.EndlessRecyclerViewScrollListener
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.tool.BuryPointUtils
import com.jalvitra.welreno.h5.ShareData
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.test.detail.TestDetailActivity
import com.jalvitra.welreno.test.list.model.bean.Test
import com.jalvitra.welreno.test.list.model.bean.TestListData
import com.jalvitra.welreno.test.list.presenter.TestListFragmentPresenter
import com.jalvitra.welreno.test.list.view.adapter.TestListRecyclerAdapter
import com.jalvitra.welreno.test.result.TestResultActivity
import com.netease.nim.uikit.ToastUtil
import kotlinx.android.synthetic.main.fragment_test_list.*

class TestListFragment : BaseMvpFragment<TestListFragmentView, TestListFragmentPresenter>(), TestListFragmentView, MyBaseAdapter.OnItemClickListener<Test> {

    /**
     * 评测分类，为列表拉取测试的参数
     */
    private var category: String? = null
    /**
     * 测试分类名称
     */
    private var categoryName: String? = null
    /**
     * 当前页码
     */
    private var currentPage = 1
    /**
     * 判断是否为“我的”List，未登录状态不做初始化，但允许下次进入页面时，再初始化
     */
    private var notInit = false
    // The same instance is handed to the adapter in onViewCreated, so clearing or adding items
    // here changes what the adapter shows once it is notified.
    private val testList = ArrayList<Test>()
    private lateinit var rvTestList: RecyclerView
    private lateinit var adapter: TestListRecyclerAdapter
    private lateinit var onScrollListener: EndlessRecyclerViewScrollListener
    private var share: ShareData? = null
    /**
     * 列表类型，1-测试列表，2-测试结果列表
     */
    private var listType = 1

    override fun onError(t: Throwable) {
        RetrofitUtils.handleError(this.activity, t)
    }

    override fun dismissLoading() {
        flLoading.visibility = View.GONE
    }

    override fun onItemClickListener(v: View?, position: Int, data: Test?) {
        // The event is recorded before the null check, so a tap with null data is still logged,
        // with null id and title.
        BuryPointUtils.getInstance().createMap().put("test_id", data?.id).put("test_title", data?.name).put("test_type", categoryName).burryPoint("testClick")
        if (v != null && data != null) {
            when (listType) {
                // Passes the tapped row's cover ImageView along with the test id to the detail
                // screen.
                1 -> TestDetailActivity.start(this.activity as Activity, data.id, v.findViewById(R.id.ivCover) as ImageView)
                2 -> TestResultActivity.start(this.activity as Context, data.testResultId)
                else -> LogUtil.d("参数异常")
            }
        } else {
            ToastUtil.toastShort(this.activity as Context, getString(R.string.wrong_args))
        }
    }

    override fun createPresenter(): TestListFragmentPresenter {
        return TestListFragmentPresenter()
    }

    override fun onTestListFetched(testListData: TestListData, page: Int) {
        val newTestList = testListData.testList

        // Page 1 is a fresh load, so the old items and the scroll listener's state are discarded
        // before the new items are added.
        if (page == 1) {
            share = testListData.share
            listType = testListData.listType
            onScrollListener.resetState()
            testList.clear()
            // The empty placeholder is shown only for a result list (type 2) whose first page is
            // empty; an empty type-1 list just shows no rows.
            if (testListData.testList?.isEmpty() == true && listType == 2) {
                llNoTest.visibility = View.VISIBLE
            } else {
                llNoTest.visibility = View.GONE
            }
        }

        if (newTestList != null && newTestList.isNotEmpty()) {
            testList.addAll(newTestList)
            adapter.notifyDataSetChanged()
        } else {
            // A null or empty page marks the adapter as having no more items; currentPage still
            // advances below.
            adapter.setHasMore(false)
            adapter.notifyDataSetChanged()
        }
        // The next request asks for the page after the one just received, e.g. after page 1
        // arrives, currentPage becomes 2.
        currentPage = page + 1
    }

    override fun onFailed(msg: String?) {
        ToastUtil.toastShort(this.activity as Context, msg)
    }

    companion object {

        /**
         * These keys are written by newInstance and read back in onCreate.
         */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            category = arguments.getString(ARG_CATEGORY)
            categoryName = arguments.getString(ARG_NAME)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_test_list, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvTestList = view?.findViewById(R.id.rvTestList) as RecyclerView
        adapter = TestListRecyclerAdapter(activity as Context, testList)
        adapter.setOnItemClickListener(this)
        rvTestList.adapter = adapter

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvTestList.layoutManager = layoutManager

        onScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Ignores the listener's own page argument and uses currentPage, which changes
                // only when a response arrives.
                presenter.fetchTestList(category, currentPage)
            }
        }
        rvTestList.addOnScrollListener(onScrollListener)
        initData()
    }

    private fun initData() {
        // The "my" list requires login; when logged out, the empty view is shown and notInit
        // defers loading to onResume.
        if (category == "my") {
            if (LoginHelper.getInstance().isLogin) {
                presenter.fetchTestList(category, currentPage)
            } else {
                llNoTest.visibility = View.VISIBLE
                notInit = true
            }
        } else {
            presenter.fetchTestList(category, currentPage)
        }
    }

    override fun onResume() {
        // When loading was deferred, nothing is fetched until the user is logged in, so repeated
        // resumes while logged out do nothing.
        if (notInit) {
            if (LoginHelper.getInstance().isLogin) {
                // Clearing the flag first means later resumes take the reload branch below
                // instead.
                notInit = false
                presenter.fetchTestList(category, currentPage)
            }
        } else {
            if (category == "my") {
                // The "my" list is reloaded from page 1 on every resume; other categories keep the
                // pages already loaded.
                currentPage = 1
                presenter.fetchTestList(category, currentPage)
            }
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
