/*
 * Resolves a drawable resource id to a Drawable, using Context.getDrawable on Lollipop and later
 * and Resources.getDrawable on older versions. A null result is rejected with
 * IllegalArgumentException.
 */
package com.jalvitra.welreno.common.transformations.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class Utils {
    private Utils() {
        // This class is not publicly instantiable
    }

    /**
     * Null by default; the PatchProxy check in getMaskDrawable reads it to decide whether a
     * redirect applies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static Drawable getMaskDrawable(Context context, int maskId) {
        // When PatchProxy reports a redirect for this static method, the result comes from
        // accessDispatch and the local lookup is skipped.
        if (PatchProxy.isSupport(new Object[]{context, new Integer(maskId)}, null, changeQuickRedirect, true, 1079, new Class[]{Context.class, int.class}, Drawable.class)) {
            return (Drawable) PatchProxy.accessDispatch(new Object[]{context, new Integer(maskId)}, null, changeQuickRedirect, true, 1079, new Class[]{Context.class, int.class}, Drawable.class);
        } else {
            Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? context.getDrawable(maskId)
                    : context.getResources().getDrawable(maskId);
            if (drawable == null) {
                throw new IllegalArgumentException("maskId is invalid");
            }
            return drawable;
        }
    }
}
