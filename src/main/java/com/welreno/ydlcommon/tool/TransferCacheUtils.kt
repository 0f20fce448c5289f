package com.welreno.ydlcommon.tool

/**
 * Hands an object from one screen to the next by key (data too large or not parcelable for an
 * Intent); reading it removes it.
 */
object TransferCacheUtils {
    /**
     * A plain HashMap, not synchronized. An entry that is never read stays held until
     * removeTransferData.
     */
    private val cache = HashMap<Any, Any?>()

    @JvmStatic
    fun putTransferData(key: Any, data: Any?) {
        cache[key] = data
    }

    /**
     * Returns null both for a missing key and for a stored null. A second read of the same key
     * always gets null.
     */
    @JvmStatic
    fun getTransferData(key: Any): Any? = cache.remove(key)

    @JvmStatic
    fun removeTransferData(key: Any) {
        cache.remove(key)
    }
}
