package com.jalvitra.welreno;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer that casts each emitted item to Long before passing it on.
 */
public final class MainActivityLambda3 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda3(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 246, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 246, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A ClassCastException is thrown if the stream emits anything other than a Long.
        this.activity._lambda$initView$4$MainActivity((Long) obj);
    }
}
