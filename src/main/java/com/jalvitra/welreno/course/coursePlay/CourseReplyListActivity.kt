/*
 * Shows the replies to one course as a paged, vertically scrolling list. onCreate reads course_id
 * from the launching Intent, builds the list and its loading footer in initView, and then asks
 * getListData for page 1. The adapter's load-more callback calls getListData again with isLoadMore
 * set. getListData fetches one page on an IO thread and handles the answer on the main thread,
 * where updateView replaces the rows, appends to them, or marks the footer finished when a page is
 * empty. page and footView are shared by these steps, so initView must run before any request.
 */
package com.jalvitra.welreno.course.coursePlay

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.bumptech.glide.Glide
import com.evbevia.lib.base.BaseActivity
import com.evbevia.lib.net.BaseResponse
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.adapter.BaseViewHolder
import com.jalvitra.welreno.common.adapter.CommonRecyclerAdapter
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.common.view.FootViewLoadMore
import com.jalvitra.welreno.course.coursePlay.moudle.CoursePlayBean
import com.jalvitra.welreno.view.CircleImageView
import com.jalvitra.welreno.view.TitleBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.ToastUtil

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class CourseReplyListActivity : BaseActivity() {
    var title_bar: TitleBar? = null
    var recycler_list: RecyclerView? = null
    var footView: FootViewLoadMore? = null
    var adapter: CommonRecyclerAdapter<CoursePlayBean.Comments>? = null
    /**
     * Number of the page last asked for, starting at 1; getListData raises it before each
     * load-more request.
     */
    var page = 1
    /**
     * Course whose replies are listed; it stays 0 when the Intent has no course_id extra, and it
     * is sent unchanged in every request.
     */
    var course_id = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy.isSupport reports a redirect for this method, the arguments go to
        // PatchProxy.accessDispatch and the normal body is skipped; every method below opens with
        // the same guard.
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4258, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4258, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
        } else {
            super.onCreate(savedInstanceState)
            // The layout must be set before initView, because initView looks its views up with
            // findViewById.
            setContentView(R.layout.activity_course_reply_list)
            course_id = intent.getIntExtra("course_id", 0)
            initView()
            // The first load uses the progress dialog rather than the footer, and it always asks
            // for page 1.
            getListData(false)
        }
    }

    fun initView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4259, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4259, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            title_bar = findViewById<View>(R.id.title_bar) as TitleBar?
            recycler_list = findViewById<View>(R.id.recycler_list) as RecyclerView?
            if (recycler_list != null) {
                // A vertical, non-reversed layout, so the newest rows come below the older ones
                // and load-more is reached by scrolling down.
                recycler_list!!.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
            }
            // Each row inflates item_course_play_recylist and is filled by the bind callback; the
            // same builder chain registers the load-more listener.
            adapter = CommonRecyclerAdapter<CoursePlayBean.Comments>(recycler_list, R.layout.item_course_play_recylist)
                    .setBindDataCallback(object : CommonRecyclerAdapter.BindDataCallback<CoursePlayBean.Comments> {

                        override fun bindDatabindData(holder: BaseViewHolder, t: CoursePlayBean.Comments, position: Int) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(holder, t, position), this, changeQuickRedirect, false, 4256, arrayOf<Class<*>>(BaseViewHolder::class.java, CoursePlayBean.Comments::class.java, Int::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(holder, t, position), this, changeQuickRedirect, false, 4256, arrayOf<Class<*>>(BaseViewHolder::class.java, CoursePlayBean.Comments::class.java, Int::class.java), Void.TYPE)
                            } else {
                                val img: CircleImageView = holder.getView(R.id.img_head) as CircleImageView
                                // The avatar load uses the application context, so the request
                                // follows the application's lifecycle rather than this screen's.
                                Glide.with(applicationContext).load(t.head)
                                        .into(img)
                                holder.setText(R.id.text_name, t.name)
                                holder.setText(R.id.text_time, t.create_time)
                                holder.setText(R.id.text_des, t.content)
                            }
                        }
                    })
                    .setOnLoadMoreListener(object : CommonRecyclerAdapter.OnLoadMoreLIstener {

                        override fun onLoadMore() {
                            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 4257, arrayOf<Class<*>>(), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 4257, arrayOf<Class<*>>(), Void.TYPE)
                            } else {
                                // The page counter is advanced inside getListData, not here.
                                getListData(true)
                                LogUtil.e("---------------------------------------")
                            }
                        }
                    })
            footView = FootViewLoadMore(mContext)
            // The footer is attached before the adapter is set on the list, so its first layout
            // already has the loading row.
            adapter?.addFootView(footView)
            recycler_list?.setAdapter(adapter)
        }
    }

    fun getListData(isLoadMore: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>(isLoadMore), this, changeQuickRedirect, false, 4260, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(isLoadMore), this, changeQuickRedirect, false, 4260, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
        } else {
            // A load-more call moves on to the next page; any other call restarts at page 1. A
            // failed load-more steps page back, so the next load-more asks for the same page
            // again.
            if (isLoadMore) {
                // Example: after the first load page is 1, a load-more asks for 2, and if that
                // fails page drops back to 1.
                page++
            } else {
                page = 1
            }
            if (isLoadMore) {
                if (footView != null) {
                    footView!!.onLoading()
                }
            } else {
                // Only a full reload blocks the screen with a dialog; a load-more shows its
                // progress in the footer alone.
                showProgressDialog(null)
            }
            val cmd = Command.CourseReplyList(course_id, page)
            // The request runs on an IO thread, and both callbacks below run on the main thread,
            // which lets them touch views.
            RetrofitUtils.courseReplyList(cmd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action1<BaseResponse<List<CoursePlayBean.Comments>>> {

                        override fun call(response: BaseResponse<List<CoursePlayBean.Comments>>) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(response), this, changeQuickRedirect, false, 4254, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(response), this, changeQuickRedirect, false, 4254, arrayOf<Class<*>>(BaseResponse::class.java), Void.TYPE)
                            } else {
                                if (!isLoadMore) {
                                    // The dialog is dismissed only on the path that showed it.
                                    dismissProgressDialog()
                                }
                                // A code of 0 marks success; any other code is treated as a
                                // failure, and its msg is shown to the user.
                                if (response.code == 0) {
                                    updateView(isLoadMore, response.data as List<CoursePlayBean.Comments>)
                                } else {
                                    if (footView != null) {
                                        // The footer shows its error state for a failed first load
                                        // as well as for a failed load-more.
                                        footView!!.onError()
                                    }
                                    if (isLoadMore) {
                                        page--
                                    }
                                    ToastUtil.toastShort(mContext, response.msg)
                                }
                            }
                        }
                    }, object : Action1<Throwable> {

                        // Reached when the request itself fails rather than answering with a
                        // non-zero code; the clean-up matches the non-zero code branch.
                        override fun call(e: Throwable?) {
                            if (PatchProxy.isSupport(arrayOf<Any?>(e), this, changeQuickRedirect, false, 4255, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                                PatchProxy.accessDispatch(arrayOf<Any?>(e), this, changeQuickRedirect, false, 4255, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                            } else {
                                if (footView != null) {
                                    footView!!.onError()
                                }
                                if (!isLoadMore) {
                                    dismissProgressDialog()
                                }
                                if (isLoadMore) {
                                    page--
                                }
                                // RetrofitUtils.handleError turns the throwable into feedback for
                                // the user.
                                RetrofitUtils.handleError(mContext, e)
                            }
                        }
                    })
        }
    }

    fun updateView(isLoadMore: Boolean, list: List<CoursePlayBean.Comments>) {
        if (PatchProxy.isSupport(arrayOf<Any?>(isLoadMore, list), this, changeQuickRedirect, false, 4261, arrayOf<Class<*>>(Boolean::class.java, List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(isLoadMore, list), this, changeQuickRedirect, false, 4261, arrayOf<Class<*>>(Boolean::class.java, List::class.java), Void.TYPE)
        } else {
            // An empty page only marks the footer finished and leaves the rows as they are; for
            // example, when page 3 comes back empty, the rows of pages 1 and 2 stay on screen.
            if (list.size == 0) {
                if (footView != null) {
                    footView!!.onFinish()
                }
            } else if (isLoadMore) {
                // A load-more page is appended after the rows already shown, and a first load
                // replaces them.
                adapter?.addDatas(list)
            } else {
                adapter?.update(list)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes changeQuickRedirect as a plain static field of the class, and it stays
         * null unless something assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
