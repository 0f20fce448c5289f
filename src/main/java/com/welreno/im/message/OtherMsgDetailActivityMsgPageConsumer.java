/*
 * Success callback for a page request: it keeps whether getMsgData asked for a fresh load or a
 * load-more, and passes that flag with the emitted list to showMsgPage.
 */
package com.welreno.im.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class OtherMsgDetailActivityMsgPageConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final OtherMsgDetailActivity activity;
    /**
     * Fixed for each subscription, so every response is merged according to the request that
     * produced it.
     */
    private final boolean isLoadMore;

    OtherMsgDetailActivityMsgPageConsumer(OtherMsgDetailActivity otherMsgDetailActivity, boolean loadMore) {
        this.activity = otherMsgDetailActivity;
        this.isLoadMore = loadMore;
    }

    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4669, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4669, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.showMsgPage(this.isLoadMore, (List) obj);
    }
}
