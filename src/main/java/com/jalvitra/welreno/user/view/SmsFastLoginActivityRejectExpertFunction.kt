/*
 * A flat-map step: user type 2 becomes an Observable error carrying UserTypeThrowable, which
 * routes it to the subscriber's error path. Other users pass through unchanged.
 */
package com.jalvitra.welreno.user.view

import com.jalvitra.welreno.data.ResponseStruct.UserInfoData
import rx.Observable
import rx.functions.Func1

object SmsFastLoginActivityRejectExpertFunction : Func1<UserInfoData, Observable<UserInfoData>> {
    override fun call(data: UserInfoData?): Observable<UserInfoData>? {
        if (data!!.userInfo.user_type == 2) return Observable.error(UserTypeThrowable())
        else return Observable.just(data)
    }
}
