package com.jalvitra.welreno;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Stateless error consumer that only prints the stack trace, so it is shared as one INSTANCE.
 */
public final class MainActivityPrintErrorConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    static final Consumer INSTANCE = new MainActivityPrintErrorConsumer();

    private MainActivityPrintErrorConsumer() {
    }

    @Override
    public void accept(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 247, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 247, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The item is cast to Throwable, so this consumer must only be used as an error callback.
        ThrowableExtension.printStackTrace((Throwable) obj);
    }
}
