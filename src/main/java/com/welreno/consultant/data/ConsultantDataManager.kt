/*
 * Hands out the one shared ConsultantRam, typed as the interface.
 */
package com.welreno.consultant.data

object ConsultantDataManager {
    fun getRam(): ConsultantRam = ConsultantRamImpl.instance
}
