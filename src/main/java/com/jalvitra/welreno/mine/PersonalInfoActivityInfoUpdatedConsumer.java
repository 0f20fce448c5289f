/*
 * Passes a user info update result to the activity's onInfoUpdated together with the key and value
 * fixed at construction, so the handler sees which field was sent and with what value. A patch
 * redirect, if it claims the call, replaces that forwarding.
 */
package com.jalvitra.welreno.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PersonalInfoActivityInfoUpdatedConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;
    private final String key;
    private final String value;

    /**
     * Package-private, so only code in this package can create it.
     */
    PersonalInfoActivityInfoUpdatedConsumer(PersonalInfoActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    public void accept(Object result) throws Exception {
        if (PatchProxy.isSupport(new Object[]{result}, (Object) this, changeQuickRedirect, false, 432, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, (Object) this, changeQuickRedirect, false, 432, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onInfoUpdated(this.key, this.value, result);
    }
}
