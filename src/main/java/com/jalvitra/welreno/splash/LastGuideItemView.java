/*
 * Final guide page: it inflates its own layout and wires the rcb_next button so a tap opens
 * ChooseLoginWayActivity and closes the hosting activity. The tap goes through jugeIslogin, and
 * both the listener and that method check PatchProxy first, running their own code only when no
 * dispatch applies.
 */
package com.jalvitra.welreno.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.user.ui.ChooseLoginWayActivity;

public class LastGuideItemView extends LinearLayout{
    public static ChangeQuickRedirect changeQuickRedirect;
    public LastGuideItemView(Context context){
        super(context);
        // Inflating with this as root attaches the layout under this LinearLayout, so the
        // findViewById call below can reach rcb_next.
        inflate(context, R.layout.ui_item_last_guide,this);
        findViewById(com.jalvitra.welreno_atk7.R.id.rcb_next).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 548, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 548, new Class[]{View.class}, Void.TYPE);
                } else {
                    jugeIslogin();
                }
            }
        });
    }

    void jugeIslogin() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 549, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 549, new Class[0], Void.TYPE);
            return;
        }

        // Sends a nested Bundle holding "cancel" as false under the "bundle" extra.
        Intent jumpIntent =  new Intent(getContext(), ChooseLoginWayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancel",false);
        jumpIntent.putExtra("bundle",bundle);
        jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The next line casts the context to Activity, so this view must be built with an Activity
        // context, as GuideActivity does; any other context would throw ClassCastException after
        // the new activity has already started.
        getContext().startActivity(jumpIntent);
        ((Activity)getContext()).finish();
    }

}
