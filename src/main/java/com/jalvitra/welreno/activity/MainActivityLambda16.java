/*
 * Progress listener handed to UpdateManager. Each progress value it reports goes to
 * onUpdateProgress on the captured MainActivity.
 */
package com.jalvitra.welreno.activity;

import com.jalvitra.welreno.common.tool.UpdateManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainActivityLambda16 implements UpdateManager.UpdateProgressListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda16(MainActivity activity) {
        this.activity = activity;
    }

    public void progress(int progress) {
        // The primitive progress is boxed for the patch check, with Integer.TYPE in the type
        // array, and Void.TYPE marks that the method returns nothing.
        if (PatchProxy.isSupport(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 261, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 261, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.activity.onUpdateProgress(progress);
        }
    }
}
