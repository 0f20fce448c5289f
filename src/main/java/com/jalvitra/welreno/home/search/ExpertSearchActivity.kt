/*
 * Shows a list of experts or services that can be searched and filtered, with a hot-keyword panel
 * and four filter tabs: subject, area, sort and more filters. Start-up reads the category, show
 * type, keyword and mode flags from the launch intent, asks the presenter for the filter header
 * data, and usually loads page one at once. Every query sends the shared allFilter and curPage to
 * the presenter. Results come back through the view callbacks, which replace the list on page one
 * and append on later pages. Popups change allFilter, either directly or through the tempFilter
 * copy, and then call refresh, which starts again from page one.
 */
package com.jalvitra.welreno.home.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.evbevia.lib.base.BaseMvpActivity
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.IM.IMUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.activity.MainActivity
import com.jalvitra.welreno.application.YDLApplication
import com.jalvitra.welreno.common.listener.EndlessRecyclerViewScrollListener
import com.jalvitra.welreno.common.tool.BuryPointUtils
import com.jalvitra.welreno.data.ResponseStruct
import com.jalvitra.welreno.home.search.adapter.DoctorRecyclerViewAdapter
import com.jalvitra.welreno.home.search.adapter.ServiceRecyclerViewAdapter
import com.jalvitra.welreno.home.search.listener.OnCategoriesSelectedListener
import com.jalvitra.welreno.home.search.listener.OnFilterConfirmListener
import com.jalvitra.welreno.home.search.listener.OnSortItemSelectedListener
import com.jalvitra.welreno.home.search.model.bean.AllFilter
import com.jalvitra.welreno.home.search.model.bean.CateItem
import com.jalvitra.welreno.home.search.model.bean.DoctorItem
import com.jalvitra.welreno.home.search.model.bean.HeadData
import com.jalvitra.welreno.home.search.model.bean.RegionItem
import com.jalvitra.welreno.home.search.model.bean.ReorderItem
import com.jalvitra.welreno.home.search.model.bean.ServiceItem
import com.jalvitra.welreno.home.search.model.bean.ShowTypeItem
import com.jalvitra.welreno.home.search.model.bean.SubItem
import com.jalvitra.welreno.home.search.popupwindow.AreaPopupWindow
import com.jalvitra.welreno.home.search.popupwindow.CategoryPopupWindow
import com.jalvitra.welreno.home.search.popupwindow.FilterPopupWindow
import com.jalvitra.welreno.home.search.popupwindow.SortPopupWindow
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.netease.nim.uikit.ToastUtil
import kotlinx.android.synthetic.main.activity_expert_search.*

import org.json.JSONObject

/**
 * Acts as the presenter's view and as the callback target of the category, sort and filter popups,
 * so every confirmed choice comes back here and ends in refresh.
 */
