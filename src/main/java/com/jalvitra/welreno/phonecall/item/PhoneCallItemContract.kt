/*
 * Links the list screen, presenter and data source. The presenter fetches pages through the
 * model's getData for its tag id and reports through the first-page, next-page or error callback.
 */
package com.jalvitra.welreno.phonecall.item

import com.jalvitra.welreno.data.ResponseStruct
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import rx.Observable

interface PhoneCallItemContract {

    interface Model{
        fun getData(tagId:Int, page:Int):Observable<ResponseStruct.NewCallDoctor>
    }

    interface View: MvpView {
        fun updateFirst(tellData: List<ResponseStruct.TellData>)
        fun updateMore(tellData: List<ResponseStruct.TellData>)

        fun showError(throwable: Throwable)

    }

    interface Presenter:MvpPresenter<View> {
        fun loadData(page: Int)
        fun unsubscribe()

    }
}
