/*
 * Wraps the IM HTTP endpoints declared by ImHttp in one shared instance backed by a
 * Retrofit-generated ImApi. Most methods feed their param through RxUtils.mapObservable and
 * flatMap each emitted value into the matching ImApi call. msgHome instead calls ImApi directly
 * and composes RxUtils.netCheck onto the result.
 */
package com.welreno.im.http

import com.welreno.im.bean.MsgHome
import com.welreno.im.http.param.ExpertParam
import com.welreno.im.message.bean.MsgData
import com.welreno.im.message.bean.MsgDetail
import com.welreno.im.message.bean.MsgReadAll
import com.welreno.im.message.bean.SystemMsgBean
import com.welreno.im.message.bean.UpdateStatusBean
import com.welreno.im.message.param.MsgDetailParam
import com.welreno.im.message.param.MsgListParam
import com.welreno.im.message.param.ReadMsgAllParam
import com.welreno.im.message.param.ReadParam
import com.welreno.im.message.param.RmHistoryParam
import com.welreno.im.message.param.RmTalkParam
import com.welreno.im.message.param.TopMessageParam
import com.welreno.router.im.IMExpertBuild
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.RetrofitProvider
import com.welreno.ydlcommon.http.RxUtils

import io.reactivex.Observable

/**
 * The private constructor means code outside the class gets the object only through instance or
 * Holder.INSTANCE.
 */
class ImHttpImpl private constructor() : ImHttp {

    companion object {
        /**
         * Holder.INSTANCE is built once, when Holder is first used, so every read of instance
         * returns the same object.
         */
        val instance: ImHttpImpl
            get() = Holder.INSTANCE
    }

    object Holder {
        val INSTANCE: ImHttpImpl = ImHttpImpl()
    }

    /**
     * The proxy is created on the first request, not at construction. Kotlin's default lazy is
     * synchronized, so concurrent first calls share one proxy.
     */
    private val imApi: ImApi  by  lazy {RetrofitProvider.getRetrofit().create(ImApi::class.java)}

    override fun getSysMsgList(param: MsgListParam): Observable<BaseResponse<List<SystemMsgBean>>> {
           // Whatever mapObservable emits for param becomes the ImApi argument. flatMap merges
           // each resulting response stream into the returned Observable.
           return RxUtils.mapObservable(param).flatMap<BaseResponse<List<SystemMsgBean>>> { imApi.getSysMsgList(it) }
    }

    override fun getMsgDetail(param: MsgDetailParam): Observable<BaseResponse<MsgDetail>> {
            return RxUtils.mapObservable(param).flatMap<BaseResponse<MsgDetail>> { imApi.getMsgDetail(it) }

    }

    override fun updateRead(param: ReadParam): Observable<BaseResponse<UpdateStatusBean>> {
            return RxUtils.mapObservable(param).flatMap<BaseResponse<UpdateStatusBean>> { imApi.updateRead(it) }

    }

    override fun getMsgList(param: MsgListParam): Observable<BaseResponse<List<MsgData>>> {
            return RxUtils.mapObservable(param).flatMap<BaseResponse<List<MsgData>>> { imApi.getMsgList(it) }

    }

    override fun topMessage(param: TopMessageParam): Observable<BaseResponse<Any>> {
        // Here the flatMap type argument is inferred from imApi.topMessage instead of being
        // written out.
        return RxUtils.mapObservable(param).flatMap { imApi.topMessage(it) }
    }

    override fun msgHome(): Observable<BaseResponse<List<MsgHome>>?> {
        // netCheck is given the same nullable response type so that compose returns the declared
        // Observable type.
        return imApi.msgHome("").compose(RxUtils.netCheck<BaseResponse<List<MsgHome>>?>())
    }

    override fun rmHistory(param: RmHistoryParam): Observable<BaseResponse<Any>> {
            return RxUtils.mapObservable(param).flatMap<BaseResponse<Any>> { imApi.rmHistory(it) }

    }

    override fun rmTalk(param: RmTalkParam): Observable<BaseResponse<Any>> {
            return RxUtils.mapObservable(param).flatMap<BaseResponse<Any>> { imApi.rmTalk(it) }
    }

    override fun readMsgAll(param: ReadMsgAllParam): Observable<BaseResponse<MsgReadAll>> {
            return RxUtils.mapObservable(param).flatMap<BaseResponse<MsgReadAll>> { imApi.readMsgAll(it) }

    }

    override fun getExpert(param: ExpertParam): Observable<BaseResponse<IMExpertBuild>> {
            return RxUtils.mapObservable(param).flatMap<BaseResponse<IMExpertBuild>> { imApi.getExpert(it) }
    }

}
