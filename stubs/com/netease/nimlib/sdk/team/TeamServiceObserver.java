/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;

/** Reports teams the logged-in account left or was removed from. */
public interface TeamServiceObserver {
    void observeTeamRemove(Observer<Team> observer, boolean register);
}
