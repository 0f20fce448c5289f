/*
 * Listener given to UpdateDialogFragment that reports the user's boolean choice to onUpdateSelect
 * on the captured MainActivity.
 */
package com.jalvitra.welreno.activity;

import com.jalvitra.welreno.fragment.UpdateDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainActivityLambda7 implements UpdateDialogFragment.UpdateSelectListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda7(MainActivity activity) {
        this.activity = activity;
    }

    public void select(boolean selected) {
        // For the patch check, the boolean travels as a Byte, 1 for true and 0 for false, while
        // Boolean.TYPE keeps the declared parameter type, so a patch sees the original signature.
        if (PatchProxy.isSupport(new Object[]{new Byte((byte)(selected ? 1 : 0))}, this, changeQuickRedirect, false, 268, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte((byte)(selected ? 1 : 0))}, this, changeQuickRedirect, false, 268, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.activity.onUpdateSelect(selected);
        }
    }
}
