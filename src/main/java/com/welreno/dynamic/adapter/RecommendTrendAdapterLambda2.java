/*
 * Stateless RxJava Consumer, shared through INSTANCE, that casts each value to BaseResponse and
 * passes it to the static _lambda$null$0$RecommendTrendAdapter.
 */
package com.welreno.dynamic.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.functions.Consumer;

public final class RecommendTrendAdapterLambda2 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final Consumer INSTANCE = new RecommendTrendAdapterLambda2();

    private RecommendTrendAdapterLambda2() {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1868, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1868, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a BaseResponse fails here with ClassCastException, which accept
            // lets out to its caller.
            RecommendTrendAdapter._lambda$null$0$RecommendTrendAdapter((BaseResponse) obj);
        }
    }
}
