/*
 * Single access point for app storage and networking: local returns the AppLocalImpl singleton,
 * and http delegates to AppHttpImpl.getInstance().
 */
package com.jalvitra.welreno.data

import com.jalvitra.welreno.http.AppHttp
import com.jalvitra.welreno.http.AppHttpImpl

/**
 * App数据管理器
 */
object AppDataManager {

    val local: AppLocal
        get() {
            return AppLocalImpl.instance
        }

    val http: AppHttp
        get() {
            return AppHttpImpl.getInstance()
        }
}
