/*
 * Builds an RxJava Action1 around two strings fixed at construction. Each value it receives
 * reaches the activity's updateInfo lambda method together with those strings, unless a PatchProxy
 * hot patch takes the call.
 */
package com.jalvitra.welreno.me.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class PersonalInfoActivityLambda1 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;
    /**
     * First of the two strings bound when the callback is built. It and second are passed on
     * unchanged on every call.
     */
    private final String first;
    private final String second;

    PersonalInfoActivityLambda1(PersonalInfoActivity activity, String first, String second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public void call(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 2471, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 2471, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value is passed without a cast, so any type is accepted here. The strings keep
            // the order they were given to the constructor.
            activity._lambda$updateInfo$2$PersonalInfoActivity(first, second, value);
        }
    }

}
