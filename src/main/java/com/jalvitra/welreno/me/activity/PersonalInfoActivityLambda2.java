/*
 * Forwards each value received by an RxJava Action1 to the activity's updateInfo lambda method as
 * a Throwable. A PatchProxy check comes first and can send the call to a hot patch instead.
 */
package com.jalvitra.welreno.me.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class PersonalInfoActivityLambda2 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityLambda2(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object value) {
        // When isSupport reports a patch, accessDispatch runs it and the activity method is not
        // called at all.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 2472, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 2472, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Throwable fails here with ClassCastException.
            activity._lambda$updateInfo$3$PersonalInfoActivity((Throwable) value);
        }
    }

}
