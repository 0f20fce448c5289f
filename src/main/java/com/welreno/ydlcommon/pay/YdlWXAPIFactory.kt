/*
 * Creates a WeChat API on the application context and registers it under an id chosen by
 * package-name suffix, using the same mapping as RxPay's getRegisterString. Unlike that method, a
 * package matching no suffix gets an unregistered instance rather than the main id.
 */
package com.welreno.ydlcommon.pay

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welreno.ydlcommon.app.YdlCommonApp
import kotlin.text.endsWith

object YdlWXAPIFactory {
    fun createWXAPI(): IWXAPI {
        val msgApi = WXAPIFactory.createWXAPI(YdlCommonApp.app, null)
        val packageName = YdlCommonApp.app.getPackageName()
        // Suffixes are tested in order; "com.x.welreno_atk4" skips this branch because it does not
        // end with "welreno".
        if (packageName.endsWith("welreno")) {
            msgApi.registerApp("WX_APP_ID_MAIN")
        } else if (packageName.endsWith("welreno_atk_3")) {
            msgApi.registerApp("WX_APP_ID_ATK_3")
        } else if (packageName.endsWith("welreno_atk4")) {
            msgApi.registerApp("WX_APP_ID_ATK4")
        } else if (packageName.endsWith("welreno_atk5")) {
            msgApi.registerApp("WX_APP_ID_ATK5")
        } else if (packageName.endsWith("welreno_atk6")) {
            msgApi.registerApp("WX_APP_ID_ATK6")
        } else if (packageName.endsWith("welreno_atk7")) {
            msgApi.registerApp("WX_APP_ID_ATK7")
        } else if (packageName.endsWith("xinlizixun")) {
            msgApi.registerApp("WX_APP_ID_ALT")
        }
        return msgApi
    }
}
