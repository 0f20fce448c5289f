/*
 * Empty in-memory cache singleton; the nested Holder builds its one instance on first access.
 */
package com.jalvitra.welreno.data

class AppRamImpl private constructor() : AppRam {

    companion object {
        val instance: AppRamImpl
            get() {
                return Holder.instance
            }
    }

    private object Holder {
        internal val instance = AppRamImpl()
    }
}
