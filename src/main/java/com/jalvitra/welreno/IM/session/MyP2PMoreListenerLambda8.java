/*
 * RxJava callback that carries the loading dialog and the RemoveHistory command captured at
 * construction. It passes both, together with each emitted value, to the listener's
 * _lambda$null$3$ handler, so that handler sees the same dialog and command the caller supplied.
 */
package com.jalvitra.welreno.IM.session;

import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.fragment.LoadingDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda8 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    private final LoadingDialogFragment loadingDialog;

    private final Command.RemoveHistory removeHistory;

    MyP2PMoreListenerLambda8(MyP2PMoreListener myP2PMoreListener, LoadingDialogFragment loadingDialogFragment, Command.RemoveHistory removeHistory) {
        this.listener = myP2PMoreListener;
        this.loadingDialog = loadingDialogFragment;
        this.removeHistory = removeHistory;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2183, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2183, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The arguments go in this order: loading dialog, then command, then the emitted value,
        // which is not cast.
        this.listener._lambda$null$3$MyP2PMoreListener(this.loadingDialog, this.removeHistory, obj);
    }
}
