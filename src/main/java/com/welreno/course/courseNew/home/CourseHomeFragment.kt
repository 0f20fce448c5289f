/*
 * Builds the course home screen as a vertical list of sections assembled from server results.
 * Loading starts once the view exists and again on each pull-to-refresh, and both paths turn on
 * the refresh spinner and ask the presenter to fetch. The presenter answers through showBody,
 * which rebuilds every section of the adapter, or through showLoadErrorView, and hides the spinner
 * through hideRefreshView. The presenter is told in onDestroy when the fragment goes away.
 */
package com.welreno.course.courseNew.home

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.internal.LinkedTreeMap
import com.welreno.common.tools.LogUtil
import com.welreno.course.R
import com.welreno.course.courseNew.BannerBean
import com.welreno.course.courseNew.sections.BannerSection
import com.welreno.course.courseNew.sections.CategorySection
import com.welreno.course.courseNew.sections.ClassifiedCourseSection
import com.welreno.course.courseNew.sections.ListEndSection
import com.welreno.course.courseNew.sections.QulityCourseSection
import com.welreno.course.courseNew.sections.TopicsCoursesSection
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.model.CatogoryBean
import com.welreno.course.model.CourseBean
import com.welreno.course.model.NormalCourseBean
import com.welreno.course.model.QulityCourseBean
import kotlinx.android.synthetic.main.fragment_course_home.*

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class CourseHomeFragment : Fragment(), ICourseHomeView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Section type codes compared against ResultBean.type in showBody; a type matching none of
     * them adds no section.
     */
    companion object {
        private val BANNER = 1
        private val CATEGORY = 2
        private val QULITY_COURSE = 3
        private val CLASSIFIED_COURSE = 4
        private val TOPIC = 5
        private val LIST_END = 7
    }

    private val presenter = CourseHomePresenter(this)

    override fun showLoadErrorView(throwable: Throwable?) {
        // The no-network placeholder replaces the list only for timeout, connect and unknown-host
        // errors, and only while the adapter has no items, so content already on screen stays
        // visible after a failed refresh. Every error, including these, is still passed to
        // RetrofitUtils.handleError.
        if ((throwable is TimeoutException || throwable is ConnectException || throwable is UnknownHostException) && adapter.itemCount <= 0) {
            no_net_iv.visibility = View.VISIBLE
            no_net_tv.visibility = View.VISIBLE
            rcv.visibility = View.GONE
        }
        RetrofitUtils.handleError(activity, throwable)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    override fun showBody(resultBeans: List<ResultBean>) {
        // An empty result leaves the current sections in place instead of clearing the list.
        if (resultBeans.isEmpty()) {
            return
        }
        LogUtil.i("show body")
        no_net_iv.visibility = View.GONE
        no_net_tv.visibility = View.GONE
        rcv.visibility = View.VISIBLE

        // Old sections are dropped first so that a refresh replaces the list instead of appending
        // to it.
        adapter.clearData()
        adapter.notifyDataSetChanged()
        //解析data，生成对应的section添加进adapter
        for (resultBean in resultBeans) {
            when (resultBean.type) {
                BANNER -> {
                    val bannerMap = resultBean.body
                    val banners = mutableListOf<BannerBean>()
                    // Each body element is a JSON object parsed as a LinkedTreeMap, and each key
                    // is copied by reflection into the public field of the same name: a key k with
                    // value v sets field k of the bean to v. A key with no matching public field
                    // makes getField throw NoSuchFieldException, which is why the method declares
                    // it. The category, course, classified and topic branches below use the same
                    // copy.
                    bannerMap.forEach {
                        val map = it as LinkedTreeMap<String, String>
                        val banner = BannerBean()
                        map.keys.forEach { key ->
                            val filed = banner.javaClass.getField(key)
                            filed.set(banner, map[key])
                        }
                        banners.add(banner)
                    }
                    adapter.addSection(BannerSection(banners))
                }
                CATEGORY -> {
                    val categoryMap = resultBean.body
                    val categorys = mutableListOf<CatogoryBean>()
                    categoryMap.forEach {
                        val map = it as LinkedTreeMap<String, String>
                        val category = CatogoryBean()
                        map.keys.forEach { key ->
                            val filed = category.javaClass.getField(key)
                            filed.set(category, map[key])
                        }
                        categorys.add(category)
                    }
                    adapter.addSection(CategorySection(categorys))
                }
                QULITY_COURSE -> {
                    val totalCourse = ArrayList<ArrayList<CourseBean>>()
                    // 解析，body是二维列表的数据
                    for (courseList in resultBean.body) {
                        val courses = ArrayList<CourseBean>()
                        (courseList as ArrayList<LinkedTreeMap<String, String>>).forEach {
                            val course = CourseBean()
                            it.keys.forEach { key ->
                                val filed = course.javaClass.getField(key)
                                filed.set(course, it[key])
                            }
                            courses.add(course)
                        }
                        totalCourse.add(courses)
                    }
                    // Head, footer and divider settings come from the ResultBean itself, not from
                    // its body.
                    val course = QulityCourseBean().apply {
                        diviLine = resultBean.diviLine
                        head = resultBean.head
                        footer = resultBean.footer
                        body = totalCourse
                    }
                    // Unlike the other sections, this one also receives the adapter itself.
                    adapter.addSection(QulityCourseSection(activity, course, adapter))
                }
                CLASSIFIED_COURSE -> {
                    val classifiedMap = resultBean.body
                    val classifieds = ArrayList<CourseBean>()
                    // Classified and topic results share one shape, a flat list of course objects
                    // wrapped in a NormalCourseBean; only the section class differs.
                    classifiedMap.forEach {
                        val map = it as LinkedTreeMap<String, String>
                        val classified = CourseBean()
                        map.keys.forEach { key ->
                            val filed = classified.javaClass.getField(key)
                            filed.set(classified, map[key])
                        }
                        classifieds.add(classified)
                    }
                    val normal = NormalCourseBean().apply {
                        head = resultBean.head
                        footer = resultBean.footer
                        diviLine = resultBean.diviLine
                        body = classifieds
                    }
                    adapter.addSection(ClassifiedCourseSection(activity, normal))
                }
                TOPIC -> {
                    val topicMap = resultBean.body
                    val topics = ArrayList<CourseBean>()
                    topicMap.forEach {
                        val map = it as LinkedTreeMap<String, String>
                        val topic = CourseBean()
                        map.keys.forEach { key ->
                            val filed = topic.javaClass.getField(key)
                            filed.set(topic, map[key])
                        }
                        topics.add(topic)
                    }
                    val normal = NormalCourseBean().apply {
                        head = resultBean.head
                        footer = resultBean.footer
                        diviLine = resultBean.diviLine
                        body = topics
                    }
                    adapter.addSection(TopicsCoursesSection(normal))
                }
                LIST_END -> {
                    // The end marker uses only the title of the head; its body is not read.
                    val head = resultBean.head
                    adapter.addSection(ListEndSection(head.title))
                }
            }
        }
        // One full refresh runs after all sections are added, since the loop issues no
        // notification per section.
        adapter.notifyDataSetChanged()
    }

    /**
     * Created during construction along with the presenter, so it exists before onViewCreated
     * attaches it to the list and before any presenter callback reads its item count.
     */
    private val adapter = CourseHomeAdapter()


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_course_home, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // The list must have its adapter and refresh listener before the first fetch, so setup
        // comes before onRefresh.
        initViews(view)
        onRefresh()
    }

    private fun initViews(view: View?) {
        swl.setOnRefreshListener(this)
        swl.setColorSchemeResources(R.color.google_green)
        rcv.layoutManager = LinearLayoutManager(activity)
        rcv.adapter = adapter
    }

    /**
     * 下拉刷新，隐藏刷新控件
     */
    override fun hideRefreshView() {
        swl.isRefreshing = false
    }

    /**
     * 进入执行刷新
     */
    override fun onRefresh() {
        // The spinner is switched on here so that the first load, which no pull triggers, shows it
        // too; hideRefreshView turns it off.
        swl.isRefreshing = true
        presenter.fetchData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards the destroy event to the presenter, which was built with a reference to this
        // fragment.
        presenter.onDestroy()
    }
}
