/*
 * Drives a searchable, filterable list of experts or services. It reads launch extras, shows
 * hot-search keywords, and keeps one AllFilter that every list request sends to the presenter
 * along with a page number. Header data from onHeadFetched supplies the choices for the four
 * filter tabs. Each tab opens a popup, and a confirmed choice rewrites allFilter, logs a Filtrate
 * event and calls refresh, which restarts at page 1. Pages arrive through onDoctorListFetched or
 * onServiceListFetched, which swap the adapter to match, replace the list on page 1, append later
 * pages and clear hasMore after the last one.
 */
package com.welreno.consultant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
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
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jalvitra.welreno.home.search.ExpertItemDecoration
import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.consultant.adapter.DoctorRecyclerViewAdapter
import com.welreno.consultant.adapter.ServiceRecyclerViewAdapter
import com.welreno.consultant.common.base.BaseMvpActivity
import com.welreno.consultant.data.ConsultantDataManager
import com.welreno.consultant.listener.OnCategoriesSelectedListener
import com.welreno.consultant.listener.OnFilterConfirmListener
import com.welreno.consultant.listener.OnSortItemSelectedListener
import com.welreno.consultant.model.bean.AllFilter
import com.welreno.consultant.model.bean.CateItem
import com.welreno.consultant.model.bean.DoctorItem
import com.welreno.consultant.model.bean.HeadData
import com.welreno.consultant.model.bean.Keyworks
import com.welreno.consultant.model.bean.RegionItem
import com.welreno.consultant.model.bean.ReorderItem
import com.welreno.consultant.model.bean.ServiceItem
import com.welreno.consultant.model.bean.ShowTypeItem
import com.welreno.consultant.model.bean.SubItem
import com.welreno.consultant.popupwindow.AreaPopupWindow
import com.welreno.consultant.popupwindow.CategoryPopupWindow
import com.welreno.consultant.popupwindow.FilterPopupWindow
import com.welreno.consultant.popupwindow.SortPopupWindow
import com.welreno.consultant.router.ConsultantIn
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.listener.EndlessRecyclerViewScrollListener
import com.welreno.ydlcommon.tool.BuryPointUtils
import kotlinx.android.synthetic.main.activity_expert_search.*
import kotlinx.android.synthetic.main.item_hot_search.view.*
import org.json.JSONObject

/**
 * Serves as the view for ExpertSearchPresenter and also as the listener for the category, sort and
 * filter popups, so those popups report back by calling the overridden methods below.
 */
