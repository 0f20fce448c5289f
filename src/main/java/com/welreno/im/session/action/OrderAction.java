/*
 * Opens the chat partner's order page from the input panel. onClick fetches expert data for the
 * session account over HTTP on the io scheduler and unwraps it with RxUtils.resultData. On the
 * main thread it starts NewH5Activity with an order URL built from the reply. Errors arrive as a
 * message string and are shown as a toast.
 */
package com.welreno.im.session.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.welreno.im.ImDataManager;
import com.welreno.im.R;
import com.welreno.im.http.param.ExpertParam;
import com.welreno.router.im.IMExpertBuild;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * 订单服务
 */
public class OrderAction extends BaseAction {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderAction() {
        super(R.drawable.btn_chat_orders, R.string.input_panel_order);
    }

    @Override
    public void onClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4399, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4399, new Class[0], Void.TYPE);
        } else {
            // Integer.valueOf throws NumberFormatException before any request if the account is
            // not a decimal number. The URL is built by plain concatenation without encoding: an
            // order_url of /order and a doctor_name of Li give /order?search=Li, titled 订单.
            ImDataManager.INSTANCE.getHttp()
                    .getExpert(new ExpertParam(Integer.valueOf(getAccount()), 0))
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.resultData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((IMExpertBuild expertBuild) -> NewH5Activity.start(getActivity(), new H5Params(expertBuild.shareData.order_url + "?search=" + expertBuild.shareData.doctor_name, "订单")), new ThrowableConsumer() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void accept(@NotNull String error) {
                            // The error consumer has its own patch hook, checked the same way as
                            // the outer method's.
                            if (PatchProxy.isSupport(new Object[]{error}, this, changeQuickRedirect, false, 4398, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{error}, this, changeQuickRedirect, false, 4398, new Class[]{String.class}, Void.TYPE);
                            } else {
                                ToastHelper.Companion.show(error);
                            }

                        }
                    });
        }
    }
}
