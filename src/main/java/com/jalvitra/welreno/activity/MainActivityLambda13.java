/*
 * NIM Observer that forwards each event as a raw List to handleReceivedMessages on the captured
 * MainActivity, so the activity gets each batch in one call.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.Observer;

import java.util.List;

public final class MainActivityLambda13 implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda13(MainActivity activity) {
        this.activity = activity;
    }

    public void onEvent(Object event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 258, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 258, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast to the raw List type checks none of the element types; a wrong element type
            // fails only when the activity reads that element.
            this.activity.handleReceivedMessages((List) event);
        }
    }
}
