package com.jalvitra.welreno;

import com.jalvitra.welreno.bean.UnreadNum;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that passes each UnreadNum from the stream to the activity's new-message handler.
 */
public final class MainActivityLambda7 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda7(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 251, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 251, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast fails with ClassCastException if the stream emits any other type.
        this.activity._lambda$initIsNewMsg$6$MainActivity((UnreadNum) obj);
    }
}
