/*
 * Shows course playlist entries in a dialog anchored at the bottom of the screen, using a vertical
 * RecyclerView built in onCreate through initView. The highlighted row follows the index reported
 * by CoursePlayer2.getPlayControl(), while the isPlay flags are stored in the beans. A row tap is
 * passed to the ItemClickListener, and the flags are rewritten only when it returns true. Because
 * the adapter is created in onCreate, calls to setList and updateAdapter do nothing until the
 * dialog has been shown or created.
 */
package com.jalvitra.welreno.course.coursePlay.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.adapter.BaseViewHolder
import com.jalvitra.welreno.common.adapter.CommonRecyclerAdapter
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2

class CoursePlayListDialog(context: Context?) : Dialog(context,R.style.commonDialog) {

    /**
     * Last playIndex passed to setList.
     */
    var index=0
    var recyList: RecyclerView? = null
    var textClose: TextView? = null
    var itemListener:ItemClickListener?=null
    var adapter:CommonRecyclerAdapter<CoursePlayListBean>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_course_playlist)
            val m = window.getWindowManager()
            val d = m.getDefaultDisplay()
            val p = window.getAttributes()
            // Full width, half the screen height, anchored at the bottom
            p.width = d.getWidth()
            // On a display 1920 pixels tall this gives 1920 * 5 / 10 = 960. Multiplying before
            // dividing keeps integer math from losing the fraction early.
            p.height = d.getHeight() * 5 / 10
            window.setAttributes(p)
            window.setGravity(Gravity.BOTTOM)
            initView()
        
    }
    
    
    fun initView() {
            recyList = findViewById(R.id.recy_list)
            textClose = findViewById(R.id.text_close)
            textClose?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                        dismiss()
                }

            })

            recyList?.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
            adapter=CommonRecyclerAdapter<CoursePlayListBean>(recyList, R.layout.dialog_course_playlist_item)
                    .setBindDataCallback(object : CommonRecyclerAdapter.BindDataCallback<CoursePlayListBean> {
                        override fun bindDatabindData(holder: BaseViewHolder, t: CoursePlayListBean, position: Int) {
                                var img = holder.getView<ImageView>(R.id.gifView)
                                val player=CoursePlayer2.getPlayControl()
                                // The highlight depends on the player's current index, not on the
                                // bean's isPlay flag. When the player is null, every row is drawn
                                // in the plain style.
                                if (player!=null&&player.index==position){
                                    Glide.with(context).load(R.mipmap.music).into(img)
                                    img.setVisibility(View.VISIBLE)
                                    holder.setTextColor(R.id.text_title,context.getResources().getColor(R.color.google_green))
                                }else{
                                    img.setVisibility(View.GONE)
                                    holder.setTextColor(R.id.text_title,context.getResources().getColor(R.color.black_deep))
                                }
                                var testTextView = holder.getView<TextView>(R.id.text_test)

                                if (t.isTestPlay) {
                                    testTextView.setVisibility(View.VISIBLE)
                                } else {
                                    testTextView.setVisibility(View.GONE)
                                }

                                holder.setText(R.id.text_title, t.title)
                                holder.setText(R.id.text_time, t.playTime + "")
                                
                                holder.setOnClickListener(R.id.lin_body, object : View.OnClickListener {
                                    override fun onClick(view: View?) {
                                            // Only mark the clicked item as playing when the listener accepted the switch
                                            val canNext=itemListener?.itemClick(position)?:false
                                            if (canNext){
                                                val list=adapter?.datas?.indices
                                                // Skipped when the tapped row is already flagged as
                                                // playing, so repeated taps do not redraw. Otherwise
                                                // only the tapped index is set to true: tapping 2 in
                                                // a four-item list gives false, false, true, false.
                                                if (list!=null&&adapter?.datas?.get(position)?.isPlay!=true){
                                                    for (i in list.first..list.last){
                                                        adapter?.datas?.get(i)?.isPlay=(i==position)
                                                    }
                                                    adapter?.notifyDataSetChanged()
                                                }
                                            }
                                    }

                                })


                        }
                    })
            recyList?.adapter = adapter
        
    }

    /**
     * Delegates to the RecyclerView and does nothing before onCreate has looked it up.
     */
    fun scrollToPosition (i:Int){
            recyList?.scrollToPosition(i)

    }
    
    
    
    /**
     * Returns this so the call can be chained after construction. Without a listener, every tap is
     * treated as refused.
     */
    fun setItemClickListener(itemListener: ItemClickListener):CoursePlayListDialog{
            this.itemListener=itemListener
            return  this

    }
    
    /**
     * Marks only playIndex as playing, and only while CoursePlayer2.isPlaying() is true, then
     * passes the list to the adapter. A null list changes nothing. An empty list runs the loop
     * zero times but is still passed on.
     */
    fun setList(playIndex: Int, list: MutableList<CoursePlayListBean>?) {
            index=playIndex
            if (list!=null){
                for (i in 0..list.size-1){
                    list[i].isPlay = CoursePlayer2.isPlaying()&&(i==playIndex)
                }
                adapter?.update(list)
            }
    }

    /**
     * Rebinds every row, so the highlight re-reads the player's current index.
     */
    fun updateAdapter(){
            adapter?.notifyDataSetChanged()

    }

    /**
     * Returning true from itemClick lets the dialog move the isPlay flag to the tapped position.
     * Returning false leaves the flags as they are.
     */
    interface ItemClickListener{
        public fun itemClick(indec: Int): Boolean
    }
}
