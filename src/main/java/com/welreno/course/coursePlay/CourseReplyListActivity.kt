/*
 * Shows a paged list of comments for one course, taking the course id from the launching intent.
 * initDataAndEvent reads the id, builds the views and then loads page 1. The adapter's load-more
 * callback asks for later pages. getListData sends the request off the main thread and handles the
 * result on the main thread, passing successful pages to updateView. updateView either replaces
 * the rows, appends them, or marks the footer finished. The page counter, the footer and the
 * adapter are the state these methods share.
 */
package com.welreno.course.coursePlay

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.bumptech.glide.Glide
import com.jalvitra.welreno.common.view.FootViewLoadMore
import com.welreno.common.tools.LogUtil
import com.welreno.common.tools.ToastUtil
import com.welreno.course.R
import com.welreno.course.coursePlay.common.net.Command
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.coursePlay.moudle.CoursePlayBean
import com.welreno.ydlcommon.adapter.CommonRecyclerAdapter
import com.welreno.ydlcommon.base.BaseActivity
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.view.BaseViewHolder
import com.welreno.ydlcommon.view.CircleImageView
import com.welreno.ydlcommon.view.TitleBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CourseReplyListActivity : BaseActivity() {
    /**
     * Falls back to 0 when the intent has no course_id extra, and is sent with every request.
     */
    var course_id: Int = 0
    /**
     * Number of the most recently requested page, counted from 1.
     */
    var page: Int = 1

    var footView: FootViewLoadMore? = null
    var adapter: CommonRecyclerAdapter<CoursePlayBean.Comments>? = null

    var title_bar: TitleBar? = null
    var recycler_list: RecyclerView? = null


    override fun layoutResId(): Int {
        return R.layout.activity_course_reply_list
    }

    /**
     * initView has to run before getListData, because the result handlers use the adapter and
     * footView that it creates.
     */
    override fun initDataAndEvent() {
        course_id = intent.getIntExtra("course_id", 0)

        //初始化View
        initView()
        getListData(false)
    }

    /*
    *
    * 初始化View(获取View和对其事件)
    * */
    fun initView() {
        //初始化TitleBar
        title_bar = findViewById(R.id.title_bar)
        //初始化RecyclerView
        recycler_list = findViewById(R.id.recycler_list)
        recycler_list?.layoutManager = LinearLayoutManager(mContext as Context?, LinearLayoutManager.VERTICAL, false)
        adapter = CommonRecyclerAdapter<CoursePlayBean.Comments>(recycler_list, R.layout.item_course_play_recylist)
                .setBindDataCallback(object : CommonRecyclerAdapter.BindDataCallback<CoursePlayBean.Comments> {
                    // Fills one row from a comment: the avatar loaded with Glide, then the name,
                    // creation time and content text.
                    override fun bindDatabindData(holder: BaseViewHolder, t: CoursePlayBean.Comments, position: Int) {
                        var img_head = holder.getView(R.id.img_head) as CircleImageView
                        Glide.with(this@CourseReplyListActivity.applicationContext)
                                .load(t.head)
                                .into(img_head)

                        holder.setText(R.id.text_name, t.name)
                        holder.setText(R.id.text_time, t.create_time)
                        holder.setText(R.id.text_des, t.content)
                    }
                }).setOnLoadMoreListener(object : CommonRecyclerAdapter.OnLoadMoreLIstener {
                    override fun onLoadMore() {
                        getListData(true)
                        LogUtil.e("---------------------------------------")
                    }
                })
        // The footer sits after all rows and shows the load-more state through onLoading, onError
        // and onFinish.
        footView = FootViewLoadMore(mContext)
        adapter?.addFootView(footView as View)
        recycler_list?.adapter = adapter
    }


    /*
    *
    * 获取评论列表
    * */
    fun getListData(isLoadMore: Boolean) {
        // Load-more advances to the next page while a fresh load resets to page 1. The page number
        // goes up before the request and is rolled back when a load-more fails, so the next try
        // asks for the same page again.
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        // A fresh load blocks with a progress dialog, while a load-more only switches the footer
        // to its loading state.
        if (isLoadMore) {
            footView?.onLoading()
        } else {
            showProgressDialog(null)
        }
        // For example, after the first load and two load-mores, a third load-more asks for page 4.
        var cmd: Command.CourseReplyList = Command.CourseReplyList(course_id, page)
        RetrofitUtils
                .courseReplyList(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BaseResponse<MutableList<CoursePlayBean.Comments>>> { response ->
                    if (!isLoadMore) {
                        // Only fresh loads opened the dialog, so only they close it here.
                        dismissProgressDialog()
                    }

                    if (response.code == 0) {
                        // A code of 0 counts as success, and any other code shows the server's msg
                        // as a toast.
                        updateView(isLoadMore, response.data as List<CoursePlayBean.Comments>)
                    } else {
                        // The footer is put in its error state even when a fresh load fails.
                        footView?.onError()
                        if (isLoadMore) page--
                        ToastUtil.toastShort(mContext, response.msg)
                    }
                },
                        Consumer<Throwable> { throwable ->
                            footView?.onError()
                            if (isLoadMore) page--
                            if (!isLoadMore) {
                                dismissProgressDialog()
                            }
                            RetrofitUtils.handleError(mContext, throwable)
                        }
                )
    }

    fun updateView(isLoadMore: Boolean, list: List<CoursePlayBean.Comments>) {
        // An empty page leaves the rows that are already shown untouched and only marks the footer
        // finished.
        if (list.size == 0) {
            footView?.onFinish()
        } else {
            if (isLoadMore) {
                // A load-more appends its rows, while a fresh load replaces the whole list.
                adapter?.addDatas(list)
            } else {
                adapter?.update(list)
            }
        }
    }
}
