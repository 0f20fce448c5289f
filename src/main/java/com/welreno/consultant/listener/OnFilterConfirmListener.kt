/*
 * Callback with no arguments, called when a filter is confirmed.
 */
package com.welreno.consultant.listener

interface OnFilterConfirmListener {
    fun onFilterConfirmed()
}
