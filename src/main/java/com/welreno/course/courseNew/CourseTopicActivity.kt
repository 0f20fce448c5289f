/*
 * Shows one course topic as a pull-to-refresh list of its courses, with a header image and a
 * footer of explanatory text. The topic id arrives as an intent extra set by start.
 * initDataAndEvent wires the list, adapter, header and footer before the first loadData call, and
 * each refresh reruns loadData. Results arrive on the main thread, fill the adapter, header and
 * footer, and stop the refresh spinner, while failures hide the list. Subscriptions go into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.welreno.course.courseNew

import android.content.Context
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welreno.common.tools.LogUtil
import com.welreno.course.R
import com.welreno.course.courseNew.mine.MyCourseActivity
import com.welreno.course.coursePlay.common.net.Command
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.model.TopicCourseBean
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_course_topic.*

class CourseTopicActivity : BaseActivity(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Puts the topic id under the "special_id" key, which initDataAndEvent reads back with a
         * default of 0.
         */
        fun start(context: Context, special_id: Int) {
            val intent = Intent(context, CourseTopicActivity::class.java)
            intent.putExtra("special_id", special_id)
            context.startActivity(intent)
        }
    }

    private var datas: MutableList<TopicCourseBean.CourseListBean>? = null
    private var adapter: CourseTopicAdapter? = null
    // The type is nullable, but only non-null Ints are ever assigned here, so the !! in loadData
    // does not throw.
    private var specialId: Int? = 0
    private var headView: ImageView?=null
    private var footerView:View?=null
    private val disposables = CompositeDisposable()

    override fun onRefresh() {
        swl.isRefreshing = true
        loadData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_course_topic
    }

    override fun initDataAndEvent() {
        findViewById<TextView>(R.id.tv_title).text = "课程专题"
        iv_back.setOnClickListener(this)
        course_topic_rcv.layoutManager = LinearLayoutManager(this)
        datas = ArrayList<TopicCourseBean.CourseListBean>()
        adapter = CourseTopicAdapter(this, datas as MutableList<TopicCourseBean.CourseListBean>)
        course_topic_rcv.adapter = adapter
        specialId = intent.getIntExtra("special_id",0)
        LogUtil.i("special id: $specialId")
        swl.setColorSchemeResources(R.color.google_green)
        swl.setOnRefreshListener(this)
        findViewById<TextView>(R.id.tv_left_menu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MyCourseActivity.start(this@CourseTopicActivity)
            }
        })
        // Header and footer are added only after the adapter exists, since the safe calls would
        // otherwise skip them silently; loadData fills them in later.
        initHeadView()
        initFooterView()
        loadData()
    }

    fun initHeadView(){
        headView = LayoutInflater.from(this).inflate(R.layout.item_course_topic_image,course_topic_rcv, false) as ImageView
        adapter?.addHeaderView(headView)
    }
    fun initFooterView(){
        footerView = LayoutInflater.from(this).inflate(R.layout.item_text,course_topic_rcv, false)
        adapter?.addFooterView(footerView)
    }


    fun loadData() {
        // The request runs on the io scheduler and passes through RxUtils.resultData() before
        // reaching the consumers. Delivery happens on the main thread, where the views are
        // touched.
        val cmd = Command.CourseSpecial(specialId!!)
        disposables.add(RetrofitUtils.getCourseTopic(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<TopicCourseBean> {
                    override fun accept(t: TopicCourseBean) {
                        LogUtil.i("resp: ${t.toString()}")
                        course_topic_rcv.visibility = View.VISIBLE
                        adapter?.setDatas(t.course_list)
                        //设置header
                        GlideApp.with(this@CourseTopicActivity).load(t.pic).into(headView)
                        //设置footer
                        if (t.explain.isNullOrEmpty()){
                           // An empty or null explain hides the footer's whole title block;
                           // otherwise the block is shown and the text is set.
                           footerView?.findViewById<LinearLayout>(R.id.ll_title)!!.visibility = View.GONE
                        }else{
                            footerView?.findViewById<LinearLayout>(R.id.ll_title)!!.visibility = View.VISIBLE
                            footerView?.findViewById<TextView>(R.id.tv_content)!!.text = t.explain!!
                        }
                        // Refreshes all rows so the header image and footer changes appear
                        // together with the new course list.
                        adapter?.notifyDataSetChanged()
                        swl.isRefreshing = false
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        LogUtil.e(t.toString())
                        // On failure the list, including header and footer, stays hidden until a
                        // later refresh succeeds and makes it visible again.
                        course_topic_rcv.visibility = View.GONE
                        swl.isRefreshing = false
                    }
                }))
    }

    override fun onDestroy() {
        // Clearing disposes pending requests, so their callbacks do not touch views after the
        // activity is gone.
        disposables.clear()
        super.onDestroy()
    }

}
