package com.jalvitra.welreno.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Runnable that ends a save in the activity (progress dialog closed, success toast shown); it holds
 * a strong reference to the activity until it runs.
 */
public final class PersonalInfoActivityFinishSavingRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The reference is strong, so if the runnable runs after the activity is destroyed,
     * finishSaving still runs on that finished activity.
     */
    private final PersonalInfoActivity activity;

    PersonalInfoActivityFinishSavingRunnable(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // A loaded patch with index 434 replaces the activity callback, which then does not run.
        if (PatchProxy.isSupport(new Object[0], (Object) this, changeQuickRedirect, false, 434, new Class[0], Void.TYPE)) {
            // The arguments and id match the check above; change them together.
            PatchProxy.accessDispatch(new Object[0], (Object) this, changeQuickRedirect, false, 434, new Class[0], Void.TYPE);
        } else {
            this.activity.finishSaving();
        }
    }
}
