/*
 * RecyclerView adapter that lists course items between optional header and footer views, in the
 * order headers, then course rows, then footers. Header and footer views live in sparse arrays
 * keyed by their view type. getItemViewType hands those keys to onCreateViewHolder, which looks
 * the matching view up again. Course rows use the default type and are inflated from
 * item_course_list. onBindViewHolder fills only the course rows and opens each course's web page
 * on click.
 */
package com.welreno.course.courseNew

import android.content.Context
import android.support.v4.util.SparseArrayCompat
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.welreno.course.R
import com.welreno.course.model.TopicCourseBean
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.view.BaseViewHolder

class CourseTopicAdapter(val context: Context, mDatas : List<TopicCourseBean.CourseListBean>) : RecyclerView.Adapter<BaseViewHolder>() {

    var mDatas: List<TopicCourseBean.CourseListBean> = mDatas
        get() = field
        set(value) {
            field = value
        }

    /**
     * Headers get keys 100000 plus their insertion index and footers 200000 plus theirs, so the
     * second header is type 100001. Course rows keep the default type 0 from super, which neither
     * range reaches.
     */
    private val BASE_ITEM_TYPE_HEADER = 100000;
    private val BASE_ITEM_TYPE_FOOTER = 200000;

    private val mHeaderViews = SparseArrayCompat<View>()
    private val mFootViews = SparseArrayCompat<View>()

    /**
     * 添加头部
     */
    fun addHeaderView(v: View?) {
        // The key comes from the current count, so each added header takes the next key and keeps
        // its place in insertion order.
        mHeaderViews.put((BASE_ITEM_TYPE_HEADER + mHeaderViews.size()), v)
    }

    /**
     * 添加尾部
     */
    fun addFooterView(v: View?) {
        mFootViews.put(BASE_ITEM_TYPE_FOOTER + mFootViews.size(), v)
    }

    /**
     * 头部的数量
     */
    fun getHeadersCount(): Int {
        return mHeaderViews.size()
    }

    /**
     * 尾部的数量
     */
    fun getFootersCount(): Int {
        return mFootViews.size()
    }


    /**
     * 当前position是否为头部
     */
    private fun isHeaderView(position: Int): Boolean {
        var isHeader = false
        if (position < getHeadersCount()) {
            isHeader = true
        }
        return isHeader
    }

    /**
     * 当前position是否为尾部
     */
    private fun isFooterView(position: Int): Boolean {
        var isFooter : Boolean = false
        // With 2 headers and 5 courses, positions 7 and above are footers.
        if (position >= getHeadersCount() + mDatas.size) {
            isFooter = true
        }
        return isFooter
    }

    fun setDatas(datas: List<TopicCourseBean.CourseListBean>?) {
        // A null list leaves the current data unchanged.
        datas?.let {
            this.mDatas = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        var view: View
        // Keys from getItemViewType find their header or footer view here; any other type is taken
        // as a course row.
        if (mHeaderViews.get(viewType) != null) {
            view = mHeaderViews.get(viewType)
            holder = BaseViewHolder(view, context, viewType)
        } else if (mFootViews.get(viewType) != null) {
            view = mFootViews.get(viewType)
            holder = BaseViewHolder(view, context, viewType)
        } else
            holder = BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_list, parent, false), context,
                    viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (isHeaderView(position)) {
            return
        }
        if (isFooterView(position)) {
            return
        }
        // Shift past the headers: with 2 headers, position 2 binds mDatas[0].
        val course = mDatas[position - getHeadersCount()]
        holder.setText(R.id.tv_title, course.title)

        val sStr = SpannableString("¥" + course.apply_fee)
        // The span covers characters 1 to 3, the first two characters after the "¥" sign, shown at
        // 18dp. A fee shorter than two characters is enlarged whole. For example,
        // "¥99.00" enlarges "99".
        sStr.setSpan(AbsoluteSizeSpan(18, true), 1, minOf(3, sStr.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (holder.getView(R.id.tv_price) as TextView).setText(sStr)
        holder.setText(R.id.tv_popularity, String.format("%s人气", course.read_nums))
        GlideApp.with(context).load(course.pic).into(holder.getView(R.id.iv_head) as ImageView)
        // The listener is set again on every bind, so a recycled holder opens the course it now
        // shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                NewH5Activity.start(context, H5Params("https://h2.example/course/${course.id}", null))
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        val itemViewType: Int
        if (isHeaderView(position))
            // Headers fill positions from 0 in insertion order, so the position doubles as the
            // index into the header keys.
            itemViewType = mHeaderViews.keyAt(position)
        else if (isFooterView(position))
            // With 2 headers and 5 courses, position 8 gives footer index 1 and type 200001.
            itemViewType = mFootViews.keyAt(position - mDatas.size - getHeadersCount())
        else
            itemViewType = super.getItemViewType(position)
        return itemViewType
    }

    override fun getItemCount(): Int {
        // Both branches give the same sum, so an empty list still shows all headers and footers.
        return if (mDatas.size > 0) {
            mDatas.size + getHeadersCount() + getFootersCount()
        } else getFootersCount() + getHeadersCount()
    }
}
