/*
 * Connects the three views of NotificationsSettingActivity to its fields and clears them again.
 * Both constructors look up tv_isopen, tb_voice and tb_shake in a root view by id and type and
 * write them into the target. The one-argument form uses the activity window's decor view as that
 * root. unbind nulls the fields and forgets the target, so a second call throws.
 */
package com.jalvitra.welreno.me.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NotificationsSettingActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private NotificationsSettingActivity target;

    @UiThread
    public NotificationsSettingActivity_ViewBinding(NotificationsSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationsSettingActivity_ViewBinding(NotificationsSettingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or has another type; the quoted field
        // name goes into that failure message.
        target.tv_isopen = Utils.findRequiredViewAsType(source, R.id.tv_isopen, "field 'tv_isopen'", TextView.class);
        target.tb_voice = Utils.findRequiredViewAsType(source, R.id.tb_voice, "field 'tb_voice'", ToggleButton.class);
        target.tb_shake = Utils.findRequiredViewAsType(source, R.id.tb_shake, "field 'tb_shake'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2574, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2574, new Class[0], Void.TYPE);
            return;
        }
        NotificationsSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_isopen = null;
            target.tb_voice = null;
            target.tb_shake = null;
            return;
        }
    }
}
