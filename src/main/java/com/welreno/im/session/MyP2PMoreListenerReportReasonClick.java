/*
 * Handles a tap on one report reason in a ListDialog. It builds a ReportWorry from the current
 * user's uid and the tapped Report, sends it through ImRetrofitApi.reportWorry, and shows a toast
 * with the result. The request runs on the io scheduler, and the callbacks return on the Android
 * main thread, which the Toast and dialog calls need. The dialog is dismissed on every outcome: a
 * success code, another code, or a thrown error.
 */
package com.welreno.im.session;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.bean.Report;
import com.welreno.im.bean.ReportWorry;
import com.welreno.im.http.ImRetrofitApi;
import com.welreno.im.router.ImIn;
import com.welreno.ydlcommon.dialog.ListDialog;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyP2PMoreListenerReportReasonClick implements ListDialog.Builder.OnItemClickLister {
    public static ChangeQuickRedirect changeQuickRedirect;
    final Activity activity;
    /**
     * Raw list whose elements are cast to Report. The tapped position i indexes into it, so its
     * order must match the items the dialog shows.
     */
    final List reports;
    final MyP2PMoreListener listener;

    MyP2PMoreListenerReportReasonClick(MyP2PMoreListener myP2PMoreListener, List reports, Activity activity) {
        this.listener = myP2PMoreListener;
        this.reports = reports;
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(Dialog dialog, View view, int i) {
    }

    @Override
    public void onItemClick(Dialog dialog, View view, int i) {
        // When changeQuickRedirect holds a patch, PatchProxy dispatches to it, and no report is
        // sent.
        if (PatchProxy.isSupport(new Object[]{dialog, view, Integer.valueOf(i)}, this, changeQuickRedirect, false, 4330, new Class[]{Dialog.class, View.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, view, Integer.valueOf(i)}, this, changeQuickRedirect, false, 4330, new Class[]{Dialog.class, View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // i must be a valid index, or get throws IndexOutOfBoundsException, and each element must
        // be a Report. The constants 0 and 2 are passed to ReportWorry as they stand.
        ReportWorry reportWorry = new ReportWorry(Integer.valueOf(ImIn.INSTANCE.getUserInfo().getUid()).intValue(), Integer.valueOf(((Report) this.reports.get(i)).getReport_id()).intValue(), 0, ((Report) this.reports.get(i)).getContent(), 2);
        // YdlRetrofitUtils.getMaps turns the bean into the request map before the call is made.
        ImRetrofitApi.Companion.getInstance().reportWorry(YdlRetrofitUtils.getMaps(reportWorry)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
            // Only code 0 counts as success and shows the fixed success text. Any other code, for
            // example 1, shows the msg returned in the response instead.
            if (baseResponse.code == 0) {
                Toast.makeText(this.activity, "举报成功", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }
            Toast.makeText(this.activity, baseResponse.msg, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }, throwable -> {
            // This branch handles failures that yield no response. They go to the shared handler,
            // with the activity as the context.
            YdlRetrofitUtils.handleError(this.activity, throwable);
            dialog.dismiss();
        });
    }
}
