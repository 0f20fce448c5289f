package com.jalvitra.welreno;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer of the polling timer's ticks: each tick, cast to Long, goes to the activity,
 * which gives the message tab its click handler once the tab's view exists.
 */
public final class MainActivityMsgTabPollConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityMsgTabPollConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 246, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 246, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A ClassCastException is thrown if the stream emits anything other than a Long.
        this.activity.setMsgTabClickOnceLaidOut((Long) obj);
    }
}