class ExpertSearchActivity : BaseMvpActivity<IExpertSearchView, ExpertSearchPresenter>(), View.OnClickListener, IExpertSearchView
        , OnCategoriesSelectedListener, OnSortItemSelectedListener, OnFilterConfirmListener {
    // There are two adapters over two separate backing lists. Whichever kind of result arrives
    // decides which one rvExperts shows.
    private lateinit var serviceAdapter: ServiceRecyclerViewAdapter
    private lateinit var doctorAdapter: DoctorRecyclerViewAdapter
    // Stays null until onHeadFetched runs. Every filter popup needs it. While it is null, the
    // popup shows a toast and asks for the header again instead of opening.
    private var headData: HeadData? = null
    // Holds the category id from the intent. onHeadFetched uses it once and then sets it to 0, so
    // any later header load picks the first category instead.
    private var initCategory = 0
    // Holds the filter sent with every list request. The popups either edit copies of it or
    // replace its fields, and refresh reads it.
    private val allFilter = AllFilter()
    //筛选窗弹出后用户选中的筛选项，只有点击确定才会实际使用
    private val tempFilter = AllFilter()
    // Holds the page sent with the next request. refresh sets it to 1, and onLoadMore increments
    // it before each further fetch.
    private var curPage = 1
    private val doctorList = ArrayList<DoctorItem>()
    private val serviceList = ArrayList<ServiceItem>()
    // Reset to true on every page 1 and cleared once a page number reaches totalPage. onLoadMore
    // fetches only while it is true.
    private var hasMore = true
    private var categoryPopup: CategoryPopupWindow? = null
    private var sortPopup: SortPopupWindow? = null
    // Position in the header's showType list, 1 by default. Entry 1 is also what resetFilter and
    // the filter popup treat as the unfiltered show type.
    private var initShowType = 1

    override fun createPresenter(): ExpertSearchPresenter = ExpertSearchPresenter()

    override fun layoutResId(): Int = R.layout.activity_expert_search

    override fun initDataAndEvent() {
        // Keeps the keyboard hidden on entry and resizes the layout when it opens. initData may
        // later ask for the keyboard when the screen opens in hot-search mode.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initViews()
        initData()

    }

    private fun initViews() {

        // When isFromSplash is set, the main screen is started before this one finishes.
        // onBackPressed repeats the same rule.
        btnBack.setOnClickListener {
            if (isFromSplash){
                startActivity(ConsultantIn.mainIntent(this))
            }
            finish()
        }
        btnSearch.setOnClickListener(this)
        tvSubject.setOnClickListener(this)
        tvArea.setOnClickListener(this)
        tvSort.setOnClickListener(this)
        tvFilter.setOnClickListener(this)
        rl_guide.setOnClickListener(this)
        rl_customer.setOnClickListener(this)
        // Returns true for every editor action, so each one is consumed, not only the search
        // action.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                doSearch()
            }
            true
        }
        srlContainer.setColorSchemeColors(ContextCompat.getColor(this, R.color.google_green))
        // Pull-to-refresh reloads page 1 with the current filter and the text currently in the
        // search box.
        srlContainer.setOnRefreshListener { refresh() }
        doctorAdapter = DoctorRecyclerViewAdapter(this, doctorList)
        serviceAdapter = ServiceRecyclerViewAdapter(this, serviceList)
        rvExperts.adapter = doctorAdapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvExperts.layoutManager = layoutManager
        // This listener must be assigned before refresh first runs, because refresh calls
        // resetState on it. initDataAndEvent therefore runs initViews before initData.
        onScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                //加载下一页
                if (hasMore) {
                    // The page number is advanced before the request, so the fetch asks for the
                    // page after the last one requested.
                    curPage++
                    presenter.fetchListData(allFilter, curPage)
                }
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                //离开顶部后显示回到顶部按钮
                image_scroll_top.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
            }
        }
        rvExperts.addItemDecoration(ExpertItemDecoration(this))
        rvExperts.addOnScrollListener(onScrollListener)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // On a finger lift, opens the hot-search panel if it is hidden and at least one hot word
        // exists. Returning false lets the EditText still handle the touch itself.
        etSearch.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                if (llHotSearch.visibility != View.VISIBLE && hotWordList != null && (hotWordList?.size ?: 0) > 0) {
                    llHotSearch.visibility = View.VISIBLE
                    image_scroll_top.visibility = View.GONE
                    YoYo.with(Techniques.SlideInDown).duration(300).interpolate(AccelerateDecelerateInterpolator()).playOn(llHotSearch)
                }
            }
            false
        }
        image_scroll_top.setOnClickListener(this)
    }

    // Set from EXTRA_IS_SHOW_HOT. When true, the first list load is skipped and the back button
    // always leaves the screen.
    private var isInitShowHot = false
    // -1 means no source page was passed. Any other value indexes fromPages, for the adapters'
    // entrance label and the search analytics.
    private var fromPageType = 0
    private fun initData() {
        fromPageType = intent.getIntExtra(EXTRA_FROM_PAGE, -1)
        initCategory = intent.getIntExtra(EXTRA_CATEGORY, 0)
        initShowType = intent.getIntExtra(EXTRA_SHOW_TYPE, 1)
        isFromSplash = intent.getBooleanExtra(EXTRA_IS_FROM_SPLASH, false)
        // Prefills the search box. refresh reads this text as searchWord, so a word passed through
        // start(context, searchWord) applies to the first load.
        etSearch.setText(intent.getStringExtra(EXTRA_SEARCH_WORD))
        // Holds the category name used as the analytics keyword until doSearch replaces it with
        // typed text.
        keyWord = intent.getStringExtra(EXTRA_CATEGORY_NAME) ?: ""
        // Seeds allFilter before the header arrives, so the first refresh already carries the
        // launch show-type key and category id. onHeadFetched later swaps in the header's own
        // items.
        allFilter.showType.key = initShowType
        val cates = CateItem()
        cates.cateId = initCategory
        allFilter.categories.add(cates)
        isInitShowHot = intent.getBooleanExtra(EXTRA_IS_SHOW_HOT, false)
        // Hot words come from an in-memory store. If there are none, no chips are added and
        // touching the search box never opens the panel.
        hotWordList = ConsultantDataManager.getRam().hotSearch
        //移除所有热门搜索item
        flHotSearch.removeAllViews()
        hotWordList?.forEach {
            val item = LayoutInflater.from(this).inflate(R.layout.item_hot_search, flHotSearch, false)
            item.tvHotSearch.text = it.keyword
            // Tapping a hot word fills the box, marks the search as recommended for the analytics
            // event, and then searches as if the word had been typed.
            item.setOnClickListener { _ ->
                etSearch.setText(it.keyword)
                isRecommend = true
                doSearch()
            }
            flHotSearch.addView(item)
        }
        // fetchListHead is called before refresh and nothing waits for it, so a list page may
        // arrive before headData is set.
        presenter.fetchListHead()
        if (!isInitShowHot) {
            refresh()
        } else {
            llHotSearch.visibility = View.VISIBLE
            image_scroll_top.visibility = View.GONE
            // The keyboard is requested only if focus is granted. If showSoftInput returns false,
            // the window's soft input mode is switched to visible instead.
            if (etSearch.requestFocus()) {
                val service = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val showResult = service.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                if (!showResult) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        }
        // fromPages has three entries, so any value passed here is expected to be 0, 1 or 2.
        if (fromPageType != -1) {
            doctorAdapter.setEntrance(fromPages[fromPageType])
            serviceAdapter.setEntrance(fromPages[fromPageType])
        }
    }

    private var keyWord: String? = null
    private lateinit var onScrollListener: EndlessRecyclerViewScrollListener
    private var hotWordList: List<Keyworks>? = null
    // In normal mode, the first back press closes an open hot-search panel and a later one leaves.
    // In hot-search launch mode, back leaves at once.
    override fun onBackPressed() {
        if (isInitShowHot) {
            if (isFromSplash){
                startActivity(ConsultantIn.mainIntent(this))
            }
            finish()
        } else {
            //热门搜索展开时先收起
            if (llHotSearch.visibility == View.VISIBLE) {
                YoYo.with(Techniques.SlideOutUp).duration(300).interpolate(AccelerateDecelerateInterpolator()).playOn(llHotSearch)
                llHotSearch.visibility = View.INVISIBLE
            } else {
                if (isFromSplash){
                    startActivity(ConsultantIn.mainIntent(this))
                }
                finish()
            }
        }
    }

    // Replaces the seeded filter items with the header's own objects, because later tab checks
    // compare allFilter items against header entries such as cates[0] and reorder[0]. Example:
    // initCategory is 5 and cates holds an item with cateId 5. That item becomes the only category
    // and tab 0 turns green. If no item matches, the seeded CateItem stays.
    override fun onHeadFetched(headData: HeadData?) {
        this.headData = headData
        if (initCategory != 0) {
            headData?.cates?.find { it.cateId == initCategory }?.let {
                allFilter.categories.clear()
                allFilter.categories.add(it)
                updateFilterTextViewStatus(0, FILTER_STATUS_FILTERED)
            }
            // Cleared so that any later header load, such as a retry from a popup, takes the else
            // branch and sets the category to the header's first entry.
            initCategory = 0
        } else {
            allFilter.categories.clear()
            // Falls back to an empty CateItem when there is no header or no category list.
            allFilter.categories.add(headData?.cates?.get(0) ?: CateItem())
        }
        // The first reorder entry is the default sort. The sort tab is styled as filtered only
        // when allFilter.reorder differs from it.
        allFilter.reorder = headData?.reorder?.get(0) ?: ReorderItem()
        // Picks the show type by list position rather than by key. For example, initShowType 2
        // takes the third entry.
        allFilter.showType = headData?.filters?.showType?.get(initShowType) ?: ShowTypeItem()
        // Position 1 is the default, so any other launch value marks tab 3 as filtered.
        if (initShowType != 1) {
            updateFilterTextViewStatus(3, FILTER_STATUS_FILTERED)
        }
    }

    // Handles one page of service results. Page 1 replaces serviceList and later pages append to
    // it.
    override fun onServiceListFetched(data: List<ServiceItem>, page: Int, totalPage: Int) {
        LogUtil.d("onServiceListFetched")
        // The adapter follows the result type, so a filter change that returns services instead of
        // doctors switches the list in place.
        if (rvExperts.adapter != serviceAdapter) {
            rvExperts.adapter = serviceAdapter
        }
        srlContainer.isRefreshing = false
        // Page 1 replaces the old list, resets paging and hides the hot-search panel.
        if (page == 1) {
            if (fromPageType != -1) {
                if (isDoSearch) {
                    LogUtil.d("keyword: $keyWord isRecommend: $isRecommend hasResult: ${data.isNotEmpty() && !data.equals(false)} location: ${fromPages[fromPageType]}")
                }
            }
            serviceList.clear()
            hasMore = true
            serviceAdapter.hasMore = true
            llHotSearch.visibility = View.GONE
        }
        // Every page, not only page 1, sends a search analytics event. Without a source page, the
        // location is the home-category label.
        if (fromPageType == -1) {
            bury(keyWord ?: "", data.isNotEmpty(), isRecommend, "首页分类")
        } else {
            bury(keyWord ?: "", data.isNotEmpty(), isRecommend, fromPages[fromPageType])
        }
        // Example: page 3 of 3 sets hasMore to false, and onLoadMore stops fetching. If totalPage
        // is 0, even page 1 ends paging.
        if (page >= totalPage) {
            hasMore = false
            serviceAdapter.hasMore = false
        }
        serviceList.addAll(data)
        serviceAdapter.notifyDataSetChanged()
        // Both flags are cleared after each reply, so the search and recommend marks apply to one
        // reply only.
        isRecommend = false
        isDoSearch = false
    }

    // Follows the same flow as onServiceListFetched, applied to doctorList and doctorAdapter. Keep
    // the two methods in step when changing either.
    override fun onDoctorListFetched(data: List<DoctorItem>, page: Int, totalPage: Int) {
        LogUtil.d("onDoctorListFetched")
        if (rvExperts.adapter != doctorAdapter) {
            rvExperts.adapter = doctorAdapter
        }
        LogUtil.d("data size ${data.size}")
        srlContainer.isRefreshing = false
        if (page == 1) {
            if (fromPageType != -1) {
                if (isDoSearch) {
                    LogUtil.d("keyword: $keyWord isRecommend: $isRecommend hasResult: ${data.isNotEmpty() && !data.equals(false)} location: ${fromPages[fromPageType]}")
                }
            }
            doctorList.clear()
            doctorAdapter.hasMore = true
            hasMore = true
            llHotSearch.visibility = View.GONE
        }
        if (fromPageType == -1) {
            bury(keyWord ?: "", data.isNotEmpty(), isRecommend, "首页分类")
        } else {
            bury(keyWord ?: "", data.isNotEmpty(), isRecommend, fromPages[fromPageType])
        }
        if (page >= totalPage) {
            hasMore = false
            doctorAdapter.hasMore = false
        }
        doctorList.addAll(data)
        doctorAdapter.notifyDataSetChanged()
        isDoSearch = false
        isRecommend = false
    }

    // Stops the spinner and clears the search flags. It does not roll back curPage, so the value
    // onLoadMore already incremented stays.
    override fun fetchFailed(msg: String?) {
        srlContainer.isRefreshing = false
        isDoSearch = false
        isRecommend = false
        msg?.let { ToastUtil.toastShort(this, it) }
    }

    // Each filter tab records its name as filtrate_first before opening. The popup's selection
    // callback adds filtrate_second and sends the Filtrate event.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSubject -> {
                filtrateProps.put("filtrate_first", "主题")
                showSubjectPopupWindow()
            }
            R.id.tvArea -> {
                filtrateProps.put("filtrate_first", "地区")
                showAreaPopupWindow()
            }
            R.id.tvSort -> {
                filtrateProps.put("filtrate_first", "排序")
                showSortPopupWindow()
            }
            R.id.tvFilter -> {
                filtrateProps.put("filtrate_first", "筛选")
                showFilterPopupWindow()
            }
            R.id.rl_guide -> {
                val h5Param = H5Params("https://h2.example/help/consultation/",
                        "咨询指南")
                h5Param.isShowMenu = true
                NewH5Activity.start(this, h5Param)
            }
            R.id.rl_customer -> {
                ConsultantIn.startP2PXiaoYi(this)
            }
            R.id.btnSearch -> doSearch()
            //回到顶部
            R.id.image_scroll_top -> scrollToTop()
            R.id.iv_kefu -> {
            }
        }
    }

    // From far down, the list jumps to position 10 first and then smooth-scrolls, so the animation
    // covers at most ten rows. Example: first visible is 50, the list jumps to 10, then animates
    // to 0.
    private fun scrollToTop() {
        val findFirstVisibleItemPosition = (rvExperts.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (findFirstVisibleItemPosition > 10) {
            rvExperts.scrollToPosition(10)
            rvExperts.smoothScrollToPosition(0)
        } else {
            rvExperts.smoothScrollToPosition(0)
        }
    }

    // Refills tempFilter from allFilter on every opening, so choices left unconfirmed in an
    // earlier opening are dropped.
    private fun showFilterPopupWindow() {
        tempFilter.showType = allFilter.showType
        tempFilter.ages.clear(); tempFilter.ages.addAll(allFilter.ages)
        tempFilter.enquiries.clear(); tempFilter.enquiries.addAll(allFilter.enquiries)
        tempFilter.others.clear(); tempFilter.others.addAll(allFilter.others)
        (headData?.filters)?.let {
            val filterPopupWindow = FilterPopupWindow(this, it, tempFilter)
            // On dismiss, tab 3 returns to normal only when allFilter matches the defaults: show
            // type equal to header entry 1 and all three lists empty. Otherwise the tab stays
            // green.
            filterPopupWindow.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                //还原样式
                if (allFilter.showType == headData!!.filters.showType[1]
                        && allFilter.ages.size <= 0
                        && allFilter.enquiries.size <= 0
                        && allFilter.others.size <= 0) {
                    updateFilterTextViewStatus(3, FILTER_STATUS_NORMAL)
                } else {
                    updateFilterTextViewStatus(3, FILTER_STATUS_FILTERED)
                }
            }
            filterPopupWindow.showAsDropDown(viewSep2)
            filterPopupWindow.onFilterConfirmListener = this
            viewDim.visibility = View.VISIBLE
            updateFilterTextViewStatus(3, FILTER_STATUS_OPEN)
        } ?: let {
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    // Logs the Filtrate event first. It then copies tempFilter into allFilter field by field,
    // using clear and addAll so allFilter keeps its own list instances, and reloads from page 1.
    override fun onFilterConfirmed() {
        LogUtil.d("filter: ${tempFilter.showType.value},${tempFilter.enquiries.map { it.value }.joinToString(",")}," +
                "${tempFilter.ages.map { it.value }.joinToString(",")},${tempFilter.others.map { it.value }.joinToString(",")}")
        // filtrateProps is reused across events. filtrate_first comes from the tab clicked in
        // onClick, and filtrate_second from the choice made here.
        filtrateProps.put("filtrate_second", "${tempFilter.showType.value},${tempFilter.enquiries.map { it.value }.joinToString(",")}," +
                "${tempFilter.ages.map { it.value }.joinToString(",")},${tempFilter.others.map { it.value }.joinToString(",")}")
        BuryPointUtils.buryPoint("Filtrate", filtrateProps)
        allFilter.showType = tempFilter.showType
        allFilter.enquiries.clear(); allFilter.enquiries.addAll(tempFilter.enquiries)
        allFilter.ages.clear(); allFilter.ages.addAll(tempFilter.ages)
        allFilter.others.clear(); allFilter.others.addAll(tempFilter.others)
        refresh()
    }

    // A new SortPopupWindow is built on every opening. It is kept in sortPopup so that
    // onSortItemSelected can dismiss it.
    private fun showSortPopupWindow() {
        headData?.reorder?.let {
            sortPopup = SortPopupWindow(this, it, allFilter.reorder, this)
            sortPopup!!.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                //还原样式
                if (allFilter.reorder != headData!!.reorder[0]) {
                    updateFilterTextViewStatus(2, FILTER_STATUS_FILTERED)
                } else {
                    updateFilterTextViewStatus(2, FILTER_STATUS_NORMAL)
                }
            }
            // The popup is redrawn only when its selected item differs from the current sort.
            if (sortPopup!!.selectedSort != allFilter.reorder) {
                sortPopup!!.selectedSort = allFilter.reorder
                sortPopup!!.notifyDataSetChanged()
            }
            sortPopup!!.showAsDropDown(viewSep2)
            viewDim.visibility = View.VISIBLE
            updateFilterTextViewStatus(2, FILTER_STATUS_OPEN)
        } ?: let {
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    // Applies the chosen sort straight to allFilter, with no scratch copy. Dismissing the popup
    // restyles tab 2 through its dismiss listener, and refresh then reloads.
    override fun onSortItemSelected(sortItem: ReorderItem) {
        LogUtil.d("sortItem key: ${sortItem.key} sortItem value: ${sortItem.value}")
        filtrateProps.put("filtrate_second", sortItem.value)
        BuryPointUtils.buryPoint("Filtrate", filtrateProps)
        allFilter.reorder = sortItem
        sortPopup?.dismiss()
        refresh()
    }

    // Unlike the other tabs, the area choice is handled by an inline listener. On dismiss, the
    // tab's style is judged by its text rather than by allFilter.
    private fun showAreaPopupWindow() {
        headData?.region?.let {
            val regionPopupWindow = AreaPopupWindow(this, it, allFilter.region, allFilter.sub)
            regionPopupWindow.showAsDropDown(viewSep2)
            viewDim.visibility = View.VISIBLE
            updateFilterTextViewStatus(1, FILTER_STATUS_OPEN)
            regionPopupWindow.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                // The label differs from the placeholder only after the listener below has set a
                // region or sub-region name.
                if (tvArea.text != "地区") {
                    updateFilterTextViewStatus(1, FILTER_STATUS_FILTERED)
                } else {
                    updateFilterTextViewStatus(1, FILTER_STATUS_NORMAL)
                }
            }
            regionPopupWindow.onRegionSelectedListener = (object : AreaPopupWindow.OnRegionSelectedListener {
                override fun onRegionSelected(region: RegionItem, sub: SubItem) {
                    allFilter.region = region
                    allFilter.sub = sub
                    // Three cases decided by which keys are null. Both null means no region, so
                    // the placeholder label returns. A region key with no sub key shows the region
                    // name. Otherwise the sub-region name is shown and logged.
                    if (region.key == null && sub.key == null) {
                        LogUtil.d("onRegionSelected: ${region.value}")
                        filtrateProps.put("filtrate_second", region.value)
                        BuryPointUtils.buryPoint("Filtrate", filtrateProps)
                        tvArea.text = "地区"
                    } else if (region.key != null && sub.key == null) {
                        LogUtil.d("onRegionSelected: ${region.value}")
                        filtrateProps.put("filtrate_second", region.value)
                        BuryPointUtils.buryPoint("Filtrate", filtrateProps)
                        tvArea.text = region.value
                    } else {
                        LogUtil.d("onRegionSelected: ${sub.value}")
                        filtrateProps.put("filtrate_second", sub.value)
                        BuryPointUtils.buryPoint("Filtrate", filtrateProps)
                        tvArea.text = sub.value
                    }
                    regionPopupWindow.dismiss()
                    refresh()
                }
            })
        } ?: let {
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    // One JSONObject is shared by all Filtrate events. put overwrites existing keys, so
    // filtrate_first and filtrate_second always hold the latest tab and choice.
    private val filtrateProps = JSONObject()
    // Indexed by fromPageType. Positions 0, 1 and 2 match FROM_HOME_SREARCH, FROM_FIND_EXPERT and
    // FROM_ONLINE_EXPERT.
    private val fromPages = arrayOf("首页搜索", "找专家", "在线专家")

    private var isFromSplash = false

    // Copies the current categories into tempFilter and hands that list to the popup. The
    // confirmed list comes back through onCategoriesSelected.
    private fun showSubjectPopupWindow() {
        tempFilter.categories.clear()
        tempFilter.categories.addAll(allFilter.categories)
        headData?.cates?.let {
            categoryPopup = CategoryPopupWindow(this, it, tempFilter.categories)
            categoryPopup!!.setOnDismissListener {
                viewDim.visibility = View.INVISIBLE
                // Tab 0 counts as filtered when more than one category is chosen, or when the
                // single one differs from the header's first. For example, [cates[0]] gives normal
                // and [cates[2]] gives green.
                if (allFilter.categories.size > 1
                        || (allFilter.categories.size == 1 && allFilter.categories[0] != headData!!.cates[0])) {
                    updateFilterTextViewStatus(0, FILTER_STATUS_FILTERED)
                } else {
                    updateFilterTextViewStatus(0, FILTER_STATUS_NORMAL)
                }
            }
            categoryPopup!!.onSubjectsSelectedListener = this
            categoryPopup!!.showAsDropDown(viewSep2)
            updateFilterTextViewStatus(0, FILTER_STATUS_OPEN)
            viewDim.visibility = View.VISIBLE
        } ?: let {
            ToastUtil.toastShort(this, "数据初始化失败，请重试")
            presenter.fetchListHead()
        }
    }

    // Logs the chosen category names, replaces allFilter's categories with them and reloads from
    // page 1.
    override fun onCategoriesSelected(categories: ArrayList<CateItem>) {
        LogUtil.d("theme callback: ${categories.map { it.cateName }.joinToString(",")}")
        filtrateProps.put("filtrate_second", "${categories.map { it.cateName }.joinToString(",")}")
        BuryPointUtils.buryPoint("Filtrate", filtrateProps)
        allFilter.categories.clear()
        allFilter.categories.addAll(categories)
        refresh()
    }

    // Every reload goes through here. It reads the box text rather than keyWord, so text typed
    // without pressing search is still sent. Blank or whitespace-only text sends a null
    // searchWord.
    private fun refresh() {
        srlContainer.isRefreshing = true
        val keywords = etSearch.text.toString()
        if (TextUtils.isEmpty(keywords.trim())) {
            allFilter.searchWord = null
        } else {
            allFilter.searchWord = keywords.trim()
        }
        curPage = 1
        // Resets the scroll listener's paging state so it agrees with curPage being 1 again.
        onScrollListener.resetState()
        presenter.fetchListData(allFilter, curPage)
        // The list jumps to the top right away, before the new page arrives.
        rvExperts.scrollToPosition(0)
    }

    private var isRecommend: Boolean = false
    private var isDoSearch: Boolean = false
    // Rejects blank input with a toast. Otherwise it marks the request as a search, resets every
    // filter to the header defaults and reloads. keyWord keeps the untrimmed text for analytics.
    private fun doSearch() {
        image_scroll_top.visibility = View.GONE
        //隐藏键盘
        this.currentFocus?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
        val keywords = etSearch.text.toString()
        keyWord = keywords
        if (TextUtils.isEmpty(keyWord?.trim())) {
            ToastUtil.toastShort(this, "请输入搜索内容")
        } else {
            isDoSearch = true
            resetFilter()
            refresh()
        }
    }

    // Returns the categories, sort, region and three filter lists to their defaults and sets tabs
    // 0 to 2 to normal. showType is left unchanged, so tab 3 is restyled by comparing it with
    // header entry 1.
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
        if (headData != null) {
            if (allFilter.showType != headData!!.filters.showType[1]) {
                updateFilterTextViewStatus(3, FILTER_STATUS_FILTERED)
            } else {
                updateFilterTextViewStatus(3, FILTER_STATUS_NORMAL)
            }
        }

    }

    // The open and filtered statuses share the green style. A position outside 0 to 3, or an
    // unknown status, changes nothing.
    private fun updateFilterTextViewStatus(position: Int, status: Int) {
        when (position) {
            0, 1, 2, 3 -> {
                //0 主题，1 地区，2 排序，3 筛选
                val textView = when (position) {
                    0 -> tvSubject
                    1 -> tvArea
                    2 -> tvSort
                    else -> tvFilter
                }
                if (status == FILTER_STATUS_NORMAL) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.colorTextDefault))
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_grey_500_18dp, 0);
                } else if (status == FILTER_STATUS_FILTERED || status == FILTER_STATUS_OPEN) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.google_green))
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_green_18dp, 0);
                }
            }
        }
    }

    // Sends one "search" analytics event built from the keyword, the result flag, the recommend
    // flag and the location label.
    fun bury(keyworks: String, isResult: Boolean, isRecommend: Boolean, location: String) {
        BuryPointUtils.getInstance().createMap()
                //关键词
                .put("keyWord", keyworks)
                //有无搜索结果
                .put("hasResult", isResult)
                //推荐点击
                .put("isRecommend", isRecommend)
                //点击位置
                .put("location", location).burryPoint("search")
    }

    companion object {

        /**
         * Status codes for updateFilterTextViewStatus.
         */
        private val FILTER_STATUS_NORMAL = 0
        private val FILTER_STATUS_FILTERED = 1
        private val FILTER_STATUS_OPEN = 2

        /**
         * Values for EXTRA_FROM_PAGE, matching the indexes of fromPages.
         */
        val FROM_HOME_SREARCH = 0
        val FROM_FIND_EXPERT = 1
        val FROM_ONLINE_EXPERT = 2

        val PAGE_SIZE = 20

        val EXTRA_CATEGORY = "category"
        val EXTRA_CATEGORY_NAME = "category_name"
        val EXTRA_SHOW_TYPE = "showType"
        val EXTRA_FROM_PAGE = "fromPage"
        private val EXTRA_IS_SHOW_HOT = "isInitShowHot"
        private val EXTRA_SEARCH_WORD = "searchWord"
        private val EXTRA_IS_FROM_SPLASH = "isFromSplash"
        /**
         * Builds the intent without starting it. It sets no source page, so fromPageType stays -1
         * and the adapters get no entrance label.
         */
        fun newIntent(activity: Activity, category: Int, showType: Int, isInitShowHot: Boolean): Intent {
            val intent = Intent(activity, ExpertSearchActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category)
            intent.putExtra(EXTRA_SHOW_TYPE, showType)
            intent.putExtra(EXTRA_IS_SHOW_HOT, isInitShowHot)
            return intent
        }

        /**
         * Opens the screen filtered to one category. showType falls back to 1 and hot-search mode
         * stays off.
         */
        fun start(context: Context, category: Int) {
            val intent = Intent(context, ExpertSearchActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category)
            context.startActivity(intent)
        }

        fun start(context: Context, category: Int, categoryName: String, showType: Int) {
            val intent = Intent(context, ExpertSearchActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category)
            intent.putExtra(EXTRA_CATEGORY_NAME, categoryName)
            intent.putExtra(EXTRA_SHOW_TYPE, showType)
            context.startActivity(intent)
        }
        /**
         * Only prefills the search box. The category stays 0, the show type stays 1, and the first
         * load uses this word as searchWord.
         */
        fun start(context: Context, searchWord:String?) {
            val intent = Intent(context, ExpertSearchActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_WORD, searchWord)
            context.startActivity(intent)
        }
        /**
         * isFromSplash makes both back paths start the main screen before finishing.
         */
        fun start(context: Context, category: Int, showType: Int,isFromSplash:Boolean) {
            val intent = Intent(context, ExpertSearchActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category)
            intent.putExtra(EXTRA_SHOW_TYPE, showType)
            intent.putExtra(EXTRA_IS_FROM_SPLASH, isFromSplash)
            context.startActivity(intent)
        }


        /**
         * The only entry point that sets EXTRA_FROM_PAGE, so only screens opened this way get an
         * entrance label and a source-specific analytics location.
         */
        fun start(context: Context, isShowHot: Boolean, fromPageType: Int) {
            val intent = Intent(context, ExpertSearchActivity::class.java)
            intent.putExtra(EXTRA_IS_SHOW_HOT, isShowHot)
            intent.putExtra(EXTRA_FROM_PAGE, fromPageType)
            context.startActivity(intent)
        }

        /**
         * With no extras, the screen loads with category 0, show type 1 and an empty search box.
         */
        fun start(context: Context) {
            val intent = Intent(context, ExpertSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

}
