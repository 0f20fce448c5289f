/*
 * Declares the three roles of the call list. The presenter loads by page number. The view receives
 * a first list, an appended list or an error message. The model returns data for a tag id and page
 * as an Observable.
 */
package com.welreno.phonecall

import com.welreno.phonecall.response.CallDoctor
import com.welreno.ydlcommon.h5.TellData
import com.welreno.ydlcommon.mvp.MVPModel
import com.welreno.ydlcommon.mvp.MVPPresenter
import com.welreno.ydlcommon.mvp.MVPView

import io.reactivex.Observable

interface PhoneCallItemContract {
    interface Presenter : MVPPresenter<View,Model>{
        fun  loadData(page:Int)
    }
    interface View : MVPView{
        fun updateFirst(tellData: List<TellData>)
        fun updateMore(tellData: List<TellData>)
        fun showError(msg:String)
    }
    interface Model : MVPModel{
        fun getData(tagId:Int,page: Int): Observable<CallDoctor>
    }
}
