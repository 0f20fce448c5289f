/*
 * Turns a head-image upload request into named multipart parts shaped for the PartMap upload call.
 * The parts are plain-text fields for the request's type and value, the channel name, device and
 * app details and a seconds timestamp. When a user is signed in, the uid and access token are
 * added, and the image file comes last. As an RxJava Function, it can sit in a map step ahead of
 * the request.
 */
package com.welreno.user.http

import com.welreno.common.tools.RxAppTool
import com.welreno.common.tools.RxDeviceTool
import com.welreno.user.UserHelper
import com.welreno.user.http.request.HeadParam
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.router.YdlCommonOut

import io.reactivex.functions.Function

import okhttp3.MediaType
import okhttp3.RequestBody

object UploadHeadMapper : Function<HeadParam, HashMap<String, RequestBody>> {
    override fun apply(param: HeadParam): HashMap<String, RequestBody> {
        val result: HashMap<String, RequestBody> = HashMap()
        // Every field part shares this text/plain type; only the file part uses a different one.
        val type = MediaType.parse("text/plain")
        result["type"] = RequestBody.create(type, param.type)
        result["value"] = RequestBody.create(type, param.value)
        result["ffrom"] = RequestBody.create(type, YdlCommonOut.getChannelName())
        result["isFromApp"] = RequestBody.create(type, "1")
        // Joined with commas in the order brand-and-model, SDK version name, app version name.
        result["osBuild"] = RequestBody.create(type, RxDeviceTool.getBuildBrandModel() + "," +
                RxDeviceTool.getSDKVersionName() + "," +
                RxAppTool.getAppVersionName(YdlCommonApp.app))
        // Whole seconds: integer division drops the milliseconds, so 12345 ms becomes "12".
        result["ts"] = RequestBody.create(type, (System.currentTimeMillis() / 1000).toString())
        result["version"] = RequestBody.create(type, RxAppTool.getAppVersionName(YdlCommonApp.app))
        val userInfo = UserHelper.getUserInfo()
        // When no user info is returned, the uid and accessToken parts are left out entirely
        // rather than sent empty.
        userInfo?.run {
            result["uid"] = RequestBody.create(type, uid)
            result["accessToken"] = RequestBody.create(type, accessToken)
        }
        // the key carries the file name into the part's Content-Disposition header
        result["head\"; filename=\"${param.file.name}"] = RequestBody.create(MediaType.parse("multipart/form-data"), param.file)
        return result
    }
}
