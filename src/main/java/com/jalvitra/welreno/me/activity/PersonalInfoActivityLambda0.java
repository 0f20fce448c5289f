/*
 * Adapts an RxJava Action1 callback to PersonalInfoActivity. Each value it receives is cast to
 * Boolean and passed to the activity's click lambda method, unless PatchProxy sends the call to an
 * installed hot patch instead.
 */
package com.jalvitra.welreno.me.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class PersonalInfoActivityLambda0 implements Action1 {

    /**
     * Static patch slot shared by all instances. While it stays null, isSupport reports no patch
     * and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityLambda0(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object value) {
        // The same argument and type arrays go to isSupport and accessDispatch, so the patch sees
        // exactly what call received.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 2470, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 2470, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Boolean throws ClassCastException here. A null value passes
            // the cast unchanged.
            activity._lambda$click$0$PersonalInfoActivity((Boolean) value);
        }
    }

}
