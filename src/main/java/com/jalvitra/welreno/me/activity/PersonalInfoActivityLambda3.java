/*
 * Passes each value received by an RxJava Action1 to the activity's uploadImage lambda method as a
 * BaseResponse. If PatchProxy reports an installed hot patch, the patch runs in its place.
 */
package com.jalvitra.welreno.me.activity;

import com.evbevia.lib.net.BaseResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class PersonalInfoActivityLambda3 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityLambda3(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object value) {
        // The patch path and the normal path are exclusive, so exactly one of them handles each
        // value.
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 2473, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 2473, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for any value that is not a BaseResponse.
            activity._lambda$uploadImage$4$PersonalInfoActivity((BaseResponse) value);
        }
    }

}
