/*
 * Callback that is handed the single ReorderItem chosen as the sort option.
 */
package com.welreno.consultant.listener

import com.welreno.consultant.model.bean.ReorderItem

interface OnSortItemSelectedListener {
    fun onSortItemSelected(sortItem: ReorderItem)
}
