package com.welreno.consultant

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.welreno.consultant.model.bean.DoctorItem
import com.welreno.consultant.model.bean.HeadData
import com.welreno.consultant.model.bean.ServiceItem

/**
 * Callbacks arrive on the main thread; fetchFailed receives server error messages, which may be
 * null, and null after a list request's network error.
 */
interface IExpertSearchView : MvpView {
    fun onHeadFetched(headData: HeadData?)

    fun onDoctorListFetched(data: List<DoctorItem>, page: Int, totalPage: Int)
    fun onServiceListFetched(data: List<ServiceItem>, page: Int, totalPage: Int)
    fun fetchFailed(msg: String?)

}
