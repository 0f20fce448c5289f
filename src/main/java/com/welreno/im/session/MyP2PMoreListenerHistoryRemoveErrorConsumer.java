/*
 * RxJava error Consumer that hands each Throwable to the listener's handleRemoveHistoryError. It
 * passes the LoadingDialogFragment stored at construction along with the error, so the handler
 * gets that dialog without looking it up.
 */
package com.welreno.im.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.ui.LoadingDialogFragment;

import io.reactivex.functions.Consumer;

public final class MyP2PMoreListenerHistoryRemoveErrorConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;
    /**
     * The dialog is fixed per consumer instance, and every error this consumer receives is paired
     * with it.
     */
    private final LoadingDialogFragment loadingDialog;

    MyP2PMoreListenerHistoryRemoveErrorConsumer(MyP2PMoreListener myP2PMoreListener, LoadingDialogFragment loadingDialogFragment) {
        this.listener = myP2PMoreListener;
        this.loadingDialog = loadingDialogFragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // When changeQuickRedirect holds a patch, PatchProxy dispatches to it, and the handler
        // below is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4686, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4686, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // obj must be a Throwable, or this cast throws ClassCastException before the handler runs.
        this.listener.handleRemoveHistoryError(this.loadingDialog, (Throwable) obj);
    }
}
