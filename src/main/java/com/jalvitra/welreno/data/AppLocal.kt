/*
 * Contract for persisted app values: a red-packet timestamp and an update flag, each read and
 * written.
 */
package com.jalvitra.welreno.data

/**
 * APP的本地数据通信桥梁接口
 */
interface AppLocal {
    /**
     * 获取最新更新红包时间
     *
     * @return 最新更新红包时间
     */
    val redPocketTime: Long

    fun putRedPocketTime(time: Long)

    fun hasUpdate(): Boolean

    fun putUpdate( update: Boolean)
}
