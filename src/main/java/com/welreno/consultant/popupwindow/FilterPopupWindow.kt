/*
 * Builds a filter popup, 60% of the screen tall, with four groups of tappable chips: show type,
 * enquiry, age and other. The chips come from filterData and are laid out in FlowLayouts. Each
 * chip starts selected if tempFilter already holds its item, and every tap writes straight into
 * tempFilter, so the shared AllFilter object carries the choices before confirm is pressed. Show
 * type acts as a single choice and the other groups as independent toggles. Confirm only notifies
 * the listener and dismisses the popup.
 */
package com.welreno.consultant.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import cn.lankton.flowlayout.FlowLayout

import com.welreno.common.tools.RxDeviceTool
import com.welreno.common.tools.RxImageTool
import com.welreno.consultant.R
import com.welreno.consultant.listener.OnFilterConfirmListener
import com.welreno.consultant.model.bean.AllFilter
import com.welreno.consultant.model.bean.Filters

/**
 * @des 列表筛选PopupWindow
 */
class FilterPopupWindow(private val context: Context, private val filterData: Filters,
                        private val tempFilter: AllFilter) : PopupWindow(context) {
    /**
     * Read only when confirm is tapped, so it can be set after construction; if it is still null,
     * confirm just dismisses.
     */
    var onFilterConfirmListener: OnFilterConfirmListener? = null
    /**
     * Each list holds views in the same order as its filterData list, which lets reset pair
     * showTypeViews[1] with showType[1].
     */
    private val showTypeViews = ArrayList<View>()
    private val enquiryViews = ArrayList<View>()
    private val ageViews = ArrayList<View>()
    private val otherViews = ArrayList<View>()
    val pad = RxImageTool.dp2px(15f)

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.ui_filter_popup, null)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // For example, a 2000 px tall screen gives a popup height of 1200 px.
        setHeight((RxDeviceTool.getScreenHeight(context) * 0.6).toInt())
        setContentView(contentView)
        setFocusable(true)
        // A non-null background is what lets focusable and outside-touchable popups close on
        // outside taps and back presses on older platform versions.
        setBackgroundDrawable(BitmapDrawable())
        setOutsideTouchable(true)
        initShowTypeViews(contentView)
        initEnquiryViews(contentView)
        initAgeViews(contentView)
        initOtherViews(contentView)
        contentView.findViewById<Button>(R.id.btnReset).setOnClickListener { reset() }
        contentView.findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            onFilterConfirmListener?.onFilterConfirmed()
            dismiss()
        }
    }

    /**
     * 重置已选择的东西
     */
    private fun reset() {
        // Needs at least two show types, otherwise indexing throws IndexOutOfBoundsException; the
        // data and the view both use index 1 so they stay consistent.
        tempFilter.showType = filterData.showType[1]
        tempFilter.ages.clear()
        tempFilter.enquiries.clear()
        tempFilter.others.clear()
        showTypeViews.forEach { it.isSelected = false }
        showTypeViews[1].isSelected = true
        enquiryViews.forEach { it.isSelected = false }
        ageViews.forEach { it.isSelected = false }
        otherViews.forEach { it.isSelected = false }
    }

    private fun initOtherViews(contentView: View) {
        filterData.other.forEach { other ->
            val otherView = LayoutInflater.from(context).inflate(R.layout.item_filter, contentView.findViewById(R.id.flShowType), false)
            otherViews.add(otherView)
            // Preselection relies on the item type's equals, so an equal item in tempFilter.others
            // marks this chip.
            if (tempFilter.others.contains(other)) {
                otherView.isSelected = true
            }
            val tvFilterName = otherView.findViewById<TextView>(R.id.tvFilterName)
            tvFilterName.text = "   " + other.value + "   "
            otherView.setOnClickListener {
                // The view's selected flag is the toggle state, and the list is updated on the
                // same tap so the two never diverge.
                if (otherView.isSelected) {
                    tempFilter.others.remove(other)
                    otherView.isSelected = false
                } else {
                    tempFilter.others.add(other)
                    otherView.isSelected = true
                }
            }
            contentView.findViewById<FlowLayout>(R.id.flOther).addView(otherView)
        }
    }

    private fun initAgeViews(contentView: View) {
        filterData.age.forEach { age ->
            val ageView = LayoutInflater.from(context).inflate(R.layout.item_filter, contentView.findViewById(R.id.flShowType), false) as TextView
            ageViews.add(ageView)
            if (tempFilter.ages.contains(age)) {
                ageView.isSelected = true
            }
            // The surrounding spaces widen the chip's visible label.
            ageView.text = "    " + age.value + "    "
            ageView.setOnClickListener {
                if (ageView.isSelected) {
                    tempFilter.ages.remove(age)
                    ageView.isSelected = false
                } else {
                    tempFilter.ages.add(age)
                    ageView.isSelected = true
                }
            }
            contentView.findViewById<FlowLayout>(R.id.flAge).addView(ageView)
        }
    }

    private fun initEnquiryViews(contentView: View) {
        filterData.enquiry.forEach { enquiry ->
            val enquiryView = LayoutInflater.from(context).inflate(R.layout.item_filter, contentView.findViewById(R.id.flShowType), false)
            enquiryViews.add(enquiryView)
            val tvFilterName = enquiryView.findViewById<TextView>(R.id.tvFilterName)
            tvFilterName.text = "    " + enquiry.value + "    "
            if (tempFilter.enquiries.contains(enquiry)) {
                enquiryView.isSelected = true
            }
            enquiryView.setOnClickListener {
                if (enquiryView.isSelected) {
                    tempFilter.enquiries.remove(enquiry)
                    enquiryView.isSelected = false
                } else {
                    tempFilter.enquiries.add(enquiry)
                    enquiryView.isSelected = true
                }
            }
            contentView.findViewById<FlowLayout>(R.id.flEnquiryType).addView(enquiryView)
        }
    }

    private fun initShowTypeViews(contentView: View) {
        filterData.showType.forEach { showType ->
            val showTypeView = LayoutInflater.from(context).inflate(R.layout.item_filter,
                    contentView.findViewById(R.id.flShowType), false) as TextView
            showTypeViews.add(showTypeView)
            // If tempFilter.showType equals no item, no show type chip starts selected until the
            // user taps one.
            if (showType == tempFilter.showType)
                showTypeView.isSelected = true
            showTypeView.text = "    " + showType.value + "    "
            showTypeView.setOnClickListener {
                // Tapping the chip that is already selected does nothing, so show type cannot be
                // cleared by tapping, only changed.
                if (!showTypeView.isSelected) {
                    showTypeViews.forEach { it.isSelected = false }
                    showTypeView.isSelected = true
                    tempFilter.showType = showType
                }
            }

            contentView.findViewById<FlowLayout>(R.id.flShowType).addView(showTypeView)
        }
    }
}
