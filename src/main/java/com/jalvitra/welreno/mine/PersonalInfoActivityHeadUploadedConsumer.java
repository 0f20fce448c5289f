/*
 * Passes the head image upload result, unchanged, to the activity's onHeadUploaded unless a patch
 * redirect claims the call.
 */
package com.jalvitra.welreno.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PersonalInfoActivityHeadUploadedConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityHeadUploadedConsumer(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void accept(Object result) throws Exception {
        // When the patch proxy supports this method through the static redirect field, it
        // dispatches there and returns without calling the activity.
        if (PatchProxy.isSupport(new Object[]{result}, (Object) this, changeQuickRedirect, false, 433, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, (Object) this, changeQuickRedirect, false, 433, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onHeadUploaded(result);
    }
}
