/*
 * Runs a search screen for tests that first shows a hot list and then switches to paged search
 * results in the same RecyclerView. On creation it wires the buttons and the search field, builds
 * both adapters and the endless-scroll listener, then asks the presenter for hot tests, which
 * arrive through showHotTestView. A search from the button or the keyboard's search action stores
 * the keyword, resets paging to page 1 and calls presenter.searchTests. Each page comes back
 * through showResultView, which swaps in the search adapter on page 1 and appends later pages. The
 * fields isSearch, keyword and currentPage tie the scroll listener to the active query, and
 * emptying the field swaps back to the hot list.
 */
package com.jalvitra.welreno.test.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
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

import com.evbevia.lib.base.BaseMvpActivity
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.adapter.MyBaseAdapter
import com.jalvitra.welreno.common.listener.EndlessRecyclerViewScrollListener
import com.jalvitra.welreno.test.detail.TestDetailActivity
import com.jalvitra.welreno.test.list.model.bean.Test
import com.jalvitra.welreno.test.list.view.adapter.TestListRecyclerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.ToastUtil
import kotlinx.android.synthetic.main.activity_test_search.*

class TestSearchActivity : BaseMvpActivity<TestSearchView, TestSearchPresenter>(), TestSearchView, View.OnClickListener {

    // True only while search results are the active mode; onLoadMore checks it so scrolling the
    // hot list never requests a search. doSearch sets it, while showHotTestView and an emptied
    // field clear it.
    private var isSearch = false

    // The last submitted query, read from the field only in doSearch, so later pages continue that
    // query even if the user has since edited the text.
    private var keyword: String? = null

    // Next page to request: doSearch sets it to 1 and showResultView adds one after every
    // response. For example, after page 1 arrives it is 2, so the next onLoadMore asks for page 2.
    private var currentPage = 1

    // Assigned in initRecyclerView; doSearch and showResultView call resetState on it, so neither
    // may run before init has finished.
    private lateinit var onScrollListener: EndlessRecyclerViewScrollListener

    // The adapter holds this same list instance, so it is changed in place (clear, addAll) and
    // then notified rather than replaced.
    private val hotTestList = mutableListOf<Test>()

    // Cleared on page 1 and appended to on later pages; searchAdapter reads this instance
    // directly.
    private val searchedTestList = mutableListOf<Test>()

    private lateinit var searchAdapter: TestListRecyclerAdapter

    // Built at field initialisation around hotTestList, so later clear/addAll calls on that list
    // are what this adapter displays.
    private val hotAdapter = HotTestListAdapter(hotTestList)

    override fun onCreate(savedInstanceState: Bundle?) {
        // When a patch registered in changeQuickRedirect applies to this method, PatchProxy
        // forwards the call and the original body is skipped. Most methods below open with the
        // same guard.
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4982, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4982, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because init reaches the views through the synthetic
        // properties.
        setContentView(R.layout.activity_test_search)
        init()
    }

