package com.jalvitra.welreno.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the camera and storage permission request for a new head image; forwards the result
 * to the activity, cast to Boolean; a non-Boolean result throws ClassCastException.
 */
public final class PersonalInfoActivityHeadPermissionConsumer implements Consumer {
    /**
     * Static, so it is shared by every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityHeadPermissionConsumer(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void accept(Object result) throws Exception {
        // When a patch is loaded and supports this method (index 431), the call goes to the patch
        // and the default body is skipped.
        if (PatchProxy.isSupport(new Object[]{result}, (Object) this, changeQuickRedirect, false, 431, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, (Object) this, changeQuickRedirect, false, 431, new Class[]{Object.class}, Void.TYPE);
            // Without this return the default body would also run after the patched one.
            return;
        }
        // Casting null to Boolean succeeds, so a null result reaches the activity as null.
        this.activity.onHeadPermissionResult((Boolean) result);
    }
}
