/*
 * RxJava callback that holds a listener and a loading dialog. It casts each emitted value to
 * Throwable and forwards the value and the dialog to the listener's _lambda$null$4$ handler.
 * Unlike MyP2PMoreListenerLambda8, it carries no RemoveHistory command.
 */
package com.jalvitra.welreno.IM.session;

import com.jalvitra.welreno.fragment.LoadingDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public final class MyP2PMoreListenerLambda9 implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final MyP2PMoreListener listener;

    private final LoadingDialogFragment loadingDialog;

    MyP2PMoreListenerLambda9(MyP2PMoreListener myP2PMoreListener, LoadingDialogFragment loadingDialogFragment) {
        this.listener = myP2PMoreListener;
        this.loadingDialog = loadingDialogFragment;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2184, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2184, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-Throwable value would fail the cast before the handler runs.
        this.listener._lambda$null$4$MyP2PMoreListener(this.loadingDialog, (Throwable) obj);
    }
}
