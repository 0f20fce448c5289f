/*
 * Callback that is handed the ArrayList of CateItem entries that were selected.
 */
package com.welreno.consultant.listener

import com.welreno.consultant.model.bean.CateItem

import java.util.ArrayList

interface OnCategoriesSelectedListener {
    fun onCategoriesSelected(categories: ArrayList<CateItem>)
}
