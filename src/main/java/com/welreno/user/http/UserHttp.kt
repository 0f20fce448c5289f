/*
 * Sets out the higher-level user operations, each taking a typed request object instead of the raw
 * field map that UserApi expects. Each returns an Observable whose result type matches the UserApi
 * endpoint of like purpose, for example ExistResponse for the phone check and UserResponse for
 * login and phone binding. umLogin is the exception: it yields a ThirdLoginParam rather than a
 * server response, and its result has the type that thirdPartLogin takes, so the two can be
 * chained. countryList takes no argument, and checkPhonePass takes a Command rather than a request
 * class.
 */
package com.welreno.user.http

import android.app.Activity

import com.google.gson.internal.LinkedTreeMap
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
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.api.Command

import io.reactivex.Observable

/**
 * umLogin is the only method that needs an Activity and a SHARE_MEDIA platform, which ties it to
 * the Android UI layer; every other method takes a plain request object or nothing.
 */
interface UserHttp {
    /**
     * 获取短信验证码
     */
    fun code(param: CodeParam): Observable<BaseResponse<Any>>

    /**
     * 验证手机号是否存在
     */
    fun phoneExist(param: ExistParam): Observable<BaseResponse<ExistResponse>>

    /**
     * 注册
     */
    fun register(param: RegisterParam): Observable<BaseResponse<Any>>

    /**
     * 登陆
     */
    fun login(param: LoginParam): Observable<BaseResponse<UserResponse>>

    /**
     * 三方登陆
     */
    fun thirdPartLogin(param: ThirdLoginParam): Observable<BaseResponse<UserResponse>>

    /**
     * 友盟授权的
     */
    fun umLogin(activity: Activity, share_media: SHARE_MEDIA): Observable<ThirdLoginParam>

    /**
     * 忘记密码
     */
    fun forget(param: ForgetParam): Observable<BaseResponse<Any>>

    /**
     * 上传用户头像
     */
    fun uploadHead(param: HeadParam): Observable<BaseResponse<Any>>

    /**
     * 退出登录
     */
    fun logout(param: Logout): Observable<BaseResponse<Any>>

    /**
     * 验证用户密码
     */
    fun checkPwd(param: CheckPwd): Observable<BaseResponse<Any>>

    /**
     * 绑定微信
     */
    fun bindWX(param: BindWX): Observable<BaseResponse<Any>>

    /**
     * 绑定QQ
     */
    fun bindQQ(param: BindQQ): Observable<BaseResponse<Any>>

    /**
     * 修改个人信息接口
     */
    fun setUserInfo(param: UserInfoParam): Observable<BaseResponse<Any>>

    /**
     * 修改手机号
     */
    fun changePhone(param: ChangePhone): Observable<BaseResponse<Any>>

    /**
     * 绑定手机号
     */
    fun bindPhone(param: BindPhoneParam): Observable<BaseResponse<UserResponse>>

    /**
     * 国家区号列表
     */
    fun countryList(): Observable<BaseResponse<CountryResponse>>

    /**
     * 绑定或更新channelId
     */
    fun channelId(param: ChannelIdParam): Observable<BaseResponse<LinkedTreeMap<String, String>>>

    /**
     * 测试手机号是否存在密码
     */
    fun checkPhonePass(cmd: Command.CheckPhonePass): Observable<BaseResponse<CheckPassword>>
}
