/*
 * Hands each value received by an RxJava Action1 to the activity's uploadImage lambda method as a
 * Throwable. A PatchProxy check can first divert the call to a hot patch.
 */
package com.jalvitra.welreno.me.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class PersonalInfoActivityLambda4 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityLambda4(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object value) {
        // If a patch is found, accessDispatch receives the same value and the activity method is
        // skipped.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 2474, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 2474, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of any other type throws ClassCastException at this cast.
            activity._lambda$uploadImage$5$PersonalInfoActivity((Throwable) value);
        }
    }

}
