/*
 * Handles a tap on one entry of a report list dialog by sending a report request for that entry,
 * then shows the result as a toast and closes the dialog. The request runs on the IO scheduler and
 * its result is handled on the main thread.
 */
package com.jalvitra.welreno.IM.session;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.model.Report;
import com.jalvitra.welreno.view.ListDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyP2PMoreListenerClosure7 implements ListDialog.Builder.OnItemClickLister {

    public static ChangeQuickRedirect changeQuickRedirect;

    final MyP2PMoreListener listener;

    final List reports;

    final Activity activity;

    MyP2PMoreListenerClosure7(MyP2PMoreListener myP2PMoreListener, List list, Activity activity) {
        this.listener = myP2PMoreListener;
        this.reports = list;
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(Dialog dialog, View view, int i) {
    }

    @Override
    public void onItemClick(Dialog dialog, View view, int i) {
        // When a hot patch is registered for this method, the patch runs instead of the body below
        // and the method returns.
        if (PatchProxy.isSupport(new Object[]{dialog, view, new Integer(i)}, this, changeQuickRedirect, false, 2193, new Class[]{Dialog.class, View.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, view, new Integer(i)}, this, changeQuickRedirect, false, 2193, new Class[]{Dialog.class, View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Position i must be a valid index into reports, and a logged-in user must exist, because
        // both are read without checks.
        Command.ReportWorry cmd = new Command.ReportWorry(LoginHelper.getInstance().getUserInfo().uid, Integer.valueOf(((Report) this.reports.get(i)).getReport_id()).intValue(), 0, ((Report) this.reports.get(i)).getContent(), 2);
        RetrofitUtils.reportWorry(cmd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
            // A code of 0 shows the fixed success toast, and any other code shows the server's
            // message. The dialog is dismissed on success, on a server error and on a network
            // failure alike.
            if (resp.code == 0) {
                Toast.makeText(this.activity, "举报成功", 0).show();
                dialog.dismiss();
                return;
            }
            Toast.makeText(this.activity, resp.msg, 0).show();
            dialog.dismiss();
        }, throwable -> {
            RetrofitUtils.handleError(this.activity, throwable);
            dialog.dismiss();
        });
    }
}
