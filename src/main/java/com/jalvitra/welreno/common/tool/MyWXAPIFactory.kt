/*
 * Creates a WeChat SDK API object and registers it under the app id that matches the suffix of the
 * running package's name. This lets each build variant talk to WeChat with its own id.
 */
package com.jalvitra.welreno.common.tool

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object MyWXAPIFactory {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun createWXAPI(context: Context): IWXAPI {
        if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 4121, arrayOf<Class<*>>(Context::class.java), IWXAPI::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 4121, arrayOf<Class<*>>(Context::class.java), IWXAPI::class.java)) as IWXAPI
        } else {
            // A null app id is passed here; the id is supplied by registerApp below.
            val msgApi = WXAPIFactory.createWXAPI(context, null)
            val packageName = context.packageName
            // each package flavour registers its own WeChat app id
            when {
                packageName.endsWith("welreno")               -> msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER_1")
                packageName.endsWith("welreno_atk_3")         -> msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER_2")
                packageName.endsWith("welreno_atk4")          -> msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER_3")
                packageName.endsWith("welreno_atk5")          -> msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER_4")
                packageName.endsWith("welreno_atk6")          -> msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER_5")
                packageName.endsWith("welreno_atk7")          -> msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER_6")
                packageName.endsWith("xinlizixun") -> msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER_7")
            }
            return msgApi
        }
    }
}
