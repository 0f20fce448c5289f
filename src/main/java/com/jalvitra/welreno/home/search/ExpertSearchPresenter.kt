/*
 * Loads the expert search page's header and result lists from SearchApi and hands them to
 * IExpertSearchView. Each request runs on the io scheduler, is delivered on the main thread and is
 * registered through addSubscription. A response with code 0 goes to the matching view callback,
 * and any other code goes to fetchFailed with the server message. fetchListData flattens an
 * AllFilter into a Command.SearchDoctor and then uses its show_type to pick the doctor or the
 * service endpoint.
 */
package com.jalvitra.welreno.home.search

import com.evbevia.lib.base.BaseMvpPresenter
import com.jalvitra.welreno.application.YDLApplication
import com.jalvitra.welreno.common.net.Command
import com.jalvitra.welreno.common.net.RetrofitUtils
import com.jalvitra.welreno.home.search.model.SearchApi
import com.jalvitra.welreno.home.search.model.bean.AllFilter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ExpertSearchPresenter : BaseMvpPresenter<IExpertSearchView>() {

    /**
     * On a network error only RetrofitUtils.handleError runs here, so fetchFailed is not called
     * for the header.
     */
    fun fetchListHead() {
        val cmd = Command.ListHead()
        addSubscription(SearchApi.instance.listHead(RetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.code == 0) {
                                view.onHeadFetched(response.data)
                            } else {
                                view.fetchFailed(response.msg)
                            }

                        },
                        { t -> RetrofitUtils.handleError(YDLApplication.getInstance(), t) }
                ))


    }

    /**
     * page is copied into the command and passed back to the view together with the response's
     * totalPage.
     */
    fun fetchListData(allFilter: AllFilter, page: Int) {
        val cmd = Command.SearchDoctor()
        cmd.search_word = allFilter.searchWord
        if (allFilter.categories.isNotEmpty()) {
            // Multi-valued filters are sent as keys joined by "-"; e.g. categories with cateIds 3
            // and 7 become "3-7". An empty list leaves the field unset.
            val cate = allFilter.categories.map { it.cateId }.joinToString("-")
            cmd.category = cate
        }
        if (allFilter.sub.key != null) {
            // sub's key is sent as city and region's key as province; a null key leaves the
            // command's default.
            cmd.city = allFilter.sub.key.toInt()
        }
        if (allFilter.region.key != null) {
            cmd.province = allFilter.region.key.toInt()
        }

        if (allFilter.reorder.key != null) {
            cmd.reorder = allFilter.reorder.key
        }

        if (allFilter.enquiries.isNotEmpty()) {
            val enquiry = allFilter.enquiries.map { it.key }.joinToString("-")
            cmd.enquiry = enquiry
        }

        if (allFilter.ages.isNotEmpty()) {
            val age = allFilter.ages.map { it.key }.joinToString("-")
            cmd.age = age
        }


        if (allFilter.others.isNotEmpty()) {
            val other = allFilter.others.map { it.key }.joinToString("-")
            cmd.other = other
        }

        if (allFilter.showType.key != null) {
            // A null showType key keeps the command's default show_type, which then decides the
            // endpoint below.
            cmd.show_type = allFilter.showType.key!!
        }


        cmd.page = page

        // show_type 0 selects searchDoctor; any other value selects searchService, whose items go
        // to onServiceListFetched.
        if (cmd.show_type == 0) {
            addSubscription(SearchApi.instance.searchDoctor(RetrofitUtils.getMaps(cmd)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.code == 0) {
                            view.onDoctorListFetched(response.data, page, response.totalPage)
                        } else {
                            view.fetchFailed(response.msg)
                        }
                    }, { t ->
                        view.fetchFailed(null)
                        // The view gets fetchFailed(null) before the shared error handler runs.
                        RetrofitUtils.handleError(YDLApplication.getInstance(), t)
                    }))
        } else {
            addSubscription(SearchApi.instance.searchService(RetrofitUtils.getMaps(cmd)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.code == 0) {
                            view.onServiceListFetched(response.data, page, response.totalPage)
                        } else {
                            view.fetchFailed(response.msg)
                        }
                    }, { t ->
                        view.fetchFailed(null)
                        // Same failure path as the doctor request.
                        RetrofitUtils.handleError(YDLApplication.getInstance(), t)
                    }))
        }
    }
}
