package com.jalvitra.welreno.home.search

import com.jalvitra.welreno.home.search.model.bean.DoctorItem
import com.jalvitra.welreno.home.search.model.bean.HeadData
import com.jalvitra.welreno.home.search.model.bean.ServiceItem
import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * Results arrive on the main thread; failures with a nonzero code go to fetchFailed, and list
 * requests' network errors go there with a null message.
 */
interface IExpertSearchView : MvpView {

    fun onDoctorListFetched(data: List<DoctorItem>, page: Int, totalPage: Int)
    fun onServiceListFetched(data: List<ServiceItem>, page: Int, totalPage: Int)
    fun onHeadFetched(headData: HeadData?)
    fun fetchFailed(msg: String?)


}
