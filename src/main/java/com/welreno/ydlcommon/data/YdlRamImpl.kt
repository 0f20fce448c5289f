/*
 * In-memory session store for the common module, reached through the single instance held by the
 * nested Holder. It keeps the GlobalInfo that callers set, a map of new-year keywords keyed by
 * string, and a channel name worked out once from the Walle channel and the app's package name.
 * Nothing is persisted, so all of it starts empty again in a new process. Each member except
 * getGlobalInfo first checks the installed patch redirect.
 */
package com.welreno.ydlcommon.data

import com.meituan.android.walle.WalleChannelReader
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.GlobalInfo
import com.welreno.ydlcommon.router.YdlCommonOut

class YdlRamImpl private constructor() : YdlRam {

    /**
     * Computed on the first getChannelName call and then cached for the life of the instance. A
     * patch therefore affects this value only if it is installed before that first call.
     */
    private val ydlChannel: String by lazy {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9035, arrayOf<java.lang.Class<*>>(), java.lang.String::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9035, arrayOf<java.lang.Class<*>>(), java.lang.String::class.java) as String
        } else

        {

            val packageName = YdlCommonOut.getApp().packageName
            var channel: String? = WalleChannelReader.getChannel(YdlCommonOut.getApp())
            // A missing or empty channel falls back to zhuzhan, so the prefixing below always has
            // a value to append.
            if (channel.isNullOrEmpty()) {
                channel = "zhuzhan"
            }
            when {

                // Only the first matching suffix applies, and a package matching none keeps the
                // bare channel. Example: a package ending in welreno_atk5 with channel xyz gives
                // ATK_5_android_xyz, and with no channel it gives ATK_5_android_zhuzhan.
                packageName.endsWith("welreno") -> {
                    channel = "android_$channel"

                }
                packageName.endsWith("welreno_atk_3") -> {

                    channel = "ATK_3_android_$channel"
                }
                packageName.endsWith("welreno_atk4") -> {

                    channel = "ATK_4_android_$channel"
                }
                // Packages ending in welreno_atk9 get the same ATK_5 prefix as welreno_atk5.
                packageName.endsWith("welreno_atk5") or packageName.endsWith("welreno_atk9") -> {

                    channel = "ATK_5_android_$channel"
                }
                packageName.endsWith("welreno_atk6") -> {

                    channel = "ATK_6_android_$channel"
                }
                packageName.endsWith("welreno_atk7") -> {

                    channel = "ATK_7_android_$channel"
                }
                // Packages ending in xinlizixun get the same ATK_7 prefix as welreno_atk7.
                packageName.endsWith("xinlizixun") -> {

                    channel = "ATK_7_android_$channel"
                }
            }

            channel ?: "android"

        }
    }


    /**
     * Created empty on first use. Values may be null, so a stored null and an absent key both read
     * back as null.
     */
    private val sessionNewYearKeywordMap: MutableMap<String, GlobalInfo.GlobalData.NewYearKeyword?> by lazy {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9034, arrayOf<java.lang.Class<*>>(), HashMap::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9034, arrayOf<java.lang.Class<*>>(), HashMap::class.java) as HashMap<String, GlobalInfo.GlobalData.NewYearKeyword?>
        } else

        { HashMap<String, GlobalInfo.GlobalData.NewYearKeyword?>() }
    }

    /**
     * Null until setGlobalInfo is first called; each later call replaces it.
     */
    private var globalInfo: GlobalInfo? = null

    override fun getGlobalInfo(): GlobalInfo? {
        return globalInfo
    }

    override fun setGlobalInfo(globalInfo: GlobalInfo) {

        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.isSupport(arrayOf<Any>(globalInfo), this, patch, false, 9037, arrayOf<java.lang.Class<*>>(GlobalInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(globalInfo), this, patch, false, 9037, arrayOf<java.lang.Class<*>>(GlobalInfo::class.java), Void.TYPE)

        } else

            this.globalInfo = globalInfo

    }

    /**
     * Overwrites any keyword already stored under the same key.
     */
    override fun putNewYearKeyword(key: String, value: GlobalInfo.GlobalData.NewYearKeyword?) {

        val patch = changeQuickRedirect
        // The value may be null, so the argument array is typed Any? while both parameter types
        // are still listed.
        if (patch != null && PatchProxy.isSupport(arrayOf<Any?>(key, value), this, patch, false, 9038, arrayOf<java.lang.Class<*>>(String::class.java, GlobalInfo.GlobalData.NewYearKeyword::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, patch, false, 9038, arrayOf<java.lang.Class<*>>(String::class.java, GlobalInfo.GlobalData.NewYearKeyword::class.java), Void.TYPE)

        } else

            sessionNewYearKeywordMap[key] = value
    }

    override fun getNewYearKeyword(key: String): GlobalInfo.GlobalData.NewYearKeyword? {

        val patch = changeQuickRedirect
        return if (patch != null && PatchProxy.isSupport(arrayOf<Any>(key), this, patch, false, 9039, arrayOf<java.lang.Class<*>>(String::class.java), GlobalInfo.GlobalData.NewYearKeyword::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(key), this, patch, false, 9039, arrayOf<java.lang.Class<*>>(String::class.java), GlobalInfo.GlobalData.NewYearKeyword::class.java) as GlobalInfo.GlobalData.NewYearKeyword?
        } else

            return sessionNewYearKeywordMap[key]

    }

    override fun getChannelName(): String {

        val patch = changeQuickRedirect
        return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9041, arrayOf<java.lang.Class<*>>(), java.lang.String::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9041, arrayOf<java.lang.Class<*>>(), java.lang.String::class.java) as String
        } else

            return ydlChannel
    }

    private object Holder {

        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The constructor is private, so this is the only YdlRamImpl. It is built when Holder is
         * first reached through the companion's instance getter.
         */
        val instance = YdlRamImpl()
    }

    companion object {

        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        val instance: YdlRamImpl
            get() {

                val patch = changeQuickRedirect
                return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9033, arrayOf<java.lang.Class<*>>(), YdlRamImpl::class.java)) {
                    PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9033, arrayOf<java.lang.Class<*>>(), YdlRamImpl::class.java) as YdlRamImpl
                } else

                    return Holder.instance
            }
    }
}
