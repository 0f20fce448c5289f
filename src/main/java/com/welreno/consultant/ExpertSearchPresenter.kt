/*
 * Turns the search screen's header request and filtered list requests into calls on SearchApi,
 * running each on the io scheduler and delivering its result to the attached view on the main
 * thread. fetchListHead takes no input. fetchListData copies an AllFilter and a page number into
 * one SearchDoctor command, then uses its show_type to choose the doctor or the service endpoint.
 * Each subscription is handed to addSubscription. A response code of 0 is success and sends the
 * data to the view; any other code sends the server's msg to fetchFailed.
 */
package com.welreno.consultant

import com.welreno.consultant.common.base.BaseMvpPresenter
import com.welreno.consultant.common.net.Command
import com.welreno.consultant.model.SearchApi
import com.welreno.consultant.model.bean.AllFilter
import com.welreno.consultant.model.bean.DoctorItem
import com.welreno.consultant.model.bean.HeadData
import com.welreno.consultant.model.bean.ServiceItem
import com.welreno.ydlcommon.app.YdlCommonApp
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.http.YdlRetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExpertSearchPresenter : BaseMvpPresenter<IExpertSearchView>() {

    fun fetchListHead() {
        val c = Command.ListHead()
        addSubscription(
                SearchApi.instance.listHead(YdlRetrofitUtils.getMaps(c))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                fun(response: BaseResponse<HeadData?>) {
                                    // Only code 0 counts as success; any other code forwards the
                                    // server message, which may be null.
                                    if (response.code == 0)
                                        view.onHeadFetched(response.data)
                                    else view.fetchFailed(response.msg)
                                },
                                fun(e: Throwable) {
                                    // Unlike the list requests, a header network error never calls
                                    // fetchFailed, so the view gets no callback for it.
                                    YdlRetrofitUtils.handleError(YdlCommonApp.app, e)
                                }
                        )
        )

    }

    /**
     * page is sent in the command and handed back unchanged with the result, next to the server's
     * totalPage.
     */
    fun fetchListData(allFilter: AllFilter, page: Int) {
        val c = Command.SearchDoctor()
        // The search word is always copied; every other filter is set only when it holds a value,
        // and otherwise keeps the command's default.
        c.search_word = allFilter.searchWord
        if (allFilter.categories.isNotEmpty())
            // Several selections are joined with hyphens, so categories with cateIds 3 and 7
            // become "3-7", while a single one gives "3".
            c.category = allFilter.categories.map { it.cateId }.joinToString("-")
        if (allFilter.sub.key != null)
            // A key that is not numeric makes toInt throw here, on the calling thread, before any
            // request is made.
            c.city = allFilter.sub.key!!.toInt()
        if (allFilter.region.key != null)
            c.province = allFilter.region.key!!.toInt()
        if (allFilter.reorder.key != null)
            // Unlike city and province, the reorder key is passed on without conversion.
            c.reorder = allFilter.reorder.key
        if (allFilter.enquiries.isNotEmpty())
            // Enquiries, ages and others are joined the same way as categories, using each item's
            // key.
            c.enquiry = allFilter.enquiries.map { it.key }.joinToString("-")
        if (allFilter.ages.isNotEmpty()) {
            c.age = allFilter.ages.map { it.key }.joinToString("-")
        }
        if (allFilter.others.isNotEmpty())
            c.other = allFilter.others.map { it.key }.joinToString("-")
        if (allFilter.showType.key != null)
            // If showType has no key, show_type keeps whatever default SearchDoctor gives it.
            allFilter.showType.key!!.let {
                c.show_type = it

            }
        c.page = page
        // Zero picks the doctor endpoint; any other value sends the same command, doctor filters
        // included, to the service endpoint.
        if (c.show_type == 0)
            addSubscription(
                    SearchApi.instance.searchDoctor(YdlRetrofitUtils.getMaps(c))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    fun(response: BaseResponse<List<DoctorItem>>) {
                                        if (response.code == 0)
                                        //搜索成功
                                            view.onDoctorListFetched(response.data, page, response.totalPage)
                                        else view.fetchFailed(response.msg)
                                    },
                                    fun(e: Throwable) {
                                        // Network or parse errors go to the shared error handler;
                                        // fetchFailed gets null, so the view ends its refresh.
                                        view.fetchFailed(null)
                                        YdlRetrofitUtils.handleError(YdlCommonApp.app, e)
                                    }
                            )
            )
        else
            addSubscription(
                    SearchApi.instance.searchService(YdlRetrofitUtils.getMaps(c))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    fun(response: BaseResponse<List<ServiceItem>>) {
                                        // Same handling as the doctor branch, but results reach
                                        // the view as ServiceItem lists.
                                        if (response.code == 0)
                                        //搜索成功
                                            view.onServiceListFetched(response.data, page, response.totalPage)
                                        else view.fetchFailed(response.msg)
                                    },
                                    fun(e: Throwable) {
                                        view.fetchFailed(null)
                                        YdlRetrofitUtils.handleError(YdlCommonApp.app, e)
                                    }
                            )
            )
    }


}