    // Order matters: listeners, then the RecyclerView (which creates onScrollListener and attaches
    // hotAdapter), and only then the hot-test request, so the adapter is in place before results
    // can arrive.
    private fun init() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4983, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4983, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        setupListeners()
        initRecyclerView()
        presenter.fetchHotTests()
    }

    private fun initRecyclerView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4984, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4984, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // Hot items open the detail screen with only the test id, while search items below also
        // pass their ivCover view.
        hotAdapter.setOnItemClickListener(object : MyBaseAdapter.OnItemClickListener<Test> {
            override fun onItemClickListener(view: View, position: Int, t: Test) {
                if (PatchProxy.isSupport(arrayOf<Any?>(view, position, t), this, changeQuickRedirect, false, 4977, arrayOf<Class<*>>(View::class.java, Int::class.java, Test::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(view, position, t), this, changeQuickRedirect, false, 4977, arrayOf<Class<*>>(View::class.java, Int::class.java, Test::class.java), Void.TYPE)
                    return
                }
                TestDetailActivity.start(this@TestSearchActivity, t.id)
            }
        })
        // Created here rather than at field level because its constructor takes the activity.
        searchAdapter = TestListRecyclerAdapter(this, searchedTestList)
        searchAdapter.setOnItemClickListener(object : MyBaseAdapter.OnItemClickListener<Test> {
            override fun onItemClickListener(view: View, position: Int, t: Test) {
                if (PatchProxy.isSupport(arrayOf<Any?>(view, position, t), this, changeQuickRedirect, false, 4978, arrayOf<Class<*>>(View::class.java, Int::class.java, Test::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(view, position, t), this, changeQuickRedirect, false, 4978, arrayOf<Class<*>>(View::class.java, Int::class.java, Test::class.java), Void.TYPE)
                    return
                }
                TestDetailActivity.start(this@TestSearchActivity, t.id, view.findViewById(R.id.ivCover))
            }
        })
        // The hot list is the first adapter shown; showResultView swaps in searchAdapter once a
        // first page of results arrives.
        rvList.adapter = hotAdapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvList.layoutManager = layoutManager
        // The listener's own page argument is not used; requests use currentPage, which
        // showResultView advances.
        onScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(page, totalItemsCount, view), this, changeQuickRedirect, false, 4979, arrayOf<Class<*>>(Int::class.java, Int::class.java, RecyclerView::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(page, totalItemsCount, view), this, changeQuickRedirect, false, 4979, arrayOf<Class<*>>(Int::class.java, Int::class.java, RecyclerView::class.java), Void.TYPE)
                    return
                }
                // Only search results are paged; the hot list is loaded at once
                if (isSearch) {
                    // isSearch is only set after doSearch stored a non-empty keyword, so this
                    // repeats the active query with the next page number.
                    presenter.searchTests(keyword, currentPage)
                }
            }
        }
        rvList.addOnScrollListener(onScrollListener)

    }


    private fun setupListeners() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4985, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4985, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        btnBack.setOnClickListener(this)
        btnSearch.setOnClickListener(this)
        // Only onTextChanged acts; the other two callbacks are required by TextWatcher and do
        // nothing.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (PatchProxy.isSupport(arrayOf<Any?>(s, start, before, count), this, changeQuickRedirect, false, 4980, arrayOf<Class<*>>(CharSequence::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(s, start, before, count), this, changeQuickRedirect, false, 4980, arrayOf<Class<*>>(CharSequence::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
                    return
                }
                // Clearing the query switches back to the hot test list
                if (TextUtils.isEmpty(s.toString())) {
                    isSearch = false
                    rvList.adapter = hotAdapter
                    hideNoResultView()
                }
            }

        })
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (PatchProxy.isSupport(arrayOf<Any?>(v, actionId, event), this, changeQuickRedirect, false, 4981, arrayOf<Class<*>>(TextView::class.java, Int::class.java, KeyEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
                    return PatchProxy.accessDispatch(arrayOf<Any?>(v, actionId, event), this, changeQuickRedirect, false, 4981, arrayOf<Class<*>>(TextView::class.java, Int::class.java, KeyEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
                }
                // Only the IME search action starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                }
                // Returning true marks every editor action as handled, not just the search action.
                return true
            }

        })


        btnBackToList.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 4986, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 4986, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // A null view or an unlisted id matches no branch and does nothing.
        when (v?.id) {
            // Both back controls simply close the screen.
            R.id.btnBack, R.id.btnBackToList -> {
                finish()
            }
            R.id.btnSearch -> {
                doSearch()
            }
        }
    }

    // Starts a fresh search from page 1 with whatever text is in the field.
    private fun doSearch() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4987, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4987, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        keyword = etSearch.text.toString()
        // With an empty field only a toast is shown; isSearch, currentPage and the shown list stay
        // as they were.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.toastShort(this, getString(R.string.no_search_keyword_hint))
            return
        }
        val currentFocusView = currentFocus
        // The keyboard is hidden only when some view has focus, since hideSoftInputFromWindow
        // needs that view's window token.
        if (currentFocusView != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
        }

        // State is reset before the request so the response is treated as page 1, which clears old
        // results, and the scroll listener's counters start over for the new list.
        isSearch = true
        currentPage = 1
        onScrollListener.resetState()
        presenter.searchTests(keyword, currentPage)
    }

    // Receives the full hot list in one call; it also leaves search mode and puts the hot adapter
    // back.
    override fun showHotTestView(testList: List<Test>) {
        if (PatchProxy.isSupport(arrayOf<Any?>(testList), this, changeQuickRedirect, false, 4988, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(testList), this, changeQuickRedirect, false, 4988, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        isSearch = false
        rvList.adapter = hotAdapter
        hotTestList.clear()
        hotTestList.addAll(testList)
        hotAdapter.notifyDataSetChanged()
    }

    // Called once per fetched page. Example: page 1 with 10 tests switches adapters, clears, adds
    // 10 and sets currentPage to 2. A later empty or null page sets hasMore to false, but
    // currentPage still advances.
    override fun showResultView(testList: List<Test>?, page: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(testList, page), this, changeQuickRedirect, false, 4989, arrayOf<Class<*>>(List::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(testList, page), this, changeQuickRedirect, false, 4989, arrayOf<Class<*>>(List::class.java, Int::class.java), Void.TYPE)
            return
        }
        // On page 1 the old results are dropped and hasMore is re-enabled, so a query that ran out
        // earlier does not leave the new one marked as finished.
        if (page == 1) {
            rvList.adapter = searchAdapter
            // Called again here as well as in doSearch, so the scroll listener also starts over
            // whenever a page-1 response arrives.
            onScrollListener.resetState()
            searchedTestList.clear()
            searchAdapter.setHasMore(true)
        }
        if (testList != null && testList.isNotEmpty()) {
            searchedTestList.addAll(testList)
            searchAdapter.notifyDataSetChanged()
        } else {
            // An empty or null page marks the end of results; the list keeps what it already has.
            searchAdapter.setHasMore(false)
            searchAdapter.notifyDataSetChanged()
        }
        // Runs for empty pages too, so currentPage counts responses rather than pages that held
        // data.
        currentPage++
    }

    override fun createPresenter(): TestSearchPresenter {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4990, emptyArray<Class<*>>(), TestSearchPresenter::class.java)) {
            return PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4990, emptyArray<Class<*>>(), TestSearchPresenter::class.java) as TestSearchPresenter
        }
        // BaseMvpActivity obtains the presenter through this method.
        return TestSearchPresenter()
    }

    override fun hideLoadingView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4991, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4991, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // flLoading covers the list while a request is running; these two methods only toggle its
        // visibility.
        flLoading.visibility = View.GONE
    }

    override fun hideNoResultView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4992, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4992, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // Also called when the search field is emptied, so a leftover empty-results view does not
        // cover the hot list.
        llEmpty.visibility = View.GONE
    }

    override fun showLoadingView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4993, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4993, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        flLoading.visibility = View.VISIBLE
    }

    override fun showError(msg: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 4994, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msg), this, changeQuickRedirect, false, 4994, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        // Errors are shown only as a short toast; the list and the mode flags are left unchanged.
        ToastUtil.toastShort(this, msg)
    }

    override fun showNoResultView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 4995, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any?>(), this, changeQuickRedirect, false, 4995, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // llEmpty is shown here and hidden by hideNoResultView; this method does not change the
        // list or the mode flags.
        llEmpty.visibility = View.VISIBLE
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Launches the screen with a bare Intent; no extras are needed because the screen loads
         * its own hot list.
         */
        fun start(context: Context) {
            if (PatchProxy.isSupport(arrayOf<Any?>(context), this, changeQuickRedirect, false, 4976, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 4976, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
                return
            }
            context.startActivity(Intent(context, TestSearchActivity::class.java))
        }

    }
}
