/*
 * Declares the IM module's network operations, each taking one parameter object instead of the raw
 * field maps that ImApi expects. The method names and Observable<BaseResponse<...>> return types
 * match ImApi's one for one, so callers receive the same response streams.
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
import io.reactivex.Observable

interface ImHttp {

    /**
     * 获取专家信息
     */
    fun getExpert(param: ExpertParam): Observable<BaseResponse<IMExpertBuild>>


    /**
     * 获取消息详情
     */
    fun getMsgDetail(param: MsgDetailParam): Observable<BaseResponse<MsgDetail>>


    /**
     * 获取消息首页列表
     */
    fun msgHome(): Observable<BaseResponse<List<MsgHome>>?>

    /**
     * 获取消息列表
     */
    fun getMsgList(param: MsgListParam): Observable<BaseResponse<List<MsgData>>>

    /**
     * 获取系统消息列表
     *
     */
    fun getSysMsgList(param: MsgListParam): Observable<BaseResponse<List<SystemMsgBean>>>


    /**
     * 更新服务器消息状态
     */
    fun updateRead(param: ReadParam): Observable<BaseResponse<UpdateStatusBean>>

    /**
     * 清空单条消息(删除咨询记录)
     */
    fun rmHistory(param: RmHistoryParam): Observable<BaseResponse<Any>>

    /**
     * 全部消息标记为已读
     */
    fun readMsgAll(param: ReadMsgAllParam): Observable<BaseResponse<MsgReadAll>>

    /**
     * 删除咨询记录
     *
     */
    fun rmTalk(param: RmTalkParam): Observable<BaseResponse<Any>>

    /**
     * 咨询列表置顶
     */
    fun topMessage(param: TopMessageParam): Observable<BaseResponse<Any>>

}
