/*
 * Red-packet button for the chat panel. onClick logs the click, then starts the send-red-packet
 * screen from ImIn for the session account with request code 44, so the result comes back to the
 * hosting activity's onActivityResult under that code.
 */
package com.welreno.im.session.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.DeliveryListener;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.welreno.im.R;
import com.welreno.im.router.ImIn;

import org.json.JSONObject;

public class RedPacketAction extends BaseAction {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RedPacketAction() {
        super(R.drawable.chatbar_colormore_redpacket, R.string.red_packet);
    }

    @Override
    public void onClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4400, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4400, new Class[0], Void.TYPE);
            return;
        }
        // Logging failures are caught and printed so the send screen still opens. This includes
        // getL() returning null, which throws a NullPointerException here.
        try {
            JSONObject jsb = new JSONObject();
            jsb.put("button_name", "发红包");
            DeliveryListener.getL().buryPoint("messageClick", jsb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getActivity().startActivityForResult(ImIn.INSTANCE.sendRedPacketIntent(getActivity(), getAccount()), 44);
    }
}
