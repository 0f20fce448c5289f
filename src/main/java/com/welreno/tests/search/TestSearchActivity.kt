/*
 * Drives a search screen for tests that shares one RecyclerView between a hot-test list and paged
 * search results. On start the presenter is asked for hot tests, which arrive in showHotTestView.
 * The IME search action and btnSearch both call doSearch, which resets paging and requests page 1.
 * Replies come back through showResultView, which swaps in the search adapter on page 1, appends
 * rows and advances currentPage. The endless scroll listener then asks for further pages only
 * while isSearch is true, and emptying the text field or receiving a hot list switches back to the
 * hot adapter. Each method first asks PatchProxy.isSupport whether a redirect exists for it; if
 * so, accessDispatch runs that instead of the method's own body.
 */
package com.welreno.tests.search

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.ToastUtil
import com.welreno.tests.R
import com.welreno.consultant.common.base.BaseMvpActivity
import com.welreno.ydlcommon.adapter.MyBaseAdapter
import com.welreno.tests.detail.TestDetailActivity
import com.welreno.tests.list.model.bean.Test
import com.welreno.tests.list.view.adapter.TestListRecyclerAdapter
import com.welreno.ydlcommon.listener.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.activity_test_search.*

class TestSearchActivity : BaseMvpActivity<TestSearchView, TestSearchPresenter>(), TestSearchView, View.OnClickListener {
    override fun layoutResId(): Int = R.layout.activity_test_search
    // Setup hook invoked by the base activity; it only delegates to init.
    override fun initDataAndEvent() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3616, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3616, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            init()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Launches the screen with an explicit intent that carries no extras, so a bare Context is
         * all a caller needs.
         */
        fun start(context: Context) {
            if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 3610, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 3610, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
            } else {
                context.startActivity(Intent(context, TestSearchActivity::class.java))
            }
        }
    }

    // fetchHotTests comes last so that its reply, handled by showHotTestView, finds rvList already
    // wired with its layout manager and hot adapter and the lateinit fields already assigned.
    private fun init() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3617, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3617, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            setupListeners()
            initRecyclerView()
            presenter.fetchHotTests()
        }
    }

    // Assigned in initRecyclerView; showResultView reads it, so a result delivered before that
    // point would throw UninitializedPropertyAccessException.
    private lateinit var searchAdapter: TestListRecyclerAdapter
    // Both lists are refilled in place with clear plus addAll and then notifyDataSetChanged,
    // rather than being replaced by new lists.
    private val hotTestList = mutableListOf<Test>()
    private val searchedTestList = mutableListOf<Test>()
    // Can be built at construction because it needs only its list, unlike searchAdapter, which
    // also takes the activity.
    private val hotAdapter = HotTestListAdapter(hotTestList)

    private fun initRecyclerView() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3618, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3618, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // A hot item opens the detail screen with just the test id.
            hotAdapter.setOnItemClickListener(object : MyBaseAdapter.OnItemClickListener<Test> {
                override fun onItemClickListener(view: View?, i: Int, test: Test?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(view, Integer.valueOf(i), test), this, changeQuickRedirect, false, 3611, arrayOf(View::class.java, Integer::class.javaPrimitiveType, Test::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(view, Integer.valueOf(i), test), this, changeQuickRedirect, false, 3611, arrayOf(View::class.java, Integer::class.javaPrimitiveType, Test::class.java), Void.TYPE)
                    } else {
                        TestDetailActivity.start(this@TestSearchActivity, test!!.id)
                    }
                }
            })

            searchAdapter = TestListRecyclerAdapter(this, searchedTestList).apply {
                setOnItemClickListener(object : MyBaseAdapter.OnItemClickListener<Test> {
                    override fun onItemClickListener(view: View?, i: Int, test: Test?) {
                        if (PatchProxy.isSupport(arrayOf<Any?>(view, Integer.valueOf(i), test), this, changeQuickRedirect, false, 3612, arrayOf(View::class.java, Integer::class.javaPrimitiveType, Test::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any?>(view, Integer.valueOf(i), test), this, changeQuickRedirect, false, 3612, arrayOf(View::class.java, Integer::class.javaPrimitiveType, Test::class.java), Void.TYPE)
                        } else {
                            // A search item also passes the ivCover view found inside the clicked
                            // row to TestDetailActivity.start.
                            TestDetailActivity.start(this@TestSearchActivity, test!!.id, view!!.findViewById(R.id.ivCover))
                        }
                    }
                })
            }
            val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // The hot adapter is shown first; searchAdapter is only attached once page 1 of a
            // search arrives in showResultView.
            rvList.adapter = hotAdapter
            rvList.layoutManager = manager
            // Requests currentPage, which showResultView advances after each delivered page,
            // rather than the page argument. Example: doSearch asks for page 1, and its reply
            // leaves currentPage at 2, so the next scroll to the end asks for page 2. While the
            // hot list is showing, isSearch is false and nothing is requested.
            onScrollListener = object: EndlessRecyclerViewScrollListener(manager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(page, totalItemsCount, view), this, changeQuickRedirect, false, 3613, arrayOf(Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType, RecyclerView::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(page, totalItemsCount, view), this, changeQuickRedirect, false, 3613, arrayOf(Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType, RecyclerView::class.java), Void.TYPE)
                    } else {
                        if (isSearch) {
                            presenter.searchTests(keyword, currentPage)
                        }
                    }
                }

            }

            rvList.addOnScrollListener(onScrollListener)
        }
    }

    // Captured from the field in doSearch and reused by onLoadMore, so later pages keep the
    // submitted keyword even if the text has since been edited.
    private var keyword: String? = null
    // True from doSearch until the field is emptied or a hot list arrives; it gates onLoadMore.
    private var isSearch = false
    // Next page to request: set to 1 by doSearch and incremented by showResultView after every
    // delivered page, even an empty one.
    private var currentPage = 1
    // Assigned in initRecyclerView and reset by both doSearch and page-1 results.
    private lateinit var onScrollListener: EndlessRecyclerViewScrollListener

    private fun setupListeners() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3619, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3619, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            btnBack.setOnClickListener(this)
            btnSearch.setOnClickListener(this)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // 什么也不需要做
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // 什么也不需要做
                }

                // Only an emptied field has an effect: it returns to whatever hotTestList already
                // holds, without a new fetch, and hides the empty view. Typing does not start a
                // search.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)), this, changeQuickRedirect, false, 3614, arrayOf(CharSequence::class.java, Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)), this, changeQuickRedirect, false, 3614, arrayOf(CharSequence::class.java, Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType), Void.TYPE)
                    } else {
                        if (TextUtils.isEmpty(s.toString())) {
                            isSearch = false
                            rvList.adapter = hotAdapter
                            hideNoResultView()
                        }
                    }
                }

            })

            // Returns true for every editor action, so actions other than IME_ACTION_SEARCH are
            // also reported as handled.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (PatchProxy.isSupport(arrayOf<Any?>(v, Integer.valueOf(actionId), event), this, changeQuickRedirect, false, 3615, arrayOf(TextView::class.java, Integer::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(v, Integer.valueOf(actionId), event), this, changeQuickRedirect, false, 3615, arrayOf(TextView::class.java, Integer::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.java) as Boolean
                } else {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        doSearch()
                    }
                    true
                }
            }
            // Shares onClick with btnBack, so both of them finish the activity.
            btnBackToList.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3620, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3620, arrayOf<Class<*>>(View::class.java), Void.TYPE)
        } else {
            // A null view yields a null id, which matches no branch, so nothing happens.
            when (v?.id) {
                R.id.btnBack, R.id.btnBackToList -> {
                    finish()
                }
                R.id.btnSearch -> {
                    doSearch()
                }
            }
        }
    }

    // The list keeps showing its old content until page 1 arrives in showResultView; this method
    // never swaps the adapter itself.
    private fun doSearch() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3621, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3621, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // 开始查询
            keyword = etSearch.text.toString()
            // Only a zero-length keyword is rejected with a toast, leaving all state unchanged;
            // whitespace-only text passes TextUtils.isEmpty and is searched as is.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.toastShort(this, getString(R.string.no_search_keyword_hint))
            } else {
                // 隐藏键盘
                val view = currentFocus
                // With no focused view there is no window token, so the keyboard is left as it is.
                if (view != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }

                // 搜索
                isSearch = true
                currentPage = 1
                onScrollListener.resetState()
                presenter.searchTests(keyword, currentPage)
            }
        }
    }

    /**
     * 显示Loading状态
     */
    override fun showLoadingView() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3627, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3627, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // Shows the flLoading overlay; hideLoadingView sets it back to GONE.
            flLoading.visibility = View.VISIBLE
        }
    }

    /**
     * 显示错误信息
     * @param msg
     */
    override fun showError(msg: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(msg), this, changeQuickRedirect, false, 3628, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msg), this, changeQuickRedirect, false, 3628, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            // Uses the single-argument toastShort overload, unlike doSearch, which passes the
            // activity.
            ToastUtil.toastShort(msg)
        }
    }

    /**
     * 隐藏loading状态
     */
    override fun hideLoadingView() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3625, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3625, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            flLoading.visibility = View.GONE
        }
    }

    /**
     * 显示热门内容
     * @param testList
     */
    override fun showHotTestView(testList: List<Test>) {
        if (PatchProxy.isSupport(arrayOf<Any>(testList), this, changeQuickRedirect, false, 3622, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(testList), this, changeQuickRedirect, false, 3622, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
        } else {
            // If this arrives after a search has started, it switches the list back to hot tests
            // and stops further paging.
            isSearch = false
            rvList.adapter = hotAdapter
            hotTestList.clear()
            hotTestList.addAll(testList)
            hotAdapter.notifyDataSetChanged()
        }
    }

    // A new presenter with no arguments is built each time the base class asks for one.
    override fun createPresenter(): TestSearchPresenter =
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3624, arrayOf<Class<*>>(), TestSearchPresenter::class.java))
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3624, arrayOf<Class<*>>(), TestSearchPresenter::class.java) as TestSearchPresenter
        else TestSearchPresenter()

    /**
     * 显示查询结果
     * @param testList 结果
     */
    override fun showResultView(testList: List<Test>?, page: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(testList, Integer.valueOf(page)), this, changeQuickRedirect, false, 3623, arrayOf(MutableList::class.java, Integer::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(testList, Integer.valueOf(page)), this, changeQuickRedirect, false, 3623, arrayOf(MutableList::class.java, Integer::class.javaPrimitiveType), Void.TYPE)
        } else {
            // Page 1 starts a new result set: the search adapter is attached, paging state is
            // reset and earlier rows are cleared.
            if (page == 1) {
                // 设置adapter
                rvList.adapter = searchAdapter

                // scroll listener重置
                onScrollListener.resetState()

                // 清空数据
                searchedTestList.clear()
                // A new search may have more pages until an empty or null page says otherwise.
                searchAdapter.setHasMore(true)
            }

            // Example: with 10 rows on page 1 and an empty page 2, page 1 leaves 10 rows, hasMore
            // true and currentPage 2. Page 2 then sets hasMore false, keeps the 10 rows and sets
            // currentPage to 3. An empty page 1 leaves an empty list but does not itself show
            // llEmpty.
            if (testList != null && !testList.isEmpty()) {
                searchedTestList.addAll(testList)
                searchAdapter.notifyDataSetChanged()
            } else {
                searchAdapter.setHasMore(false)
                searchAdapter.notifyDataSetChanged()
            }
            // Counts deliveries rather than using page, so each reply moves the next request on by
            // one.
            currentPage++
        }
    }

    /**
     * 显示查询结果为空的view
     */
    override fun showNoResultView() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3629, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3629, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            // Shows the llEmpty placeholder; hideNoResultView hides it, including when the text
            // field is emptied.
            llEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏查询结果为空的view
     */
    override fun hideNoResultView() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3626, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 3626, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            llEmpty.visibility = View.GONE
        }
    }
}
