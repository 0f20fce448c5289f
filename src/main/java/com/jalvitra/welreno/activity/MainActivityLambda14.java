/*
 * Dialog click listener that forwards the dialog and the index of the clicked item or button to
 * MainActivity.onCheckTypeClick.
 */
package com.jalvitra.welreno.activity;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainActivityLambda14 implements DialogInterface.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda14(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The int is boxed into an Integer for the patch call, while Integer.TYPE records the
        // primitive parameter type, so both arrays describe the signature (DialogInterface, int).
        if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 259, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 259, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.activity.onCheckTypeClick(dialog, which);
        }
    }
}
