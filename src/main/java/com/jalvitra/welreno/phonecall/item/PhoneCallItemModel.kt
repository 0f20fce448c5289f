/*
 * Fetches one page of the call list for a tag from the network. The request is subscribed on the
 * IO scheduler and passed through the shared error transformer.
 */
package com.jalvitra.welreno.phonecall.item

import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.net.RxUtils
import com.jalvitra.welreno.data.ResponseStruct
import rx.Observable
import rx.schedulers.Schedulers

class PhoneCallItemModel: PhoneCallItemContract.Model {

    override fun getData(tagId: Int, page: Int):Observable<ResponseStruct.NewCallDoctor> {
        // The command takes page before tagId, the reverse of this method's order.
        return RetrofitUtils.newCallList(Command.NewCallList(page,tagId))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.handlerError())
    }
}
