/*
 * Shows a pull-to-refresh, load-more list of call entries for one tag id, with loading handed to a
 * presenter built from that tag id. A pull-down resets page to 1 and asks the presenter for that
 * page. That includes the automatic refresh fired during the lazy init. Reaching the list end asks
 * for the current page. Results arrive through updateFirst or updateMore, which end both
 * indicators, fill the adapter and advance page.
 */
package com.welreno.phonecall

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup

import com.welreno.ydlcommon.h5.TellData
import com.welreno.ydlcommon.mvp.MVPFragment
import com.welreno.ydlcommon.remind.ToastHelper

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import `in`.srain.cube.views.ptr.header.MaterialHeader

import kotlinx.android.synthetic.main.fragment_phone_call.*

class PhoneCallFragment : MVPFragment<PhoneCallItemContract.Presenter>(), PhoneCallItemContract.View, PtrHandler {

    // Created in the lazy init, and the update methods force-unwrap it, so they must not run
    // before initDataAndEventLazy.
    private var adapter: PhoneCallItemAdapter? = null
    // Next page to request: 0 until the first refresh sets it to 1, then raised by one after each
    // successful load.
    private var page = 0

    override fun createPresenter(): PhoneCallItemContract.Presenter {
        // Reads the tag id stored by newInstance, falling back to 0 when the key is absent.
        return PhoneCallItemPresenter(this, arguments.getInt(KEY_TAGID,0))
    }

    companion object {

        var KEY_TAGID = "tag_id"
            private set

        fun newInstance(tagId: Int): PhoneCallFragment {
            val fragment = PhoneCallFragment()
            val args = Bundle()
            args.putInt(KEY_TAGID, tagId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_phone_call
    }

    override fun initDataAndEvent() {
    }

    override fun initDataAndEventLazy() {
        adapter = PhoneCallItemAdapter(activity)
        initView()
        // Posting delays the automatic refresh until the frame is attached and laid out; the
        // refresh then reaches onRefreshBegin.
        store_house_ptr_frame.post { store_house_ptr_frame.autoRefresh() }
    }

    private fun initView() {
        // header
        val headerView = MaterialHeader(activity)
        headerView.setColorSchemeColors(intArrayOf(ContextCompat.getColor(activity, R.color.google_green)))
        headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimension(R.dimen.default_dis_size).toInt()
        headerView.setPadding(0, padding, 0, padding)
        store_house_ptr_frame.setHeaderView(headerView)
        store_house_ptr_frame.setPtrHandler(this)
        store_house_ptr_frame.addPtrUIHandler(headerView)
        // footer
        val footerView = LoadMoreFooterView(activity)
        load_more_list_view_container.setLoadMoreUIHandler(footerView)
        load_more_list_view_container.setLoadMoreView(footerView)
        // Requests the current page without changing it; after a refresh that delivered page 1,
        // page is 2 here.
        load_more_list_view_container.setLoadMoreHandler { presenter.loadData(page) }
        lv_worry.adapter = adapter
    }

    override fun onRefreshBegin(frame: PtrFrameLayout?) {
        page = 1
        presenter.loadData(page)
    }

    override fun checkCanDoRefresh(frame: PtrFrameLayout?, content: View?, header: View?): Boolean {
        //检查ListView是否滚到了顶部，满足条件才显示下拉刷新组件
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_worry, header)
    }

    override fun showError(msg: String) {
        // Error ends the refresh spinner and the load-more footer but leaves page unchanged, so
        // the next load retries the same page.
        store_house_ptr_frame.refreshComplete()
        load_more_list_view_container.loadMoreFinish(false, true)
        ToastHelper.show(msg)
    }

    override fun updateFirst(tellData: List<TellData>) {
        store_house_ptr_frame.refreshComplete()
        // The second argument reports more data only when a full batch of at least 10 came back,
        // so 7 items stops further loading.
        load_more_list_view_container.loadMoreFinish(false, tellData.size >= 10)
        adapter!!.dataList = tellData
        page++
    }

    override fun updateMore(tellData: List<TellData>) {
        store_house_ptr_frame.refreshComplete()
        load_more_list_view_container.loadMoreFinish(false, tellData.size >= 10)
        adapter!!.addDataList(tellData)
        page++
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player's media when the fragment is destroyed, but only if playback
        // was started.
        if(MyPlayer.isStart()){
            MyPlayer.getInstance().releaseMedia()
        }
    }
}
