/*
 * Input-panel action with the help icon and label: a click reports a "messageClick" event naming
 * the button, then calls the shared listener's help handler, unless a Robust hot patch takes over.
 */
package com.netease.nim.uikit.session.actions;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.DeliveryListener;
import com.netease.nim.uikit.R;

import org.json.JSONObject;

public class HelpAction extends BaseAction {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HelpAction() {
        super(R.drawable.chatbar_colormore_help, R.string.input_panel_help);
    }

    @Override
    public void onClick() {
        // A patch registered for method id 6549 runs instead of this body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6549, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6549, new Class[0], Void.TYPE);
        } else {
            // If getL() returns null the tracking call throws, and the catch keeps that from
            // blocking the null-checked help call below.
            try {
                JSONObject jsb = new JSONObject();
                jsb.put("button_name", "帮助");
                DeliveryListener.getL().buryPoint("messageClick", jsb);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (DeliveryListener.getL() != null) {
                DeliveryListener.getL().help();
            }
        }
    }
}
