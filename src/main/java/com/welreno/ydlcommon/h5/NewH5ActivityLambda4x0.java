/*
 * Routes a view click to an instance of NewH5Activity$4 rather than to the activity. It calls that
 * instance's _lambda$onPageFinished$0$NewH5Activity$4 unless PatchProxy dispatches a patch.
 */
package com.welreno.ydlcommon.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda4x0 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final NewH5Activity$4 client;

    NewH5ActivityLambda4x0(NewH5Activity$4 webViewClient) {
        this.client = webViewClient;
    }

    public void onClick(View view) {
        // Both PatchProxy calls take the same array, types and number; changing one alone breaks
        // the match.
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 9475, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 9475, new Class[]{View.class}, Void.TYPE);
        } else {
            this.client._lambda$onPageFinished$0$NewH5Activity$4(view);
        }
    }
}
