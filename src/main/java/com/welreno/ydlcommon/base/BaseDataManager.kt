/*
 * Gives typed, covariant access to a manager's RAM, local and HTTP parts.
 */
package com.welreno.ydlcommon.base

interface BaseDataManager<out R: BaseRam,out L: BaseLocal,out H: BaseHttp> {
    fun getRam(): R
    fun getLocal(): L
    fun getHttp(): H
}
