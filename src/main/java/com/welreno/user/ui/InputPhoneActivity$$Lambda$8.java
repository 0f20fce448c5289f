package com.welreno.user.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class InputPhoneActivity$$Lambda$8 implements Consumer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final InputPhoneActivity activity;
    private final String text;
    private final boolean flag;

    InputPhoneActivity$$Lambda$8(InputPhoneActivity inputPhoneActivity, String text, boolean flag) {
        this.activity = inputPhoneActivity;
        this.text = text;
        this.flag = flag;
    }

    public void accept(Object obj) throws Exception {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 2630, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 2630, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onCodeSuccess(this.text, this.flag, obj);
    }
}
