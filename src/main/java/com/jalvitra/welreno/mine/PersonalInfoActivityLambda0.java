package com.jalvitra.welreno.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that forwards a result to the activity, cast to Boolean; a non-Boolean result throws
 * ClassCastException.
 */
public final class PersonalInfoActivityLambda0 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityLambda0(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void accept(Object result) throws Exception {
        // When a patch is loaded and supports this method (index 431), the call goes to the patch
        // and the default body is skipped.
        if (PatchProxy.isSupport(new Object[]{result}, (Object) this, changeQuickRedirect, false, 431, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, (Object) this, changeQuickRedirect, false, 431, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity._lambda$onClick$0$PersonalInfoActivity((Boolean) result);
    }
}
