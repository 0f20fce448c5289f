/*
 * RxJava error consumer that prints the stack trace of each received throwable through
 * ThrowableExtension.printStackTrace, unless a Robust patch takes over. It captures no state, so
 * one shared INSTANCE is created and the private constructor prevents others.
 */
package com.welreno.dynamic.trendsDetail;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class TrendsDetailActivityPrintErrorConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once when the class initializes; callers reuse it instead of allocating a consumer
     * per subscription.
     */
    static final Consumer INSTANCE = new TrendsDetailActivityPrintErrorConsumer();

    private TrendsDetailActivityPrintErrorConsumer() {
    }

    public void accept(Object obj) {
        // Robust hot-patch hook
        if (PatchProxy.isSupport(new Object[]{obj},this,changeQuickRedirect,false,1942,new Class[]{Object.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{obj},this,changeQuickRedirect,false,1942,new Class[]{Object.class},Void.TYPE);
        }else {
            // Anything that is not a Throwable fails this cast with ClassCastException. Because
            // accept declares no checked exceptions, the handler must not throw one.
            ThrowableExtension.printStackTrace((Throwable) obj);
        }
    }
}
