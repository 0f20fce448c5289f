/*
 * Fetches one page of the call list for a tag by sending the page and tag id as strings in a
 * CallListParam through the shared HTTP service. The stream is passed through RxUtils.resultData()
 * before it is returned.
 */
package com.welreno.phonecall

import com.welreno.phonecall.param.CallListParam
import com.welreno.phonecall.response.CallDoctor
import com.welreno.ydlcommon.http.RxUtils

import io.reactivex.Observable

class PhoneCallItemModel : PhoneCallItemContract.Model {

    override fun getData(tagId: Int, page: Int): Observable<CallDoctor> {
        val  json = CallListParam(
                page.toString(),
                tagId.toString()
        )
        return PhoneCallDataManager.http.callList(json)
                .compose(RxUtils.resultData())
    }
}
