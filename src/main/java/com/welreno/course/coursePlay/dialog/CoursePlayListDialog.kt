/*
 * A bottom-anchored dialog that lists course items, highlights the row at index, and lets a
 * caller's listener decide whether a tapped row becomes current. onCreate sizes the window and
 * then calls initView, which finds the views and builds the adapter. setList, updateIndex,
 * scrollToPosition and updateAdapter only touch those views and that adapter, so their screen
 * updates take effect only after the dialog has been created. The shared index field drives the
 * highlight: row binding compares each position against it, and setList, updateIndex and accepted
 * taps change it before a redraw. Each public method first offers the call to PatchProxy.
 */
package com.welreno.course.coursePlay.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.course.R
import com.welreno.ydlcommon.adapter.CommonRecyclerAdapter
import com.welreno.ydlcommon.view.BaseViewHolder

/**
 *Describe: 播放列表弹窗
 */
class CoursePlayListDialog (context: Context?) : Dialog(context, R.style.commonDialog) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var recyList : RecyclerView? = null
    var textClose : TextView? = null

    /**
     * Position of the highlighted row. It is never checked against the list size, so an
     * out-of-range value highlights no row.
     */
    var index: Int = 0
    /**
     * Consulted on each row tap. While it is null, taps change nothing.
     */
    var itemListener : ItemClickListener? = null
    var adapter : CommonRecyclerAdapter<CoursePlayListBean>? = null
    /**
     * Moves the highlight to inde and redraws all rows. Before initView has run, the adapter is
     * null and only the field changes.
     */
    fun updateIndex(inde: Int): Unit {
        if (PatchProxy.isSupport(arrayOf<Any>(inde), this, changeQuickRedirect, false, 2948, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(inde), this, changeQuickRedirect, false, 2948, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)
        } else {
            this.index = inde
            if (adapter!=null){
                this.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 2947, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 2947, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
        } else {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_course_playlist)
            val m = window!!.windowManager // 获取屏幕宽、高用
            val d = m.defaultDisplay // 获取屏幕宽、高用
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = (d.width).toInt()//宽度设置为屏幕宽度
            // Half the screen height, using integer math: 1920 gives 1920*5/10 = 960, and 1081
            // gives 5405/10 = 540.
            p.height = (d.height).toInt() * 5 / 10
            // Assigning the attributes back is what applies the new size to the window.
            window!!.attributes = p //设置生效
            window!!.setGravity(Gravity.BOTTOM)//靠下面

            // The views exist only after setContentView, so initView must run after it.
            initView()
        }
    }

    fun initView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2949, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2949, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            recyList = findViewById<View>(R.id.recy_list) as RecyclerView?
            textClose = findViewById<View>(R.id.text_close) as TextView?
            if (textClose!=null){
                textClose!!.setOnClickListener{
                    this.dismiss()
                }
            }
            if (recyList != null){
                recyList!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            // Built with the list view and the item layout. Each row's content comes from the bind
            // callback below.
            adapter = CommonRecyclerAdapter<CoursePlayListBean>(recyList, R.layout.dialog_course_playlist_item)
                    .setBindDataCallback(object : CommonRecyclerAdapter.BindDataCallback<CoursePlayListBean> {
                override fun bindDatabindData(holder: BaseViewHolder, t: CoursePlayListBean, position: Int) {
                    val gifView = holder.getView(R.id.gifView) as ImageView
                    // A row matching index shows the animated music image and a green title. Every
                    // other row hides the image and uses the dark colour, so a recycled row never
                    // keeps an old highlight.
                    if (index == position){//播放中
                        Glide.with(context).load(R.mipmap.music).into(gifView)
                        gifView.visibility = View.VISIBLE
                        holder.setTextColor(R.id.text_title, context.resources.getColor(R.color.google_green))
                    }else{
                        gifView.visibility = View.GONE
                        holder.setTextColor(R.id.text_title, context.resources.getColor(R.color.black_deep))
                    }

                    val test = holder.getView(R.id.text_test) as TextView
                    // The trial badge follows isTestPlay and is set on every bind for the same
                    // recycling reason.
                    if (t.isTestPlay) {//正在试学
                        test.visibility = View.VISIBLE
                    } else {
                        test.visibility = View.GONE
                    }
                    holder.setText(R.id.text_title, t.title)
                    holder.setText(R.id.text_time, t.playTime +"")
                    // The listener's return value is the gate. For example, with index 0, tapping
                    // row 3 while the listener returns true makes row 3 green and clears row 0. If
                    // it returns false, index stays unchanged.
                    holder.setOnClickListener(R.id.lin_body, View.OnClickListener {
                        if (itemListener!= null && itemListener!!.itemClick(position)){
                            index = position
                            adapter?.notifyDataSetChanged()
                        }

                    })
                }
            })
            if (recyList != null){
                recyList!!.adapter = adapter
            }
        }
    }

    /**
     * Scrolls so that row i is visible. It does nothing until initView has found the list.
     */
    fun scrollToPosition(i: Int): Unit {
        if (PatchProxy.isSupport(arrayOf<Any>(i), this, changeQuickRedirect, false, 2950, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(i), this, changeQuickRedirect, false, 2950, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)
        } else {
            if (recyList!=null){
                recyList!!.scrollToPosition(i)
            }
        }
    }

    /**
     * Stores the listener and returns this dialog so calls can be chained after the constructor.
     * When patched, the patch supplies the return value.
     */
    fun setItemClickListener(itemListener: ItemClickListener): CoursePlayListDialog {
        if (PatchProxy.isSupport(arrayOf<Any>(itemListener), this, changeQuickRedirect, false, 2951, arrayOf<Class<*>>(ItemClickListener::class.java), CoursePlayListDialog::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(itemListener), this, changeQuickRedirect, false, 2951, arrayOf<Class<*>>(ItemClickListener::class.java), CoursePlayListDialog::class.java) as CoursePlayListDialog
        }
        this.itemListener = itemListener
        return this
    }

    interface ItemClickListener{

        /**
         * Return true to make the tapped row the new current row, or false to keep the old
         * highlight.
         */
        fun itemClick(indec: Int): Boolean
    }

    /**
     *Describe: 设置数据，并标记当前播放项
     */
    fun setList(playIndex: Int, list: List<CoursePlayListBean>?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(Integer(playIndex), list), this, changeQuickRedirect, false, 2952, arrayOf<Class<*>>(Integer.TYPE, MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(Integer(playIndex), list), this, changeQuickRedirect, false, 2952, arrayOf<Class<*>>(Integer.TYPE, MutableList::class.java), Void.TYPE)
        } else {
            // Set even when list is null, so the highlight can move without new data.
            index = playIndex
            if (list != null) {
                // Flags only the item at playIndex. With playIndex 2 and four items, only item 2
                // becomes true. An index outside the list leaves every item false.
                for ((i, course) in list.withIndex()) {
                    course.isPlay = (i== playIndex)
                }
                // Before onCreate the adapter is null and the list is dropped, so call this after
                // the dialog has been created.
                if (adapter != null)
                    adapter!!.update(list)
            }
        }
    }

    /**
     * Redraws every row from the current beans and index, which is how in-place edits to beans
     * reach the screen.
     */
    fun updateAdapter(): Unit {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2953, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2953, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            if (adapter != null){
                adapter!!.notifyDataSetChanged()
            }
        }
    }
}
