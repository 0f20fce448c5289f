/*
 * RxJava Consumer that passes three values to the listener's applyHistoryRemoved: the
 * LoadingDialogFragment and the RemoveHistory stored at construction, and the emitted value,
 * uncast. It takes the same kind of dialog as the matching error consumer, so either outcome of a
 * call can be given that dialog.
 */
package com.welreno.im.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.bean.RemoveHistory;
import com.welreno.ydlcommon.ui.LoadingDialogFragment;

import io.reactivex.functions.Consumer;

public final class MyP2PMoreListenerHistoryRemovedConsumer implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyP2PMoreListener listener;
    private final LoadingDialogFragment loadingDialog;
    /**
     * Request data that is kept from construction and handed back together with the result.
     */
    private final RemoveHistory removeHistory;

    MyP2PMoreListenerHistoryRemovedConsumer(MyP2PMoreListener myP2PMoreListener, LoadingDialogFragment loadingDialogFragment, RemoveHistory removeHistory) {
        this.listener = myP2PMoreListener;
        this.loadingDialog = loadingDialogFragment;
        this.removeHistory = removeHistory;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // If changeQuickRedirect holds a patch for this method, the patch runs instead, and
        // applyHistoryRemoved is skipped.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 4685, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 4685, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The argument order is dialog, then request data, then the emitted value.
        this.listener.applyHistoryRemoved(this.loadingDialog, this.removeHistory, obj);
    }
}