class ExpertSearchActivity : BaseMvpActivity<IExpertSearchView, ExpertSearchPresenter>(),
        View.OnClickListener, IExpertSearchView, OnCategoriesSelectedListener,
        OnSortItemSelectedListener, OnFilterConfirmListener {

    /**
     * Intent extra keys read by initData. Each start overload sets only some of them, and initData
     * uses the defaults (category 0, show type 1, both flags false, from page -1) for any that are
     * missing.
     */
    companion object {
        val EXTRA_CATEGORY = "category"
        val EXTRA_SHOW_TYPE = "showType"
        private val EXTRA_IS_SHOW_HOT = "isInitShowHot"
        private val EXTRA_SEARCH_WORD = "searchWord"
        private val EXTRA_IS_FROM_SPLASH = "isFromSplash"

        /**
         * The FROM_* values are indexes into fromPages, whose three labels are sent as the search
         * location in tracking events. Any other value besides -1 would index past that array.
         */
        val EXTRA_FROM_PAGE = "fromPage"
        val FROM_HOME_SREARCH = 0
        val FROM_FIND_EXPERT = 1
        val FROM_ONLINE_EXPERT = 2

        /**
         * Status codes for updateFilterTextViewStatus. NORMAL is grey with a down arrow, FILTERED
         * is green with a down arrow, and OPEN is green with an up arrow; the more-filters tab
         * uses one green icon for both FILTERED and OPEN.
         */
        private val FILTER_STATUS_NORMAL = 0
        private val FILTER_STATUS_FILTERED = 1
        private val FILTER_STATUS_OPEN = 2

        val PAGE_SIZE = 20

        fun start(context: Context, category: Int) {
            val it = Intent(context, ExpertSearchActivity::class.java)
            it.putExtra(EXTRA_CATEGORY, category)
            context.startActivity(it)
        }

        fun start(context: Context, category: Int, showType: Int) {
            val it = Intent(context, ExpertSearchActivity::class.java)
            it.putExtra(EXTRA_CATEGORY, category)
            it.putExtra(EXTRA_SHOW_TYPE, showType)
            context.startActivity(it)
        }

        /**
         * Pre-fills the search box. Because isInitShowHot stays false, initData calls refresh,
         * which sends the trimmed text as the search word.
         */
        fun start(context: Context, searchWord: String?) {
            val it = Intent(context, ExpertSearchActivity::class.java)
            it.putExtra(EXTRA_SEARCH_WORD, searchWord)
            context.startActivity(it)
        }

        /**
         * isFromSplash makes both back paths start MainActivity before finishing.
         */
        fun start(context: Context, category: Int, showType: Int, isFromSplash: Boolean) {
            val it = Intent(context, ExpertSearchActivity::class.java)
            it.putExtra(EXTRA_CATEGORY, category)
            it.putExtra(EXTRA_SHOW_TYPE, showType)
            it.putExtra(EXTRA_IS_FROM_SPLASH, isFromSplash)
            context.startActivity(it)
        }

        /**
         * Opens in hot-keyword mode: initData shows the hot panel and the keyboard instead of
         * loading the list. A from-page value other than -1 also turns on search tracking and the
         * adapter entrance label.
         */
        fun start(context: Context, isShowHot: Boolean, fromPageType: Int) {
            val it = Intent(context, ExpertSearchActivity::class.java)
            it.putExtra(EXTRA_IS_SHOW_HOT, isShowHot)
            it.putExtra(EXTRA_FROM_PAGE, fromPageType)
            context.startActivity(it)
        }

        /**
         * With no extras, the defaults apply: category 0, so the first header category is used,
         * and show type 1.
         */
        fun start(context: Context) {
            val it = Intent(context, ExpertSearchActivity::class.java)
            context.startActivity(it)
        }
    }

    /**
     * initCategory is used once in onHeadFetched and then set to 0. Any later header fetch
     * therefore resets the categories to the first header category.
     */
    private var initCategory = 0
    /**
     * Used as an index into headData.filters.showType. Index 1 is treated as the unfiltered show
     * type by onHeadFetched, resetFilter and the filter popup's dismiss check.
     */
    private var initShowType = 1
    private var isInitShowHot = false
    private var isFromSplash = false
    private var fromPageType = -1
    /**
     * Taken from the application at start-up. Tapping the search box opens the hot panel only when
     * this list is non-null and non-empty.
     */
    private var hotWordList: List<ResponseStruct.Keyworks>? = null
    private var keyWord: String? = null //搜索关键字

    /**
     * Set true only by doSearch and cleared by every list or failure callback. A page-one result
     * sends the "search" tracking event only while this is true and fromPageType is not -1.
     */
    private var isDoSearch = false    //是否为主动搜索
    /**
     * Set just before doSearch when a hot keyword chip is tapped, so the tracking event can tell
     * hot-word searches from typed ones.
     */
    private var isRecommend = false //搜索是否为热词搜索

    /**
     * Null until onHeadFetched runs. Each popup opener checks the part it needs and, if that part
     * is missing, shows a toast and fetches the header again.
     */
    private var headData: HeadData? = null
    /**
     * allFilter is the only filter sent to the presenter. The subject and more-filters popups edit
     * tempFilter instead, and tempFilter is copied into allFilter only when their confirm callback
     * arrives.
     */
    val allFilter: AllFilter = AllFilter()
    private val tempFilter: AllFilter = AllFilter()

    /**
     * Starts at 1. onLoadMore increments it before each next-page fetch, and refresh sets it back
     * to 1.
     */
    var curPage = 1 //当前页面 从1开始
    /**
     * Set true when a page-one result arrives and false once the returned page reaches totalPage;
     * onLoadMore fetches nothing while it is false.
     */
    var hasMore = true  //是否还有更多数据可以提取

    /**
     * Assigned in initViews. refresh uses it, so initViews must run before any refresh.
     */
    private lateinit var onScrollListener: EndlessRecyclerViewScrollListener
    /**
     * The list callbacks clear these lists on page one, add each page's items, and then notify the
     * matching adapter.
     */
    private val doctorList = arrayListOf<DoctorItem>()
    private val serviceList = arrayListOf<ServiceItem>()
    private lateinit var doctorAdapter: DoctorRecyclerViewAdapter
    private lateinit var serviceAdapter: ServiceRecyclerViewAdapter
    /**
     * Kept as fields so later code can reach them; onSortItemSelected uses sortPopup to dismiss
     * the sort popup after a choice.
     */
    private var categoryPopup: CategoryPopupWindow? = null
    private var sortPopup: SortPopupWindow? = null

    /**
     * Order matters: initData reads views that initViews sets up, and it may call refresh, which
     * uses the lateinit onScrollListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expert_search)
        initViews()
        initData()
    }

    override fun createPresenter(): ExpertSearchPresenter {
        return ExpertSearchPresenter()
    }

    private fun initViews() {
        // Unlike the system back key, this button never just closes the hot panel. It always
        // leaves, and starts MainActivity first when the screen was opened from the splash screen.
        btnBack.setOnClickListener {
            if (isFromSplash) {
                MainActivity.start(this)
                finish()
            } else {
                finish()
            }
        }
        btnSearch.setOnClickListener(this)
        tvSubject.setOnClickListener(this)
        tvArea.setOnClickListener(this)
        tvSort.setOnClickListener(this)
        tvFilter.setOnClickListener(this)
        // Only the IME search action runs doSearch. Returning true for every action marks each one
        // as handled.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
            }
            true
        }
        srlContainer.setColorSchemeColors(ContextCompat.getColor(this, R.color.google_green))
        // Pull-to-refresh reloads page one with the current allFilter and the current search-box
        // text.
        srlContainer.setOnRefreshListener {
            refresh()
        }

        doctorAdapter = DoctorRecyclerViewAdapter(this, doctorList)
        serviceAdapter = ServiceRecyclerViewAdapter(this, serviceList)
        // The doctor adapter is attached first. Each list callback swaps in the adapter that
        // matches the kind of result the presenter returns.
        rvExperts.adapter = doctorAdapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)//纵向
        rvExperts.layoutManager = layoutManager
        // The listener's page argument is ignored; curPage drives paging. Example: page 1 reports
        // 3 total pages, so scrolling fetches curPage 2 and then 3. The page-3 result sets hasMore
        // to false, and further scrolling fetches nothing.
        onScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // 还有数据时加载下一页
                if (hasMore) {
                    curPage++
                    presenter.fetchListData(allFilter, curPage)
                }
            }
        }
        rvExperts.addItemDecoration(ExpertItemDecoration(this))
        rvExperts.addOnScrollListener(onScrollListener)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // On finger-up, opens the hot panel with a slide-in animation if it is hidden and hot
        // words exist, and hides the scroll-to-top and iv_kefu buttons. Returning false lets the
        // EditText handle the touch as usual.
        etSearch.setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                if (llHotSearch.visibility != View.VISIBLE && hotWordList != null && hotWordList!!.size > 0) {
                    llHotSearch.visibility = View.VISIBLE
                    image_scroll_top.visibility = View.GONE
                    iv_kefu.visibility = View.GONE
                    YoYo.with(Techniques.SlideInDown).duration(300).interpolate(AccelerateDecelerateInterpolator()).playOn(llHotSearch);
                }
            }
            false
        }
        image_scroll_top.setOnClickListener(this)
        iv_kefu.setOnClickListener(this)
    }

    private fun initData() {
        // Missing extras fall back to -1, 0 and 1, which are the values the other methods treat as
        // "not set", "first category" and "default show type".
        fromPageType = intent.getIntExtra(EXTRA_FROM_PAGE, -1)
        initCategory = intent.getIntExtra(EXTRA_CATEGORY, 0)
        initShowType = intent.getIntExtra(EXTRA_SHOW_TYPE, 1)
        etSearch.setText(intent.getStringExtra(EXTRA_SEARCH_WORD))
        // Sets the show type key and a placeholder category holding only the requested id before
        // the header arrives, so a refresh sent right away already carries them.
        allFilter.showType.key = initShowType
        val item = CateItem()
        item.cateId = initCategory
        allFilter.categories.add(item)

        isInitShowHot = intent.getBooleanExtra(EXTRA_IS_SHOW_HOT, false)
        isFromSplash = intent.getBooleanExtra(EXTRA_IS_FROM_SPLASH, false)
        val ydlApplication = YDLApplication.getInstance()
        hotWordList = ydlApplication.hotSearch
        // Adds one chip per hot keyword. Tapping a chip fills the search box, marks the search as
        // recommended and runs doSearch.
        flHotSearch.removeAllViews()
        hotWordList?.forEach { hotSearch ->
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_hot_search, flHotSearch, false)
            val tvHotSearch = inflate.findViewById<TextView>(R.id.tvHotSearch)
            tvHotSearch.text = hotSearch.keyword
            inflate.setOnClickListener {
                etSearch.setText(hotSearch.keyword)
                isRecommend = true
                doSearch()
            }
            flHotSearch.addView(inflate)
        }

        // The header fetch is asynchronous. The refresh below may go out first, using the filter
        // built from the intent.
        presenter.fetchListHead()

        // In hot mode no list is loaded. The panel is shown and the keyboard is requested, and if
        // showSoftInput returns false, the window's soft input mode is set to visible instead.
        if (!isInitShowHot) {
            refresh()
        } else {
            llHotSearch.visibility = View.VISIBLE
            image_scroll_top.visibility = View.GONE
            iv_kefu.visibility = View.GONE
            if (etSearch.requestFocus()) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val isSoftInputShow = inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                if (!isSoftInputShow) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        }

        // Passes the matching fromPages label to the doctor adapter. The service adapter gets no
        // label.
        if (fromPageType != -1) {
            doctorAdapter.setEntrance(fromPages[fromPageType])
        }
    }

    /**
     * In hot mode, back leaves at once. Otherwise, the first press hides an open hot panel and
     * shows iv_kefu again while scroll-to-top stays hidden, and the next press leaves.
     */
    override fun onBackPressed() {
        if (isInitShowHot) {
            if (isFromSplash) {
                MainActivity.start(this)
                finish()
            } else {
                finish()
            }
        } else {
            if (llHotSearch.visibility == View.VISIBLE) {
                YoYo.with(Techniques.SlideOutUp).duration(300).interpolate(AccelerateDecelerateInterpolator()).playOn(llHotSearch);
                llHotSearch.visibility = View.INVISIBLE
                iv_kefu.visibility = View.VISIBLE
            } else {
                if (isFromSplash) {
                    MainActivity.start(this)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * 返回头部数据（筛选栏）后更新筛选条件
     */
    override fun onHeadFetched(headData: HeadData?) {
        // Stores the header for the popups, then replaces the placeholder filter entries with real
        // header items.
        this.headData = headData
        if (initCategory != 0) {
            //找到匹配的cateItem更新状态
            headData?.cates?.firstOrNull { it.cateId == initCategory }?.let {
                allFilter.categories.clear()
                allFilter.categories.add(it)
                updateFilterTextViewStatus(0, FILTER_STATUS_FILTERED)
            }
            initCategory = 0
        } else {
            allFilter.categories.clear()
            // The first header category is the default choice. The subject popup's dismiss check
            // uses it as the unfiltered baseline.
            allFilter.categories.add(headData?.cates?.get(0) ?: CateItem())
        }
        // The first reorder item is the default sort. The sort tab counts as filtered only when
        // the chosen sort differs from it.
        allFilter.reorder = headData?.reorder?.get(0) ?: ReorderItem()
        // Picks the show type at index initShowType. Any index other than 1 marks the more-filters
        // tab as filtered.
        allFilter.showType = headData?.filters?.showType?.get(initShowType) ?: ShowTypeItem()
        if (initShowType != 1) {
            updateFilterTextViewStatus(3, FILTER_STATUS_FILTERED)
        }
    }

    override fun onServiceListFetched(data: List<ServiceItem>, page: Int, totalPage: Int) {
        LogUtil.d("onServiceListFetched")
        // The presenter decides the result kind, so the adapter is swapped to match. Doctor and
        // service results share one RecyclerView.
        if (rvExperts.adapter != serviceAdapter) {
            rvExperts.adapter = serviceAdapter
        }
        srlContainer.isRefreshing = false   //更新完毕
        // A page-one result means a new query. Tracking is sent first, then the old items are
        // cleared and paging is reopened.
        if (page == 1) {
            if (fromPageType != -1) {
                if (isDoSearch) {
                    LogUtil.d("keyword: $keyWord isRecommend: $isRecommend " +
                            "hasResult: ${if (data.size > 0 && !data.equals(false)) true else false} " +
                            "location: ${fromPages[fromPageType]}")
                    // Event fields: the keyword saved by doSearch, whether it came from a hot
                    // word, hasResult as a string, and the entry page label.
                    BuryPointUtils.getInstance().createMap().put("keyWord", keyWord)
                            .put("isRecommend", isRecommend)
                            .put("hasResult", (if (data.size > 0 && !data.equals(false)) true else false).toString())
                            .put("location", fromPages[fromPageType])
                            .burryPoint("search")
                }
            }
            serviceList.clear() //清空旧数据
            hasMore = true
            serviceAdapter.setHasMore(hasMore)

            llHotSearch.visibility = View.GONE
            iv_kefu.visibility = View.VISIBLE
        }

        // Example: page 2 of 2 sets hasMore to false. Page 1 with totalPage 0 also stops further
        // loads.
        if (page >= totalPage) {
            hasMore = false
            serviceAdapter.setHasMore(hasMore)
        }

        // New items are added after any clear. The search flags are then reset so later pages and
        // refreshes send no search event.
        serviceList.addAll(data)
        serviceAdapter.notifyDataSetChanged()
        isRecommend = false
        isDoSearch = false
    }

    /**
     * Mirrors onServiceListFetched for doctor results, using doctorList and doctorAdapter.
     */
    override fun onDoctorListFetched(data: List<DoctorItem>, page: Int, totalPage: Int) {
        LogUtil.d("onDoctorListFetched")
        if (rvExperts.adapter != doctorAdapter) {
            rvExperts.adapter = doctorAdapter
        }
        LogUtil.d("data size ${data.size}")
        srlContainer.isRefreshing = false   //更新完毕

        if (page == 1) {
            if (fromPageType != -1) {
                if (isDoSearch) {
                    LogUtil.d("keyword: $keyWord isRecommend: $isRecommend " +
                            "hasResult: ${if (data.size > 0 && !data.equals(false)) true else false} " +
                            "location: ${fromPages[fromPageType]}")
                    BuryPointUtils.getInstance().createMap().put("keyWord", keyWord)
                            .put("isRecommend", isRecommend)
                            .put("hasResult", (if (data.size > 0 && !data.equals(false)) true else false).toString())
                            .put("location", fromPages[fromPageType])
                            .burryPoint("search")
                }
            }
            doctorList.clear() //清空旧数据
            doctorAdapter.setHasMore(true)
            hasMore = true

            llHotSearch.visibility = View.GONE
            iv_kefu.visibility = View.VISIBLE
        }

        if (page >= totalPage) {
            hasMore = false
            doctorAdapter.setHasMore(hasMore)
        }

        doctorList.addAll(data)
        doctorAdapter.notifyDataSetChanged()
        isDoSearch = false
        isRecommend = false
    }

    /**
     * Stops the spinner and clears the search flags so the next result sends no stale tracking.
     * The list and curPage are left unchanged.
     */
    override fun fetchFailed(msg: String?) {
        srlContainer.isRefreshing = false
        isDoSearch = false
        isRecommend = false
        if (msg != null) {
            ToastUtil.toastShort(this, msg)
        }
    }

    /**
     * Each filter tab puts its first-level name into props1 before opening. The popup's confirm
     * callback then adds "filtrate_second" and sends the "Filtrate" event with the same object.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_kefu -> {
                IMUtil.startChat(this as AppCompatActivity, "14", 3, 0, null)
            }
            R.id.image_scroll_top -> scrollToTop()
            R.id.btnSearch -> doSearch()
            R.id.tvSubject -> {
                props1.put("filtrate_first", "主题")
                showSubjectPopupWindow()
            }
            R.id.tvArea -> {
                props1.put("filtrate_first", "地区")
                showAreaPopupWindow()
            }
            R.id.tvSort -> {
                props1.put("filtrate_first", "排序")
                showSortPopupWindow()
            }
            R.id.tvFilter -> {
                props1.put("filtrate_first", "筛选")
                showFilterPopupWindow()
            }
        }
    }

    /**
     * Example: if the first visible item is at position 50, the list jumps to position 10 and then
     * smooth-scrolls 10 items instead of 50. At 10 or less, it only smooth-scrolls.
     */
    private fun scrollToTop() {
        val layoutManager = rvExperts.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstVisibleItemPosition() > 10) {// 如果滚动的位置超过某一个范围 则快速滚动到顶部
            rvExperts.scrollToPosition(10)// 先跳转到当前屏的后几个可见子项 然后调用smoothScrollToPosition能保证较快地快速滚动到顶部
            rvExperts.smoothScrollToPosition(0)
        } else {// 没超过 则平滑滚动到顶部
            rvExperts.smoothScrollToPosition(0)
        }
    }

    /**
     * 更多筛选弹层
     */
    private fun showFilterPopupWindow() {
        // Copies the committed filter into tempFilter so the popup edits a copy. Dismissing
        // without confirming leaves allFilter unchanged.
        tempFilter.showType = allFilter.showType
        tempFilter.ages.clear()
        tempFilter.ages.addAll(allFilter.ages)
        tempFilter.enquiries.clear()
        tempFilter.enquiries.addAll(allFilter.enquiries)
        tempFilter.others.clear()
        tempFilter.others.addAll(allFilter.others)

        if (headData?.filters != null) {
            val filterPopupWindow = FilterPopupWindow(this, headData!!.filters, tempFilter)
            // On dismiss, the tab is green if the committed show type is not the default
            // showType[1], or if any of the ages, enquiries or other lists holds an item.
            filterPopupWindow.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                //判断关闭时是否为初始状态，否则置为选中状态
                if (allFilter.showType != headData!!.filters.showType[1]
                        || allFilter.ages.size > 0 || allFilter.enquiries.size > 0
                        || allFilter.others.size > 0) {
                    updateFilterTextViewStatus(3, FILTER_STATUS_FILTERED)
                } else {
                    updateFilterTextViewStatus(3, FILTER_STATUS_NORMAL)
                }
            }
            // The popup drops below viewSep2, and viewDim is shown behind it until dismiss hides
            // it again.
            filterPopupWindow.showAsDropDown(viewSep2)
            filterPopupWindow.setOnFilterConfirmListener(this)
            viewDim.visibility = View.VISIBLE
            updateFilterTextViewStatus(3, FILTER_STATUS_OPEN)
        } else {
            // If the header is missing, the user sees a retry message and the header is fetched
            // again, so a later tap can open the popup.
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    /**
     * Builds one comma-joined value from show type, enquiries, ages and others, in that order, for
     * the log and the tracking event. It then copies tempFilter into allFilter and reloads page
     * one.
     */
    override fun onFilterConfirmed() {
        LogUtil.d("filter: ${tempFilter.showType.value},${tempFilter.enquiries.map {
            it.value
        }.joinToString(",")
        },${tempFilter.ages.map {
            it.value
        }.joinToString(",")}," + "${tempFilter.others.map {
            it.value
        }.joinToString(",")}")
        props1.put("filtrate_second", "${tempFilter.showType.value},${
        tempFilter.enquiries.map {
            it.value
        }.joinToString(",")},${
        tempFilter.ages.map {
            it.value
        }.joinToString(",")},${
        tempFilter.others.map {
            it.value
        }.joinToString(",")}")
        BuryPointUtils.buryPoint("Filtrate", props1)
        allFilter.showType = tempFilter.showType
        allFilter.enquiries.clear()
        allFilter.enquiries.addAll(tempFilter.enquiries)
        allFilter.ages.clear()
        allFilter.ages.addAll(tempFilter.ages)
        allFilter.others.clear()
        allFilter.others.addAll(tempFilter.others)
        refresh()
    }

    /**
     * One JSON object shared by every filter event. Keys are overwritten rather than removed, so
     * "filtrate_first" keeps the last tab tapped.
     */
    private val props1 = JSONObject()

    /**
     * 排序弹层
     */
    private fun showSortPopupWindow() {
        if (headData?.reorder != null) {
            // The popup gets the full sort list and the committed sort. A choice comes back
            // through onSortItemSelected, which is the only place allFilter.reorder changes.
            sortPopup = SortPopupWindow(this, headData!!.reorder, allFilter.reorder, this)
            sortPopup!!.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                //判断关闭时是否为初始状态，否则置为选中状态
                if (allFilter.reorder != headData!!.reorder[0]) {
                    updateFilterTextViewStatus(2, FILTER_STATUS_FILTERED)
                } else {
                    updateFilterTextViewStatus(2, FILTER_STATUS_NORMAL)
                }
            }
            //同步数据并更新
            if (sortPopup!!.selectedSort != allFilter.reorder) {
                sortPopup!!.selectedSort = allFilter.reorder
                sortPopup!!.notifyDataSetChanged()
            }
            sortPopup!!.showAsDropDown(viewSep2)
            viewDim.visibility = View.VISIBLE
            updateFilterTextViewStatus(2, FILTER_STATUS_OPEN)
        } else {
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    /**
     * Applies the chosen sort directly because no temp copy is used, closes the popup, and reloads
     * page one.
     */
    override fun onSortItemSelected(sortItem: ReorderItem) {
        LogUtil.d("sortItem key: ${sortItem.key} sortItem value: ${sortItem.value}")
        props1.put("filtrate_second", sortItem.value)
        BuryPointUtils.buryPoint("Filtrate", props1)
        allFilter.reorder = sortItem
        sortPopup?.dismiss()
        refresh()
    }

    /**
     * 地区弹层
     */
    private fun showAreaPopupWindow() {
        // No temp copy is used here. The selection callback writes region and sub straight into
        // allFilter and refreshes at once.
        if (headData?.region != null) {
            val areaPopupWindow = AreaPopupWindow(this, headData?.region ?: arrayListOf(), allFilter.region, allFilter.sub)
            areaPopupWindow.showAsDropDown(viewSep2)
            viewDim.visibility = View.VISIBLE
            updateFilterTextViewStatus(1, FILTER_STATUS_OPEN)
            areaPopupWindow.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                //判断关闭时是否为初始状态，否则置为选中状态
                if (tvArea.text != "地区") {
                    updateFilterTextViewStatus(1, FILTER_STATUS_FILTERED)
                } else {
                    updateFilterTextViewStatus(1, FILTER_STATUS_NORMAL)
                }
            }
            areaPopupWindow.setOnRegionSelectedListener(object : AreaPopupWindow.OnRegionSelectedListener {
                override fun onRegionSelected(region: RegionItem, sub: SubItem) {
                    allFilter.region = region
                    allFilter.sub = sub
                    // Three cases set the tab label. Both keys null is the unfiltered choice and
                    // restores "地区". A region key alone shows the region name. Otherwise the sub
                    // name is shown. The dismiss listener then marks the tab from that label.
                    if (region.key == null && sub.key == null) {
                        LogUtil.d("onRegionSelected: ${region.value}")
                        props1.put("filtrate_second", region.value)
                        BuryPointUtils.buryPoint("Filtrate", props1)
                        tvArea.text = "地区"
                    } else if (region.key != null && sub.key == null) {
                        LogUtil.d("onRegionSelected: ${region.value}")
                        props1.put("filtrate_second", region.value)
                        BuryPointUtils.buryPoint("Filtrate", props1)
                        tvArea.text = region.value
                    } else {
                        LogUtil.d("onRegionSelected: ${sub.value}")
                        props1.put("filtrate_second", sub.value)
                        BuryPointUtils.buryPoint("Filtrate", props1)
                        tvArea.text = sub.value
                    }
                    areaPopupWindow.dismiss()
                    refresh()
                }
            })
        } else {
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    /**
     * 主题弹层
     */
    private fun showSubjectPopupWindow() {
        // Copies the committed categories so the popup's multi-select edits tempFilter.categories,
        // not allFilter.
        tempFilter.categories.clear()
        tempFilter.categories.addAll(allFilter.categories)
        if (headData?.cates != null) {
            categoryPopup = CategoryPopupWindow(this, headData!!.cates, tempFilter.categories)
            categoryPopup!!.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                //判断关闭时是否为初始状态，否则置为选中状态
                if (allFilter.categories.size > 1 || (allFilter.categories.size == 1
                                && allFilter.categories[0] != headData!!.cates[0])) {
                    updateFilterTextViewStatus(0, FILTER_STATUS_FILTERED)
                } else {
                    updateFilterTextViewStatus(0, FILTER_STATUS_NORMAL)
                }
            }
            categoryPopup!!.setOnSubjectsSelectedListener(this)
            categoryPopup!!.showAsDropDown(viewSep2)
            updateFilterTextViewStatus(0, FILTER_STATUS_OPEN)
            viewDim.visibility = View.VISIBLE
        } else {
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    //监听CategoryPopupWindow中点击确定按钮
    override fun onCategoriesSelected(categories: ArrayList<CateItem>) {
        LogUtil.d("theme callback: ${categories.map {
            it.cateName
        }.joinToString(",")
        }")
        props1.put("filtrate_second", categories.map {
            it.cateName
        }.joinToString(","))
        BuryPointUtils.buryPoint("Filtrate", props1)
        allFilter.categories.clear()
        allFilter.categories.addAll(categories)
        refresh()
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Example: "  heart " is sent as "heart", and blank text sends a null search word. The
        // method then resets paging and the scroll listener, fetches page one, and jumps the list
        // to the top.
        srlContainer.isRefreshing = true
        val keyword = etSearch.text.toString()
        if (!TextUtils.isEmpty(keyword.trim())) {
            allFilter.searchWord = keyword.trim()
        } else {
            allFilter.searchWord = null
        }

        curPage = 1
        onScrollListener.resetState()   //滚动监听重置为初始状态
        presenter.fetchListData(allFilter, curPage)
        rvExperts.scrollToPosition(0)
    }

    /**
     * 点击搜索按钮
     */
    private fun doSearch() {
        // Hides the keyboard through the focused view. Blank input only shows a toast and sends
        // nothing. Otherwise the search flag is set, all filters are reset, and page one is
        // loaded.
        image_scroll_top.visibility = View.GONE
        val view = this.currentFocus
        if (view != null) {
            val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Stored without trimming; the tracking event sends this raw text while refresh sends the
        // trimmed text.
        keyWord = etSearch.text.toString()
        if (TextUtils.isEmpty(keyWord?.trim())) {
            ToastUtil.toastShort(this, "请输入搜索内容")
        } else {
            isDoSearch = true
            resetFilter()   //重置筛选条件
            refresh()
        }
    }

    /**
     * Resets category, sort, area and the more-filter lists to their defaults but keeps the
     * current show type. Only the more-filters tab status is recomputed; the other three tabs are
     * forced to normal, which also restores the area label.
     */
    private fun resetFilter() {
        allFilter.categories.clear()
        allFilter.categories.add(headData?.cates?.get(0) ?: CateItem())
        allFilter.reorder = headData?.reorder?.get(0) ?: ReorderItem()
        allFilter.region = RegionItem()
        allFilter.sub = SubItem()
        allFilter.enquiries.clear()
        allFilter.ages.clear()
        allFilter.others.clear()
        updateFilterTextViewStatus(0, FILTER_STATUS_NORMAL)
        updateFilterTextViewStatus(1, FILTER_STATUS_NORMAL)
        updateFilterTextViewStatus(2, FILTER_STATUS_NORMAL)
        if (headData != null) { //非空判断
            if (allFilter.showType != headData!!.filters.showType[1]) {
                updateFilterTextViewStatus(3, FILTER_STATUS_FILTERED)
            } else {
                updateFilterTextViewStatus(3, FILTER_STATUS_NORMAL)
            }
        }
    }

    /**
     * 更新筛选栏UI
     */
    private fun updateFilterTextViewStatus(position: Int, status: Int) {
        // Position 0 to 3 selects the subject, area, sort or more-filters tab. Any other position
        // or status changes nothing.
        when (position) {
            0//主题
            -> if (status == FILTER_STATUS_NORMAL) {
                tvSubject.setTextColor(ContextCompat.getColor(this, R.color.colorTextDefault))
                tvSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_down_grey_500_18dp, 0)
            } else if (status == FILTER_STATUS_FILTERED) {
                tvSubject.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                tvSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_down_green_18dp, 0)
            } else if (status == FILTER_STATUS_OPEN) {
                tvSubject.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                tvSubject.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_up_green_18dp, 0)
            }
            1 //地区
            -> if (status == FILTER_STATUS_NORMAL) {
                tvArea.setTextColor(ContextCompat.getColor(this, R.color.colorTextDefault))
                tvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_down_grey_500_18dp, 0)
                // NORMAL also restores the area label, so resetFilter clears a previously chosen
                // region name.
                tvArea.text = "地区"
            } else if (status == FILTER_STATUS_FILTERED) {
                tvArea.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                tvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_down_green_18dp, 0)
            } else if (status == FILTER_STATUS_OPEN) {
                tvArea.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                tvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_up_green_18dp, 0)
            }
            2//排序
            -> if (status == FILTER_STATUS_NORMAL) {
                tvSort.setTextColor(ContextCompat.getColor(this, R.color.colorTextDefault))
                tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_down_grey_500_18dp, 0)
            } else if (status == FILTER_STATUS_FILTERED) {
                tvSort.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_down_green_18dp, 0)
            } else if (status == FILTER_STATUS_OPEN) {
                tvSort.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_arrow_drop_up_green_18dp, 0)
            }
            3 //筛选
            -> if (status == FILTER_STATUS_NORMAL) {
                tvFilter.setTextColor(ContextCompat.getColor(this, R.color.colorTextDefault))
                tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_filter, 0)
            } else if (status == FILTER_STATUS_FILTERED
                    || status == FILTER_STATUS_OPEN) {
                tvFilter.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_filter_green, 0)
            }
        }
    }

    /**
     * Labels indexed by fromPageType, in the order of the FROM_* constants. It is used in tracking
     * events and for the doctor adapter's entrance.
     */
    private val fromPages = arrayOf("首页搜索", "找专家", "在线专家")
}
