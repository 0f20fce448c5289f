package com.welreno.ydlcommon.data

import com.welreno.ydlcommon.GlobalInfo
import com.welreno.ydlcommon.base.BaseRam

/**
 * In-memory state that lasts only for the process; nothing here is persisted.
 */
interface YdlRam : BaseRam {

    /**
     * 设置全局信息
     *
     * @param globalInfo
     */
    fun setGlobalInfo(globalInfo: GlobalInfo): Unit

    /**
     * 获取全局信息
     *
     * @return
     */
    fun getGlobalInfo(): GlobalInfo?

    /**
     * 添加新年关键词
     * 置入会话中的新年关键词Map
     *
     * @param key
     * @param value
     */
    fun putNewYearKeyword(key: String, value: GlobalInfo.GlobalData.NewYearKeyword?): Unit

    /**
     * 获取新年关键词
     * 从会话中的新年关键词Map获取
     *
     * @param key
     * @return
     */
    fun getNewYearKeyword(key: String): GlobalInfo.GlobalData.NewYearKeyword?

    /**
     * 获取渠道名
     * @return
     */
    fun getChannelName(): String
}
