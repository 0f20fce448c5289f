/*
 * Typed networking contract for the rest of the app, with one method for each AppApi endpoint and
 * the same Observable<BaseResponse<…>> result type. Callers pass parameter objects, which must be
 * turned into the form-field maps or multipart parts AppApi declares. For feedBack, that means
 * combining FeedBackParam with an optional array of files. Methods without arguments match the
 * AppApi calls that send only holder_param: coupon, message home, user info, unread count, global
 * info and account list. The six account methods at the end all return an AccountBean, a list of
 * AccountBean, or an untyped body.
 */
package com.jalvitra.welreno.http

import com.jalvitra.welreno.bean.AddAccountCmd
import com.jalvitra.welreno.bean.ArticleParam
import com.jalvitra.welreno.bean.ArticlesData
import com.jalvitra.welreno.bean.DefaultAccountCmd
import com.jalvitra.welreno.bean.EditAccountCmd
import com.jalvitra.welreno.bean.RedPacketId
import com.jalvitra.welreno.bean.RedPacketIdCmd
import com.jalvitra.welreno.bean.UnreadNum
import com.jalvitra.welreno.bean.WithDrawCmd
import com.jalvitra.welreno.home.FocusClickCounterParam
import com.jalvitra.welreno.home.HomePageParam
import com.jalvitra.welreno.home.HomepageData
import com.jalvitra.welreno.mine.APPWillUpParam
import com.jalvitra.welreno.mine.FeedBackParam
import com.jalvitra.welreno.mine.FundData
import com.jalvitra.welreno.mine.FundListParam
import com.jalvitra.welreno.mine.Recharge
import com.jalvitra.welreno.mine.RechargeParam
import com.jalvitra.welreno.mine.bean.AccountBean
import com.jalvitra.welreno.data.ResponseStruct.CouponCode
import com.welreno.im.bean.MsgHome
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
import com.welreno.router.user.UserResponse
import com.welreno.ydlcommon.GlobalInfo
import com.welreno.ydlcommon.data.MustUP
import com.welreno.ydlcommon.http.BaseResponse
import io.reactivex.Observable
import java.io.File

/**
 * APP网络通信接口
 */
interface AppHttp {
    /**
     * 获取首页数据
     *
     * @param param 传入参数
     * @return 首页数据
     */
    fun getHomePageData(param: HomePageParam): Observable<BaseResponse<HomepageData>>

    /* 首页banner点击上报 */
    fun focusClickCounter(param: FocusClickCounterParam): Observable<BaseResponse<Any>>

    /* 获取文章列表 */
    fun getArticleList(param: ArticleParam): Observable<BaseResponse<ArticlesData>>

    /* 获取优惠码 */
    fun fetchCouponCode(): Observable<BaseResponse<CouponCode>>

    /* 获取充值渠道编号 */
    fun getRechargeId(param: RechargeParam): Observable<BaseResponse<Recharge>>

    /* 获取红包编号 */
    fun getRedPacketId(param: RedPacketIdCmd): Observable<BaseResponse<RedPacketId>>
    /* 用户意见反馈 */
    fun feedBack(param: FeedBackParam, files: Array<File>?): Observable<BaseResponse<Any>>

    /* 获取资金列表 */
    fun getMyFundList(param: FundListParam): Observable<BaseResponse<FundData>>

    /* 获取消息详情 */
    fun getMsgDetail(param: MsgDetailParam): Observable<BaseResponse<MsgDetail>>

    /* 删除消息 */
    fun rmHistory(param: RmHistoryParam): Observable<BaseResponse<Any>>

    /* 获取头部信息 **/
    fun msgHome(): Observable<BaseResponse<List<MsgHome>>>

    /* 获取用户信息 */
    fun getUserInfo():Observable<BaseResponse<UserResponse>>

    /* 获取信息 */
    fun getMsgList(param: MsgListParam):Observable<BaseResponse<List<MsgData>>>

    /* 获取系统消息 */
    fun getSysMsgList(listParam: MsgListParam):Observable<BaseResponse<List<SystemMsgBean>>>

    /* 消息已读 */
    fun updateRead(param: ReadParam): Observable<BaseResponse<UpdateStatusBean>>

    /* 消息全部已读 */
    fun readMsgAll(param: ReadMsgAllParam): Observable<BaseResponse<MsgReadAll>>

    /* 删除会话 */
    fun rmTalk(param: RmTalkParam): Observable<BaseResponse<Any>>

    /* 消息置顶 */
    fun topMessage(param: TopMessageParam): Observable<BaseResponse<Any>>

    /* 小红点 */
    fun unReadNum():Observable<BaseResponse<UnreadNum>>

    /* 获取全局配置 */
    fun getGlobalInfo():Observable<BaseResponse<GlobalInfo>>

    /* 检查应用的版本是否必须更新 */
    fun appWillUp(param: APPWillUpParam):Observable<BaseResponse<MustUP>>

    /**
     * Creates a withdrawal account and gets back an AccountBean.
     */
    fun addAccount(addCmd:AddAccountCmd):Observable<BaseResponse<AccountBean>>

    /**
     * Changes an existing withdrawal account and, like addAccount, gets back an AccountBean.
     */
    fun editAccount(editCmd: EditAccountCmd): Observable<BaseResponse<AccountBean>>

    /**
     * Takes no argument because the matching AppApi call sends only holder_param.
     */
    fun getAccountList(): Observable<BaseResponse<List<AccountBean>>>

    /**
     * Uses DefaultAccountCmd, the same parameter type that setDefaultAccount takes.
     */
    fun deleteAccount(default: DefaultAccountCmd): Observable<BaseResponse<Any>>

    /**
     * Makes the given account the default one; the reply body is untyped.
     */
    fun setDefaultAccount(default: DefaultAccountCmd): Observable<BaseResponse<Any>>

    /**
     * Submits a withdrawal request built from WithDrawCmd; only the BaseResponse wrapper is typed.
     */
    fun applyAccount(withDraw: WithDrawCmd): Observable<BaseResponse<Any>>
}
