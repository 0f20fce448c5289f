/*
 * NIM Observer bound to one MainActivity that hands each event, cast to Team, to handleTeamRemove.
 */
package com.jalvitra.welreno.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;

public final class MainActivityLambda12 implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda12(MainActivity activity) {
        this.activity = activity;
    }

    public void onEvent(Object event) {
        // The patch check and dispatch share identical argument and type arrays. The else branch
        // is the normal path when no patch applies.
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 257, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 257, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.handleTeamRemove((Team) event);
        }
    }
}
