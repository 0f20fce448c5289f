/*
 * Gives the FM module's callers its HTTP interface through FmHttpImpl.getInstance().
 */
package com.welreno.fm

import com.welreno.fm.http.FmHttp
import com.welreno.fm.http.FmHttpImpl

object FmDataManager {

    /**
     * 获取Http接口
     */
    fun getHttp(): FmHttp = FmHttpImpl.getInstance()
}
