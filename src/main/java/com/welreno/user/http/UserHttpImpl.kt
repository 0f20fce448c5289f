/*
 * Builds the user account network calls as RxJava Observables and hands each request to a lazily
 * created UserApi. Most methods share one path: RxUtils.mapObservable turns the request object
 * into a single emitted value, and flatMap passes that value to the matching UserApi method.
 * uploadHead instead reads the request's fields by reflection and builds a multipart part map on
 * the io scheduler. umLogin makes no HTTP call and returns a LoginObservable for a third-party
 * sign-in. Every method first asks Robust's PatchProxy whether a redirect exists for it, and if so
 * returns accessDispatch's result instead of running its own body.
 */
package com.welreno.user.http

import android.app.Activity

import com.google.gson.internal.LinkedTreeMap
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welreno.router.user.UserResponse
import com.welreno.user.http.request.BindPhoneParam
import com.welreno.user.http.request.BindQQ
import com.welreno.user.http.request.BindWX
import com.welreno.user.http.request.ChangePhone
import com.welreno.user.http.request.ChannelIdParam
import com.welreno.user.http.request.CheckPwd
import com.welreno.user.http.request.CodeParam
import com.welreno.user.http.request.ExistParam
import com.welreno.user.http.request.ForgetParam
import com.welreno.user.http.request.HeadParam
import com.welreno.user.http.request.LoginParam
import com.welreno.user.http.request.Logout
import com.welreno.user.http.request.RegisterParam
import com.welreno.user.http.request.ThirdLoginParam
import com.welreno.user.http.request.UserInfoParam
import com.welreno.user.http.response.CheckPassword
import com.welreno.user.http.response.CountryResponse
import com.welreno.user.http.response.ExistResponse
import com.welreno.user.rxlogin.LoginObservable
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.http.api.Command

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

/**
 * The constructor is private, so getInstance is the only way to reach an instance outside this
 * class, and the PatchProxy redirect aside, it always returns the one HolderInstance.INSTANCE.
 */
class UserHttpImpl private constructor() : UserHttp {

