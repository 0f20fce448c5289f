/*
 * Builds each row as a PhoneCallListView, reusing recycled views. One selected position is kept
 * for all rows, so a selection in any row redraws the whole list.
 */
package com.welreno.phonecall

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.welreno.ydlcommon.adapter.CommonAdapter
import com.welreno.ydlcommon.h5.TellData

class PhoneCallItemAdapter(val context: Context) : CommonAdapter<TellData>() {

    /**
     * Shared by every row; -1 means nothing is selected.
     */
    private var selectNum = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) convertView = PhoneCallListView(context)
        (convertView as PhoneCallListView).setListener(object : PhoneCallListView.SelectStateListener {
            override fun selectNum(num: Int) {
                selectNum = num
                notifyDataSetChanged()
            }

        })
        convertView.setData(mDataList[position],position,selectNum)
        return convertView
    }
}
