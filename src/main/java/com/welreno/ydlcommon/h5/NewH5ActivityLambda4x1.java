/*
 * Routes a view click to NewH5Activity$4's _lambda$onPageFinished$1$NewH5Activity$4. A PatchProxy
 * check comes first, and the client is called only when no patch claims the method.
 */
package com.welreno.ydlcommon.h5;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class NewH5ActivityLambda4x1 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at construction, so the listener always targets the NewH5Activity$4 instance it was
     * built with.
     */
    private final NewH5Activity$4 client;

    NewH5ActivityLambda4x1(NewH5Activity$4 webViewClient) {
        this.client = webViewClient;
    }

    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 9476, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 9476, new Class[]{View.class}, Void.TYPE);
        } else {
            this.client._lambda$onPageFinished$1$NewH5Activity$4(view);
        }
    }
}
