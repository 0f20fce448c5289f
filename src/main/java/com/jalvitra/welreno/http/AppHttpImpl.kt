/*
 * Implements AppHttp as a single shared instance that turns request parameter objects into calls
 * on a lazily built AppApi and returns RxJava Observables of BaseResponse. Each method first asks
 * the Robust PatchProxy whether a loaded patch replaces it, and if so returns the patch's result
 * instead of running its own body. Every method that takes a single parameter object passes it
 * through RxUtils.mapObservable to get a HashMap<String, String>, then flatMaps that map into the
 * matching AppApi call. Methods without parameters call AppApi directly and compose
 * RxUtils.netCheck(), and feedBack builds a multipart RequestBody map. All methods share the
 * appApi property and the static changeQuickRedirect hook.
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
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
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
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.YdlRetrofitUtils

import io.reactivex.Observable

import java.io.File

import okhttp3.RequestBody

/**
 * The private constructor means instances come only from Holder, so callers normally reach the
 * class through getInstance.
 */
class AppHttpImpl private constructor() : AppHttp {
    /**
     * Requests a red packet id, with the fields of the RedPacketIdCmd sent as a string map.
     */
    override fun getRedPacketId(param: RedPacketIdCmd): Observable<BaseResponse<RedPacketId>> {
        // The arguments array, the parameter class array and the per-method constant must match
        // this method's signature and are repeated in accessDispatch below, so a signature change
        // has to update both calls together.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 650, arrayOf<Class<*>>(RedPacketIdCmd::class.java), Observable::class.java)) {
            // The cast checks only the raw Observable class because generic types are erased, so a
            // patch returning a different payload type would fail later, in the subscriber, rather
            // than here.
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 650, arrayOf<Class<*>>(RedPacketIdCmd::class.java), Observable::class.java) as Observable<BaseResponse<RedPacketId>>
        } else {
            // appApi is read inside the lambda, so on first use the lazy AppApi is built when
            // mapObservable emits its map, not when this method is called.
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getRedPacketId(map) }
        }
    }

    /**
     * Sends the FocusClickCounterParam fields to the focus click counter endpoint; the response
     * body is typed as Any, so callers get no structured payload.
     */
    override fun focusClickCounter(param: FocusClickCounterParam): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 652, arrayOf<Class<*>>(FocusClickCounterParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 652, arrayOf<Class<*>>(FocusClickCounterParam::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.focusClickCounter(map) }
        }
    }

    /**
     * Holds the static state that every instance method and getInstance consult before doing their
     * own work.
     */
    companion object {
        // Robust hot-patch hook; when a patch is loaded, calls are dispatched to it
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns the shared instance, after giving a loaded patch the chance to supply a
         * different one.
         */
        fun getInstance(): AppHttpImpl {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 632, arrayOf<Class<*>>(), AppHttpImpl::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 632, arrayOf<Class<*>>(), AppHttpImpl::class.java) as AppHttpImpl
            } else {
                // Reading Holder.INSTANCE triggers Holder's one-time initialization on first
                // access, so the AppHttpImpl is created only when first requested.
                return Holder.INSTANCE
            }
        }
    }

    /**
     * A Kotlin object is initialized once, on first access, so INSTANCE is created a single time
     * and reused for the life of the class loader.
     */
    object Holder {
        val INSTANCE = AppHttpImpl()
    }

    /**
     * The AppApi instance is created on first use by AppHttpImplAppApiSupplier, not when the
     * singleton is built, and later reads reuse the same instance.
     */
    private val appApiDelegate: Lazy<AppApi> = lazy(AppHttpImplAppApiSupplier)
    /**
     * Every request method reads this property, so a patch can swap in a different AppApi for all
     * calls by handling this one getter.
     */
    private val appApi: AppApi
        get() = if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 651, arrayOf<Class<*>>(), AppApi::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 651, arrayOf<Class<*>>(), AppApi::class.java) as AppApi
        } else {
            // Without a patch, this returns the lazily created AppApi, which is shared by every
            // method of the singleton.
            appApiDelegate.value
        }

    /**
     * Loads the system message list; it shares MsgListParam with getMsgList but reaches a
     * different AppApi endpoint and yields a list of SystemMsgBean.
     */
    override fun getSysMsgList(param: MsgListParam): Observable<BaseResponse<List<SystemMsgBean>>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 653, arrayOf<Class<*>>(MsgListParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 653, arrayOf<Class<*>>(MsgListParam::class.java), Observable::class.java) as Observable<BaseResponse<List<SystemMsgBean>>>
        } else {
            // No RxUtils.netCheck() is composed on this path, unlike the parameterless methods;
            // any such check has to come from mapObservable or from the caller.
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getSysMsgList(map) }
        }
    }

    /**
     * Fetches one message's detail, with the MsgDetailParam fields sent as the request map.
     */
    override fun getMsgDetail(param: MsgDetailParam): Observable<BaseResponse<MsgDetail>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 654, arrayOf<Class<*>>(MsgDetailParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 654, arrayOf<Class<*>>(MsgDetailParam::class.java), Observable::class.java) as Observable<BaseResponse<MsgDetail>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getMsgDetail(map) }
        }
    }

    /**
     * Marks messages as read via the ReadParam fields and returns an UpdateStatusBean describing
     * the result.
     */
    override fun updateRead(param: ReadParam): Observable<BaseResponse<UpdateStatusBean>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 655, arrayOf<Class<*>>(ReadParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 655, arrayOf<Class<*>>(ReadParam::class.java), Observable::class.java) as Observable<BaseResponse<UpdateStatusBean>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.updateRead(map) }
        }
    }

    /**
     * Loads the regular message list as MsgData items, using the same MsgListParam type as
     * getSysMsgList.
     */
    override fun getMsgList(param: MsgListParam): Observable<BaseResponse<List<MsgData>>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 656, arrayOf<Class<*>>(MsgListParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 656, arrayOf<Class<*>>(MsgListParam::class.java), Observable::class.java) as Observable<BaseResponse<List<MsgData>>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getMsgList(map) }
        }
    }

    /**
     * Sends the TopMessageParam fields to the top-message endpoint; success carries no typed
     * payload.
     */
    override fun topMessage(param: TopMessageParam): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 657, arrayOf<Class<*>>(TopMessageParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 657, arrayOf<Class<*>>(TopMessageParam::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.topMessage(map) }
        }
    }

    /**
     * Loads the message home list without any caller-supplied parameters.
     */
    override fun msgHome(): Observable<BaseResponse<List<MsgHome>>> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 658, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 658, arrayOf<Class<*>>(), Observable::class.java) as Observable<BaseResponse<List<MsgHome>>>
        } else {
            // netCheck is composed onto the API observable here, whereas the mapObservable-based
            // methods return the flatMap result without it.
            return appApi.msgHome("").compose(RxUtils.netCheck())
        }
    }

    /**
     * Removes history for the conversation described by RmHistoryParam; the result body is
     * untyped.
     */
    override fun rmHistory(param: RmHistoryParam): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 659, arrayOf<Class<*>>(RmHistoryParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 659, arrayOf<Class<*>>(RmHistoryParam::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.rmHistory(map) }
        }
    }

    /**
     * Removes a conversation described by RmTalkParam; like rmHistory, it returns
     * BaseResponse<Any>.
     */
    override fun rmTalk(param: RmTalkParam): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 660, arrayOf<Class<*>>(RmTalkParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 660, arrayOf<Class<*>>(RmTalkParam::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.rmTalk(map) }
        }
    }

    /**
     * Marks all messages matching ReadMsgAllParam as read and returns a MsgReadAll result.
     */
    override fun readMsgAll(param: ReadMsgAllParam): Observable<BaseResponse<MsgReadAll>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 661, arrayOf<Class<*>>(ReadMsgAllParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 661, arrayOf<Class<*>>(ReadMsgAllParam::class.java), Observable::class.java) as Observable<BaseResponse<MsgReadAll>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.readMsgAll(map) }
        }
    }

    /**
     * Requests a recharge record for the RechargeParam fields and returns it as Recharge.
     */
    override fun getRechargeId(param: RechargeParam): Observable<BaseResponse<Recharge>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 662, arrayOf<Class<*>>(RechargeParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 662, arrayOf<Class<*>>(RechargeParam::class.java), Observable::class.java) as Observable<BaseResponse<Recharge>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getRechargeId(map) }
        }
    }

    /**
     * Loads the caller's fund list page described by FundListParam, returned as FundData.
     */
    override fun getMyFundList(param: FundListParam): Observable<BaseResponse<FundData>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 663, arrayOf<Class<*>>(FundListParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 663, arrayOf<Class<*>>(FundListParam::class.java), Observable::class.java) as Observable<BaseResponse<FundData>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getMyFundList(map) }
        }
    }

    /**
     * Uploads feedback with attached files; unlike the other parameter methods, it does not go
     * through RxUtils.mapObservable.
     */
    override fun feedBack(param: FeedBackParam, files: Array<File>?): Observable<BaseResponse<Any>> {
        // The argument array is typed Any? because files may be null, and the class array lists
        // both parameter types in signature order.
        if (PatchProxy.isSupport(arrayOf<Any?>(param, files), this, changeQuickRedirect, false, 664, arrayOf<Class<*>>(FeedBackParam::class.java, Array<File>::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(param, files), this, changeQuickRedirect, false, 664, arrayOf<Class<*>>(FeedBackParam::class.java, Array<File>::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {

            // A null files array throws NullPointerException right here, before any Observable
            // exists, so callers see a thrown exception rather than an onError signal; the files
            // are packed under the "image" key together with the param fields.
            val requestBodyMap: MutableMap<String, RequestBody> = YdlRetrofitUtils.getFileMaps(param, "image", files ?: throw  NullPointerException())
            // The multipart map goes straight to AppApi with no netCheck composed, so any
            // connectivity check is left to the caller.
            return appApi.feedBack(requestBodyMap)
        }
    }

    /**
     * Asks whether an app update is needed for the APPWillUpParam fields, returning a MustUP
     * result.
     */
    override fun appWillUp(param: APPWillUpParam): Observable<BaseResponse<MustUP>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 665, arrayOf<Class<*>>(APPWillUpParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 665, arrayOf<Class<*>>(APPWillUpParam::class.java), Observable::class.java) as Observable<BaseResponse<MustUP>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.appWillUp(map) }
        }
    }

    /**
     * Loads an article list page for the ArticleParam fields, returned as ArticlesData.
     */
    override fun getArticleList(param: ArticleParam): Observable<BaseResponse<ArticlesData>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 666, arrayOf<Class<*>>(ArticleParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 666, arrayOf<Class<*>>(ArticleParam::class.java), Observable::class.java) as Observable<BaseResponse<ArticlesData>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getArticleList(map) }
        }
    }

    /**
     * Loads home page data for the HomePageParam fields, returned as HomepageData.
     */
    override fun getHomePageData(param: HomePageParam): Observable<BaseResponse<HomepageData>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 667, arrayOf<Class<*>>(HomePageParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 667, arrayOf<Class<*>>(HomePageParam::class.java), Observable::class.java) as Observable<BaseResponse<HomepageData>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.getHomePageData(map) }
        }
    }

    /**
     * Fetches GlobalInfo without parameters, following the same direct call and netCheck pattern
     * as msgHome.
     */
    override fun getGlobalInfo(): Observable<BaseResponse<GlobalInfo>> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 668, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 668, arrayOf<Class<*>>(), Observable::class.java) as Observable<BaseResponse<GlobalInfo>>
        } else {
            return appApi.getGlobalInfo("").compose(RxUtils.netCheck())
        }
    }

    /**
     * Fetches the unread count as UnreadNum, with netCheck applied to the AppApi observable.
     */
    override fun unReadNum(): Observable<BaseResponse<UnreadNum>> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 669, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 669, arrayOf<Class<*>>(), Observable::class.java) as Observable<BaseResponse<UnreadNum>>
        } else {
            return appApi.unReadNum("").compose(RxUtils.netCheck())
        }
    }

    /**
     * Fetches a CouponCode without parameters; the payload type is nested inside ResponseStruct.
     */
    override fun fetchCouponCode(): Observable<BaseResponse<CouponCode>> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 670, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 670, arrayOf<Class<*>>(), Observable::class.java) as Observable<BaseResponse<CouponCode>>
        } else {
            return appApi.fetchCouponCode("").compose(RxUtils.netCheck())
        }
    }

    /**
     * Fetches the current user's UserResponse directly from AppApi, with netCheck composed.
     */
    override fun getUserInfo(): Observable<BaseResponse<UserResponse>> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 671, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 671, arrayOf<Class<*>>(), Observable::class.java) as Observable<BaseResponse<UserResponse>>
        } else {
            return appApi.getUserInfo("").compose(RxUtils.netCheck())
        }
    }

    /**
     * Returns the list of AccountBean entries; no parameters are sent beyond the fixed argument
     * passed to AppApi.
     */
    override fun getAccountList(): Observable<BaseResponse<List<AccountBean>>> {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 672, arrayOf<Class<*>>(), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 672, arrayOf<Class<*>>(), Observable::class.java) as Observable<BaseResponse<List<AccountBean>>>
        } else {
            return appApi.getAccountList("").compose(RxUtils.netCheck())
        }
    }

    /**
     * Marks an account as default; the same DefaultAccountCmd type is also used by deleteAccount,
     * so the endpoint alone decides the action.
     */
    override fun setDefaultAccount(param: DefaultAccountCmd): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 673, arrayOf<Class<*>>(DefaultAccountCmd::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 673, arrayOf<Class<*>>(DefaultAccountCmd::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.setDefaultAccount(map) }
        }
    }

    /**
     * Sends a WithDrawCmd to the applyAccount endpoint; the response carries no typed payload.
     */
    override fun applyAccount(param: WithDrawCmd): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 674, arrayOf<Class<*>>(WithDrawCmd::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 674, arrayOf<Class<*>>(WithDrawCmd::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.applyAccount(map) }
        }
    }

    /**
     * Creates an account from the AddAccountCmd fields and returns the resulting AccountBean.
     */
    override fun addAccount(param: AddAccountCmd): Observable<BaseResponse<AccountBean>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 675, arrayOf<Class<*>>(AddAccountCmd::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 675, arrayOf<Class<*>>(AddAccountCmd::class.java), Observable::class.java) as Observable<BaseResponse<AccountBean>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.addAccount(map) }
        }
    }

    /**
     * Updates an account from the EditAccountCmd fields and returns the updated AccountBean.
     */
    override fun editAccount(param: EditAccountCmd): Observable<BaseResponse<AccountBean>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 676, arrayOf<Class<*>>(EditAccountCmd::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 676, arrayOf<Class<*>>(EditAccountCmd::class.java), Observable::class.java) as Observable<BaseResponse<AccountBean>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.editAccount(map) }
        }
    }

    /**
     * Deletes the account identified by a DefaultAccountCmd, reaching a different AppApi endpoint
     * than setDefaultAccount with the same parameter type.
     */
    override fun deleteAccount(param: DefaultAccountCmd): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 677, arrayOf<Class<*>>(DefaultAccountCmd::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 677, arrayOf<Class<*>>(DefaultAccountCmd::class.java), Observable::class.java) as Observable<BaseResponse<Any>>
        } else {
            return RxUtils.mapObservable(param).flatMap { map:HashMap<String, String> -> appApi.deleteAccount(map) }
        }
    }
}
