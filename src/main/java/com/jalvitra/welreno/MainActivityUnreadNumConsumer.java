package com.jalvitra.welreno;

import com.jalvitra.welreno.bean.UnreadNum;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that passes each UnreadNum from the stream to the activity, which shows it on the message tab.
 */
public final class MainActivityUnreadNumConsumer implements Consumer {
    /**
     * Static, so one patch hook serves every instance; while it is null, accept runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityUnreadNumConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A patch for this method receives the raw object and replaces the forwarding, the cast
        // included.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 251, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 251, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast fails with ClassCastException if the stream emits any other type.
        this.activity.showUnreadNum((UnreadNum) obj);
    }
}