    /**
     * The nested object is initialised by the JVM only when INSTANCE is first read, so the
     * singleton is built lazily on the first getInstance call, and class loading makes that
     * initialisation thread-safe without explicit locking.
     */
    private object HolderInstance {
        val INSTANCE = UserHttpImpl()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun getInstance(): UserHttpImpl {
                // The empty Object and Class arrays mean no arguments are forwarded, and the
                // number passed here differs from the one used by each other method in this class.
                if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2299, arrayOf<Class<*>>(), UserHttpImpl::class.java)) {
                    return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 2299, arrayOf<Class<*>>(), UserHttpImpl::class.java) as UserHttpImpl
                } else {
                    return HolderInstance.INSTANCE
                }

            }
    }

    /**
     * lazy with only an initializer uses Kotlin's synchronized mode, so UserApiProvider is invoked
     * at most once, on the first read of userApi, and every later read returns the same UserApi.
     */
    private val userApiDelegate = lazy(UserApiProvider)
    private val userApi:UserApi
        get() {
            // Every request below reads UserApi through this getter, so a redirect here replaces
            // the API used by all of them, not just by one call.
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2318, arrayOf<Class<*>>(), UserApi::class.java)){
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 2318,arrayOf<Class<*>>(), UserApi::class.java)as UserApi
            }else {
                return userApiDelegate.value
            }
        }
    /**
     * 登录
     */
    override fun login(param: LoginParam):Observable<BaseResponse<UserResponse>>{
        // This check recurs at the top of each method: the argument array and the matching Class
        // array describe the call to PatchProxy, and a true result skips the body entirely.
        // Otherwise each value emitted by RxUtils.mapObservable for the param is flat-mapped into
        // userApi.login, and the server's response becomes the result.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2319, arrayOf<Class<*>>(LoginParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2319,arrayOf<Class<*>>(LoginParam::class.java), Observable::class.java)as Observable<BaseResponse<UserResponse>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map ->  userApi.login(map) }

    }

    /**
     * 国家列表
     */
    override fun countryList():Observable<BaseResponse<CountryResponse>>{
        // countryList takes no request object, so it skips mapObservable, calls
        // userApi.countryList directly and composes RxUtils.netCheck() onto the result.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 2320, arrayOf<Class<*>>(), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 2320,arrayOf<Class<*>>(), Observable::class.java) as Observable<BaseResponse<CountryResponse>>
        }else
            return userApi.countryList("").compose(RxUtils.netCheck())
    }

    /**
     * 校验手机号是否注册过
     */
    override fun phoneExist(param: ExistParam):Observable<BaseResponse<ExistResponse>>{
        // The mapObservable step runs before the call, so anything it fails on ends the stream
        // with onError and userApi.phoneExists is never called.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2321, arrayOf<Class<*>>(ExistParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2321,arrayOf<Class<*>>(ExistParam::class.java), Observable::class.java)as Observable<BaseResponse<ExistResponse>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map ->
                        userApi.phoneExists(map)
                    }
    }

    /**
     * 验证码
     */
    override fun code(param: CodeParam): Observable<BaseResponse<Any>> {
        // The response body is typed as Any, so callers get no parsed fields from BaseResponse
        // here.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2322, arrayOf<Class<*>>(CodeParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2322,arrayOf<Class<*>>(CodeParam::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.getCode(map) }
    }

    /**
     * 绑定手机号码
     */
    override fun bindPhone(param: BindPhoneParam): Observable<BaseResponse<UserResponse>> {
        // The result carries a UserResponse, the same type login and thirdPartLogin return.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2323, arrayOf<Class<*>>(BindPhoneParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2323,arrayOf<Class<*>>(BindPhoneParam::class.java), Observable::class.java)as Observable<BaseResponse<UserResponse>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.bindPhone(map) }
    }

    /**
     * 忘记密码
     */
    override fun forget(param: ForgetParam): Observable<BaseResponse<Any>>{
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2324, arrayOf<Class<*>>(ForgetParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2324,arrayOf<Class<*>>(ForgetParam::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
        return RxUtils.mapObservable(param)
                .flatMap { map ->
                    userApi.forget(map)
                }
    }

    /**
     * 注册
     */
    override fun register(param: RegisterParam): Observable<BaseResponse<Any>>{
        // Like forget, register returns BaseResponse<Any>, so only BaseResponse's own fields are
        // typed for the caller.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2325, arrayOf<Class<*>>(RegisterParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2325,arrayOf<Class<*>>(RegisterParam::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.register(map) }
    }

    /**
     * channelID上传
     */
    override fun channelId(param: ChannelIdParam): Observable<BaseResponse<LinkedTreeMap<String, String>>> {
        // The payload type is Gson's LinkedTreeMap of strings, so the body arrives as an untyped
        // key/value map rather than a dedicated response class.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2326, arrayOf<Class<*>>(ChannelIdParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2326,arrayOf<Class<*>>(ChannelIdParam::class.java), Observable::class.java)as Observable<BaseResponse<LinkedTreeMap<String, String>>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map ->
                        userApi.setChannelId(map)
                    }
    }

    /**
     * 三方登录
     */
    override fun thirdPartLogin(param: ThirdLoginParam): Observable<BaseResponse<UserResponse>> {
        // The ThirdLoginParam taken here is the same type that umLogin emits.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2327, arrayOf<Class<*>>(ThirdLoginParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2327,arrayOf<Class<*>>(ThirdLoginParam::class.java), Observable::class.java)as Observable<BaseResponse<UserResponse>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.thirdPartyLogin(map) }
    }

    /**
     * 设置用户信息
     */
    override fun setUserInfo(param: UserInfoParam) : Observable<BaseResponse<Any>>{
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2328, arrayOf<Class<*>>(UserInfoParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2328,arrayOf<Class<*>>(UserInfoParam::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
            .flatMap { map -> userApi.setUserInfo(map) }
    }

    /**
     * 检测手机是否有密码
     */
    override fun checkPhonePass(cmd: Command.CheckPhonePass): Observable<BaseResponse<CheckPassword>> {
        // This method takes a Command.CheckPhonePass rather than a request class from this
        // package, but passes it through mapObservable in the same way.
        if (PatchProxy.isSupport(arrayOf<Any>(cmd), this, changeQuickRedirect, false, 2329, arrayOf<Class<*>>(Command.CheckPhonePass::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(cmd), this, changeQuickRedirect, false, 2329,arrayOf<Class<*>>(Command.CheckPhonePass::class.java), Observable::class.java)as Observable<BaseResponse<CheckPassword>>
        }else
            return RxUtils.mapObservable(cmd)
                    .flatMap{ map ->
                        userApi.checkPhonePass(map)
                    }
    }



    override fun uploadHead(param: HeadParam): Observable<BaseResponse<Any>> {
        // Otherwise the param is emitted once, RxUtils.netCheck() is composed on, and
        // subscribeOn(Schedulers.io()) moves the emission, and so the reflection in map, onto an
        // io thread. declaredFields lists every field declared in the param's own class, static
        // ones included, but none inherited from a superclass.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2330, arrayOf<Class<*>>(HeadParam::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2330,arrayOf<Class<*>>(HeadParam::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return Observable.just(param)
                    .compose(RxUtils.netCheck())
                    .subscribeOn(Schedulers.io())
                    .map { headParam ->
                        // every field of the param becomes a multipart form part
                        val props = headParam.javaClass.declaredFields
                        val map = HashMap<String, RequestBody>()
                        for (prop in props) {
                            try {
                                // The fields may be private, so access is opened before get and
                                // turned off again after the part is built.
                                prop.isAccessible = true
                                // A file field is sent as a file part (its name carries the file
                                // name); every other field as the text of its value under the
                                // field's own name. A null field makes toString() give the text
                                // "null", which is sent as a value rather than left out.
                                val value = prop.get(headParam)
                                if (value is File) {
                                    // For a field named head holding a file a.jpg the key becomes
                                    // head"; filename="a.jpg, which completes a disposition
                                    // written as name="key" into name="head"; filename="a.jpg".
                                    map[prop.name + "\"; filename=\"" + value.name] = RequestBody.create(MediaType.parse("multipart/form-data"), value)
                                } else {
                                    // Field names are unique within one class, so no entry
                                    // overwrites another, and HashMap gives the parts no fixed
                                    // order.
                                    map[prop.name] = RequestBody.create(MediaType.parse("multipart/form-data"), value.toString())
                                }
                                prop.isAccessible = false
                            } catch (e: Exception) {
                                // Any reflection failure is rethrown as a RuntimeException that
                                // carries only the original's toString text, which ends the stream
                                // with onError before uploadHeadImg is called.
                                throw RuntimeException(e.toString())
                            }

                        }
                        // The finished map is the value emitted downstream, and flatMap sends it
                        // as a single userApi.uploadHeadImg request.
                        map
                    }
                    .flatMap {  map -> userApi.uploadHeadImg(map)  }
    }

    override fun bindQQ(param: BindQQ): Observable<BaseResponse<Any>> {
        // bindQQ and bindWX follow the same path and differ only in the request type and the
        // UserApi method that is called.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2331, arrayOf<Class<*>>(BindQQ::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2331,arrayOf<Class<*>>(BindQQ::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.bindQQ(map) }
    }

    override fun bindWX(param: BindWX): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2332, arrayOf<Class<*>>(BindWX::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2332,arrayOf<Class<*>>(BindWX::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.bindWx(map) }
    }

    override fun logout(param:Logout): Observable<BaseResponse<Any>> {
        // logout relies on the server call alone; nothing in this class clears any local state.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2333, arrayOf<Class<*>>(Logout::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2333,arrayOf<Class<*>>(Logout::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.logout(map) }
    }

    override fun checkPwd(param: CheckPwd): Observable<BaseResponse<Any>> {
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2334, arrayOf<Class<*>>(CheckPwd::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2334,arrayOf<Class<*>>(CheckPwd::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.checkPwd(map) }
    }

    override fun changePhone(param: ChangePhone): Observable<BaseResponse<Any>> {
        // The ChangePhone param is sent through mapObservable to userApi.changePhone, and the
        // response body is typed as Any.
        if (PatchProxy.isSupport(arrayOf<Any>(param), this, changeQuickRedirect, false, 2335, arrayOf<Class<*>>(ChangePhone::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(param), this, changeQuickRedirect, false, 2335,arrayOf<Class<*>>(ChangePhone::class.java), Observable::class.java)as Observable<BaseResponse<Any>>
        }else
            return RxUtils.mapObservable(param)
                    .flatMap { map -> userApi.changePhone(map) }
    }

    override fun umLogin(activity: Activity, media: SHARE_MEDIA): Observable<ThirdLoginParam> {
        // Both the Activity and the SHARE_MEDIA value are forwarded to PatchProxy, so a redirect
        // receives the same two arguments as LoginObservable.
        if (PatchProxy.isSupport(arrayOf<Any>(activity,media), this, changeQuickRedirect, false, 2336, arrayOf<Class<*>>(Activity::class.java,SHARE_MEDIA::class.java), Observable::class.java)){
            return PatchProxy.accessDispatch(arrayOf<Any>(activity,media), this, changeQuickRedirect, false, 2336,arrayOf<Class<*>>(Activity::class.java,SHARE_MEDIA::class.java), Observable::class.java)as Observable<ThirdLoginParam>
        }else
            return LoginObservable(activity, media)
    }
}
