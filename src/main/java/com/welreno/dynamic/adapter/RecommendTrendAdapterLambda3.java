/*
 * Stateless RxJava Consumer, shared through INSTANCE, that casts each value to Throwable and
 * passes it to the static _lambda$null$1$RecommendTrendAdapter.
 */
package com.welreno.dynamic.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class RecommendTrendAdapterLambda3 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final Consumer INSTANCE = new RecommendTrendAdapterLambda3();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private RecommendTrendAdapterLambda3() {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 1869, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 1869, new Class[]{Object.class}, Void.TYPE);
        } else {
            RecommendTrendAdapter._lambda$null$1$RecommendTrendAdapter((Throwable) obj);
        }
    }
}
