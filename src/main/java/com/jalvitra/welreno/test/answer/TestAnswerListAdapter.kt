/*
 * Shows one test question as a scrolling list with three kinds of rows: a header with the question
 * text and optional image, one row per answer option, and a footer with a go-back button.
 * Positions are offset by the header, so option rows read testAnswerList at position minus one,
 * both when binding and when handling clicks. Taps on option rows and on the footer button go to
 * the two listener fields, which the caller assigns. The isFirst flag is read only when the footer
 * is bound, so it has to be set before the list is shown to hide the button.
 */
package com.jalvitra.welreno.test.answer

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.adapter.MyBaseAdapter
import com.jalvitra.welreno.test.detail.model.bean.TestAnswerItem
import com.jalvitra.welreno.test.detail.model.bean.TestQuestionItem
import com.meituan.robust.patch.annotaion.Modify
import com.netease.nim.uikit.glide.GlideApp

class TestAnswerListAdapter(val testQuestion: TestQuestionItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TYPE_HEADER = 0
        private val TYPE_NORMAL = 1
        private val TYPE_FOOTER = 2

        private fun typeHeader(): Int {
            return TYPE_HEADER
        }

        private fun typeNormal(): Int {
            return TYPE_NORMAL
        }

        private fun typeFooter(): Int {
            return TYPE_FOOTER
        }
    }

    /*
    是否是第一道题，如果是第一道，则隐藏上一题按钮
     */
    var isFirst = false

    /**
     * Receives option taps with the row view, its adapter position and the tapped option; when
     * null, a tap only checks the row's radio button.
     */
    var onItemClickListener: MyBaseAdapter.OnItemClickListener<TestAnswerItem>? = null

    /**
     * Receives taps on the footer's go-back button; when null, the tap does nothing.
     */
    var onGoBackBtnClickListener: View.OnClickListener? = null

    @Modify
    override fun getItemCount(): Int {
        //选项之外再加上头部和底部两项
        return 2 + (testQuestion.testAnswerList?.size ?: 0)
    }

    /**
     * Holders are told apart by their class rather than by view type, so each branch binds only
     * the views its own holder type has.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is NormalViewHolder -> {
                //进行选项的填充
                testQuestion.testAnswerList!![position - 1]?.let {
                    holder.tvAnswer.text = it.content
                    holder.tvNo.text = it.answerNo
                }
            }
            is HeaderViewHolder -> {//就是一些题目头的绑定，包括问题，图片等
                holder.tvQuestion.text = testQuestion.content
                // The image view is shown and loaded only for a non-empty image; otherwise it
                // keeps the visibility set in its layout.
                if (!TextUtils.isEmpty(testQuestion.image)) {
                    holder.ivImage.visibility = View.VISIBLE
                    GlideApp
                            .with(holder.ivImage.context)
                            .load(testQuestion.image)
                            .into(holder.ivImage)
                }
            }
            //如果是第一个页面，则不现实底部的上一题按钮
            is FooterViewHolder -> if (isFirst) holder.btnGoBefore.visibility = View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0)
            return typeHeader()
        // Positions run header at 0, options at 1 through size, footer at size + 1; with three
        // options the footer sits at 4. Like getItemCount, a null testAnswerList counts as no
        // options.
        return if (position == (testQuestion.testAnswerList?.size ?: 0) + 1) typeFooter() else typeNormal()
    }

    /**
     * Any view type other than normal or header, the footer's included, gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == typeNormal()) {
            return NormalViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_test_answer, parent, false))
        } else {
            return if (viewType == typeHeader()) {
                HeaderViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_test_answer_header, parent, false))
            } else {
                FooterViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_test_answer_footer, parent, false))
            }
        }
    }


    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion = itemView.findViewById<TextView>(R.id.tvQuestion)
        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
    }

    /**
     * Holds one option row; its click handler is set once, when the holder is created.
     */
    inner class NormalViewHolder : RecyclerView.ViewHolder {

        val tvAnswer: TextView
        val tvNo: TextView
        val radioButton: RadioButton

        constructor(itemView: View) : super(itemView) {
            tvAnswer = itemView.findViewById<TextView>(R.id.tvAnswer)!!
            tvNo = itemView.findViewById<TextView>(R.id.tvNo)
            radioButton = itemView.findViewById<RadioButton>(R.id.radioButton)

            // Tapping anywhere on the row checks its radio button and then reports the option at
            // adapterPosition minus one, the same offset used when binding.
            itemView.setOnClickListener(View.OnClickListener {
                radioButton.isChecked = true
                onItemClickListener?.onItemClickListener(itemView, adapterPosition, testQuestion.testAnswerList!![adapterPosition - 1])
            })
        }
    }

    /**
     * Holds the footer row, whose button only forwards its tap to onGoBackBtnClickListener.
     */
    inner class FooterViewHolder : RecyclerView.ViewHolder {

        val btnGoBefore: Button

        constructor(itemView: View) : super(itemView) {
            btnGoBefore = itemView.findViewById<Button>(R.id.btnGoBefore)
            btnGoBefore.setOnClickListener(View.OnClickListener {
                //还有上一题
                onGoBackBtnClickListener?.onClick(it)
            })
        }
    }
}
