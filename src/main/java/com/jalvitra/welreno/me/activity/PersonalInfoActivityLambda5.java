/*
 * Wraps a no-argument call to the activity's lambda method in a Runnable, so it can be run later.
 * If PatchProxy reports a hot patch, that patch runs instead.
 */
package com.jalvitra.welreno.me.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PersonalInfoActivityLambda5 implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final PersonalInfoActivity activity;

    PersonalInfoActivityLambda5(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The empty argument and type arrays match run, which takes no parameters.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2475, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2475, new Class[0], Void.TYPE);
        } else {
            activity._lambda$null$1$PersonalInfoActivity();
        }
    }

}
