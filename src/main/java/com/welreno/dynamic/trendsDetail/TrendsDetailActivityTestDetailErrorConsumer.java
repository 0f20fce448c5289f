package com.welreno.dynamic.trendsDetail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless error consumer for the test detail request, held as a single INSTANCE because it calls a static
 * handler and captures nothing.
 */
public final class TrendsDetailActivityTestDetailErrorConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The private constructor below keeps this the only instance.
     */
    static final Consumer INSTANCE = new TrendsDetailActivityTestDetailErrorConsumer();

    private TrendsDetailActivityTestDetailErrorConsumer() {
    }

    /**
     * A non-Throwable argument fails the cast with ClassCastException.
     */
    public void accept(Object obj) throws Exception {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{obj},this,changeQuickRedirect,false,1946,new Class[]{Object.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{obj},this,changeQuickRedirect,false,1946,new Class[]{Object.class},Void.TYPE);
        }else {
            // The target is static, so no activity instance is needed or retained.
            TrendsDetailActivity.onTestDetailError((Throwable) obj);
        }
    }
}
