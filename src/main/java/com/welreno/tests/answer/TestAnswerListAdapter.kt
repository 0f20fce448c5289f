/*
 * Shows one test question as a list: a header row with the question text and optional image, one
 * row per answer, and a footer row with a go-back button. The header is at position 0, answers
 * fill positions 1 through n and are read from the answer list at position minus one, and the
 * footer is at n+1. Tapping an answer row unchecks every radio button collected so far, checks its
 * own, then hands the answer to onItemClickListener. The footer forwards its button click to
 * onGoBackBtnClickListener, and isFirst must be set before the footer binds to hide that button.
 */
package com.welreno.tests.answer

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.welreno.tests.R
import com.welreno.ydlcommon.adapter.MyBaseAdapter
import com.welreno.tests.detail.model.bean.TestAnswerItem
import com.welreno.tests.detail.model.bean.TestQuestionItem
import com.welreno.ydlcommon.GlideApp

class TestAnswerListAdapter(private val testQuestion: TestQuestionItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Gets the radio button of each answer holder when the holder is created, not when it is
     * bound, so it grows with the number of holders made and is never cleared here.
     */
    private val buttonList= mutableListOf<RadioButton>()
    /**
     * Receives the tapped row view, its adapter position and the matching answer item.
     */
    var onItemClickListener: MyBaseAdapter.OnItemClickListener<TestAnswerItem>? = null
    var onGoBackBtnClickListener: View.OnClickListener? = null
    /**
     * When true, binding the footer hides its go-back button; when false the button keeps the
     * visibility it was inflated with.
     */
    var isFirst = false

    companion object {
        private val TYPE_HEADER = 0
        private var TYPE_NORMAL = 1
        private var TYPE_FOOTER = 2
    }

    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvAnswer: TextView = itemView.findViewById<TextView>(R.id.tvAnswer)!!
        val tvNo = itemView.findViewById<TextView>(R.id.tvNo)
        val radioButton = itemView.findViewById<RadioButton>(R.id.radioButton)

        init {
            buttonList.add(radioButton)
            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?){
                    // Clears all collected buttons first so that only the tapped row stays
                    // checked.
                    buttonList.forEach {
                        it.isChecked = false
                    }
                    radioButton.isChecked = true
                    // The header takes position 0, so the answer sits one index lower: tapping
                    // adapter position 1 reports answer 0.
                    onItemClickListener?.onItemClickListener(itemView, adapterPosition, testQuestion.testAnswerList!![adapterPosition-1])
                }
            })
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvQuestion = itemView.findViewById<TextView>(R.id.tvQuestion)
        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val btnGoBefore = itemView.findViewById<Button>(R.id.btnGoBefore)

        init {
            btnGoBefore.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    onGoBackBtnClickListener?.onClick(v)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // answers plus the header and footer rows
        return (testQuestion.testAnswerList?.size ?: 0) + 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder){
            is NormalViewHolder ->{
                // Same one-row offset for the header, so the row at position 3 shows answer index
                // 2; a null item leaves the texts from the holder's previous binding in place.
                val answerItem = testQuestion.testAnswerList!![position-1]
                answerItem?.run {
                    holder.tvAnswer.text = content
                    holder.tvNo.text = answerNo
                }
            }
            is HeaderViewHolder ->{
                holder.tvQuestion.text = testQuestion.content
                // The image view is made visible and loaded with Glide only when the question has
                // a non-empty image; otherwise its visibility is not changed here.
                if (!TextUtils.isEmpty(testQuestion?.image)){
                    holder.ivImage.visibility = View.VISIBLE
                    GlideApp.with(holder.ivImage.context).load(testQuestion.image).into(holder.ivImage)
                }
            }
            is FooterViewHolder ->{
                if(isFirst) {
                    holder.btnGoBefore.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            // With 4 answers the footer sits at position 5, one past the last answer at position
            // 4; a null answer list counts as no answers, as in getItemCount.
            (testQuestion.testAnswerList?.size ?: 0) + 1 -> TYPE_FOOTER
            else -> TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_NORMAL -> {
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_test_answer, parent, false)
                NormalViewHolder(view)
            }
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_test_answer_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_test_answer_footer, parent, false)
                FooterViewHolder(view)
            }
        }
    }
}
