/*
 * Shows a filter panel in a popup with one single-choice group of show types and three
 * multi-choice groups (enquiry, age, other), each made of item views placed in a FlowLayout. The
 * constructor inflates the layout, fills every group from filterData and marks items already
 * present in tempFilter as selected. Every tap writes straight into tempFilter, so the caller's
 * object changes immediately. Confirm only notifies the listener and dismisses, while Reset clears
 * tempFilter back to the default show type with nothing else chosen.
 */
package com.jalvitra.welreno.home.search.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import cn.lankton.flowlayout.FlowLayout

import com.evbevia.lib.util.SizeUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.tool.DisplayUtils
import com.jalvitra.welreno.home.search.listener.OnFilterConfirmListener
import com.jalvitra.welreno.home.search.model.bean.AllFilter
import com.jalvitra.welreno.home.search.model.bean.Filters

import java.util.ArrayList

class FilterPopupWindow : PopupWindow {
    private val context: Context
    var onFilterConfirmListener: OnFilterConfirmListener? = null
    private val filterData: Filters
    /**
     * Each list holds its item views in the same order as the matching list in filterData; reset
     * relies on index 1 of showTypeViews matching showType[1].
     */
    private val showTypeViews = ArrayList<View>()
    private val enquiryViews = ArrayList<View>()
    private val ageViews = ArrayList<View>()
    private val otherViews = ArrayList<View>()
    /**
     * The caller's filter object is edited in place by every tap and nothing here copies it, so
     * closing the popup without Confirm keeps the edits.
     */
    private val tempFilter: AllFilter

    /**
     * -1 is MATCH_PARENT for the width; the 400 dp height is replaced further down.
     */
    constructor(context: Context, filterData: Filters, tempFilter: AllFilter) : super(-1, SizeUtil.dp2px(context, 400.0f)) {
        this.context = context
        this.filterData = filterData
        this.tempFilter = tempFilter
        val view = LayoutInflater.from(this.context).inflate(R.layout.ui_filter_popup, null)
        contentView = view
        isFocusable = true
        // An empty background drawable lets the focusable, outside-touchable popup be dismissed by
        // touches outside it and by back.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        // Height is 80% of the screen minus 90 dp: with a 2000 px screen and 90 dp as 270 px,
        // (2000 - 270) * 0.8 = 1384 px.
        height = ((SizeUtil.getScreenHeight(this.context) - DisplayUtils.dp2px(this.context, 90)) * 0.8).toInt()
        initShowTypeViews(view)
        initEnquiryViews(view)
        initAgeViews(view)
        initOtherViews(view)
        view.findViewById<Button>(R.id.btnReset).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                reset()
            }
        })
        view.findViewById<Button>(R.id.btnConfirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The listener gets no arguments, so it must read the choices from tempFilter.
                if (null != onFilterConfirmListener) {
                    onFilterConfirmListener!!.onFilterConfirmed()
                }
                dismiss()
            }
        })
    }

    /**
     * Precondition: filterData.showType has at least two entries, or indexing [1] here and in
     * showTypeViews throws.
     */
    private fun reset() {
        // the second show type is the default selection
        tempFilter.showType = filterData.showType[1]
        tempFilter.ages.clear()
        tempFilter.enquiries.clear()
        tempFilter.others.clear()
        for (v in showTypeViews) {
            v.isSelected = false
        }
        showTypeViews[1].isSelected = true
        for (v in enquiryViews) {
            v.isSelected = false
        }
        for (v in ageViews) {
            v.isSelected = false
        }
        for (v in otherViews) {
            v.isSelected = false
        }
    }

    private fun initOtherViews(view: View) {
        for (other in filterData.other) {
            // The parent only supplies layout params because attachToRoot is false; the view is
            // attached to flOther at the end of the loop.
            val otherView = LayoutInflater.from(context).inflate(R.layout.item_filter, view.findViewById(R.id.flShowType), false)
            otherViews.add(otherView)
            // Pre-selection and toggling use contains and remove on the list, so matching depends
            // on the item type's equality.
            if (tempFilter.others.contains(other)) {
                otherView.isSelected = true
            }
            val tvShowType = otherView.findViewById<TextView>(R.id.tvFilterName)
            tvShowType.text = other.value
            otherView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The view's selected state mirrors list membership, so each tap flips both
                    // together.
                    if (otherView.isSelected) {
                        tempFilter.others.remove(other)
                        otherView.isSelected = false
                    } else {
                        tempFilter.others.add(other)
                        otherView.isSelected = true
                    }
                }
            })
            view.findViewById<FlowLayout>(R.id.flOther).addView(otherView)
        }
    }

    private fun initAgeViews(view: View) {
        // Uses the same add/remove toggle as the other multi-choice groups, backed by
        // tempFilter.ages and shown in flAge.
        for (age in filterData.age) {
            val ageView = LayoutInflater.from(context).inflate(R.layout.item_filter, view.findViewById(R.id.flShowType), false)
            ageViews.add(ageView)
            if (tempFilter.ages.contains(age)) {
                ageView.isSelected = true
            }
            val textView = ageView.findViewById<TextView>(R.id.tvFilterName)
            textView.text = age.value
            ageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (ageView.isSelected) {
                        tempFilter.ages.remove(age)
                        ageView.isSelected = false
                    } else {
                        tempFilter.ages.add(age)
                        ageView.isSelected = true
                    }
                }
            })
            view.findViewById<FlowLayout>(R.id.flAge).addView(ageView)
        }
    }

    private fun initEnquiryViews(view: View) {
        // Builds the enquiry group in flEnquiryType with the same add/remove toggle, backed by
        // tempFilter.enquiries.
        for (enquiry in filterData.enquiry) {
            val enquiryView = LayoutInflater.from(context).inflate(R.layout.item_filter, view.findViewById(R.id.flShowType), false)
            enquiryViews.add(enquiryView)
            val textView = enquiryView.findViewById<TextView>(R.id.tvFilterName)
            textView.text = enquiry.value
            if (tempFilter.enquiries.contains(enquiry)) {
                enquiryView.isSelected = true
            }
            enquiryView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (enquiryView.isSelected) {
                        tempFilter.enquiries.remove(enquiry)
                        enquiryView.isSelected = false;
                    } else {
                        tempFilter.enquiries.add(enquiry)
                        enquiryView.isSelected = true;
                    }
                }
            })
            view.findViewById<FlowLayout>(R.id.flEnquiryType).addView(enquiryView)
        }
    }

    private fun initShowTypeViews(view: View) {
        for (showType in filterData.showType) {
            val showTypeView = LayoutInflater.from(context).inflate(R.layout.item_filter, view.findViewById(R.id.flShowType), false)
            showTypeViews.add(showTypeView)
            // If tempFilter.showType matches none of the entries, no show type starts selected
            // until a tap or reset.
            if (showType == tempFilter.showType) {
                showTypeView.isSelected = true
            }
            val tvShowType = showTypeView.findViewById<TextView>(R.id.tvFilterName)
            tvShowType.text = showType.value
            showTypeView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Tapping the entry that is already selected does nothing, so one stays
                    // selected; otherwise all entries are cleared, then this one is marked and
                    // stored.
                    if (!showTypeView.isSelected) {
                        for (v in showTypeViews) {
                            v.isSelected = false
                        }
                        showTypeView.isSelected = true
                        tempFilter.showType = showType
                    }
                }

            })
            view.findViewById<FlowLayout>(R.id.flShowType).addView(showTypeView)
        }
    }
}
