/*
 * Stateless Action1 that hands each emitted value, cast to ResponseStruct.GlobalInfo, to the
 * static MainActivity.onGlobalInfo. It holds no reference to any activity instance.
 */
package com.jalvitra.welreno.activity;

import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MainActivityLambda5 implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single shared instance is reused wherever this callback is needed.
     */
    static final Action1 INSTANCE = new MainActivityLambda5();

    private MainActivityLambda5() {
    }

    public void call(Object info) {
        if (PatchProxy.isSupport(new Object[]{info}, this, changeQuickRedirect, false, 266, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{info}, this, changeQuickRedirect, false, 266, new Class[]{Object.class}, Void.TYPE);
        } else {
            MainActivity.onGlobalInfo((ResponseStruct.GlobalInfo) info);
        }
    }
}
