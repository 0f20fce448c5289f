package com.welreno.im

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.model.Team
import com.welreno.ydlcommon.event.TeamRemoveEvent

import de.greenrobot.event.EventBus

/**
 * Reports a removed team to EventBus subscribers with its team id.
 */
class ImApplicationTeamRemovedObserver : Observer<Team> {
    override fun onEvent(team: Team) {
        if (PatchProxy.isSupport(arrayOf<Any>(team), this, changeQuickRedirect, false, 4511, arrayOf<Class<*>>(Team::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(team), this, changeQuickRedirect, false, 4511, arrayOf<Class<*>>(Team::class.java), Void.TYPE)
        } else {
            EventBus.getDefault().post(TeamRemoveEvent(1, team.id))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
