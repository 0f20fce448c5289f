/*
 * Shows a paged list for one tag id inside a pull-to-refresh frame with a load-more footer, and
 * waits to set these up until the view exists and the page is visible. A pull refresh sets page to
 * 1 and asks the presenter for it, and each load-more asks for the current page. The presenter
 * answers through updateFirst, updateMore or showError, which close the refresh indicator, decide
 * whether more can load and fill the adapter. page only advances after a successful update, so a
 * failed load asks for the same page again.
 */
package com.jalvitra.welreno.phonecall.item

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evbevia.lib.base.BaseMvpFragment
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.data.ResponseStruct
import com.jalvitra.welreno.view.LoadMoreFooterView
import `in`.srain.cube.views.loadmore.LoadMoreContainer
import `in`.srain.cube.views.loadmore.LoadMoreHandler
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import `in`.srain.cube.views.ptr.header.MaterialHeader
import kotlinx.android.synthetic.main.fragment_phone_call.*

class PhoneCallFragment: BaseMvpFragment<PhoneCallItemContract.View, PhoneCallItemContract.Presenter>(), PhoneCallItemContract.View, PtrHandler {

    companion object {
        val KEY_TAGID = "tag_id"

        /**
         * The tag id goes in the arguments Bundle, so it survives when the fragment is re-created;
         * createPresenter reads it back.
         */
        fun newInstance(tagId: Int): PhoneCallFragment {
            val fragment = PhoneCallFragment()
            val args = Bundle()
            args.putInt(KEY_TAGID, tagId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): PhoneCallItemContract.Presenter {
        // A missing argument gives tag 0.
        return PhoneCallItemPresenter(arguments.getInt(KEY_TAGID,0))
    }
    var visible = false
    private var adapter: OldPhoneCallItemAdapter? = null
    private var page:Int = 0
    // lazyLoad clears this flag together with visible after setup, so setup runs once until
    // onViewCreated sets the flag again.
    private var created:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = OldPhoneCallItemAdapter(activity)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.fragment_phone_call, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        created = true
        lazyLoad()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter subscriptions are released here, in onDestroy, not in onDestroyView.
        presenter.unsubscribe()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        lazyLoad()
    }

    // Set up and load only once the view exists and the page is visible
    private fun lazyLoad() {
        // Either call may come second: if the page turns visible before the view is inflated,
        // onViewCreated runs setup, and the reverse also works.
        if(visible && created){
            initView()
            init()
            created = false
            visible = false
        }
    }

    private fun init() {
        // Posting defers autoRefresh until the current lifecycle call returns. The refresh then
        // reaches onRefreshBegin, which loads page 1.
        store_house_ptr_frame.post(object : Runnable {
            override fun run() {
                store_house_ptr_frame.autoRefresh()
            }
        })
    }

    private fun initView() {
        val header = MaterialHeader(activity)
        val colors = intArrayOf(ContextCompat.getColor(activity, R.color.google_green))
        header.setColorSchemeColors(colors)
        header.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val padding = resources.getDimension(R.dimen.default_dis_size).toInt()
        header.setPadding(0, padding, 0, padding)
        val ptr = store_house_ptr_frame
        ptr.setHeaderView(header)
        // This fragment decides when a pull may start (checkCanDoRefresh) and what a refresh loads
        // (onRefreshBegin).
        store_house_ptr_frame.setPtrHandler(this)
        store_house_ptr_frame.addPtrUIHandler(header)

        val footerView = LoadMoreFooterView(activity)
        load_more_list_view_container.setLoadMoreUIHandler(footerView)
        load_more_list_view_container.setLoadMoreView(footerView)
        load_more_list_view_container.setLoadMoreHandler(object : LoadMoreHandler {
            override fun onLoadMore(loadMoreContainer: LoadMoreContainer?) {
                // This uses page as the last successful update left it: after page 1 loads, this
                // asks for page 2.
                presenter.loadData(page)
            }
        })
        val lv = lv_worry
        lv.adapter = adapter
    }
    override fun onRefreshBegin(frame: PtrFrameLayout?) {
        page = 1
        presenter.loadData(page)
    }

    override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
        // A pull may start only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_worry, header)
    }

    override fun showError(throwable: Throwable) {
        store_house_ptr_frame.refreshComplete()
        // This keeps hasMore true, so the user can trigger load-more again after an error.
        load_more_list_view_container.loadMoreFinish(false, true)
        RetrofitUtils.handleError(activity, throwable)
    }

    override fun updateFirst(tellData: List<ResponseStruct.TellData>) {
        store_house_ptr_frame.refreshComplete()
        // Fewer than 10 items counts as the last page. A page of exactly 10 still leaves load-more
        // on, and the next request may come back empty.
        val hasMore = tellData.size >= 10
        load_more_list_view_container.loadMoreFinish(false, hasMore)
        adapter!!.setDataList(tellData)
        page++
    }

    override fun updateMore(tellData: List<ResponseStruct.TellData>) {
        store_house_ptr_frame.refreshComplete()
        val hasMore = tellData.size >= 10
        load_more_list_view_container.loadMoreFinish(false, hasMore)
        adapter!!.addDataList(tellData)
        page++
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
