/*
 * Event pairing an Int code with a team id, stored as a nullable String.
 */
package com.welreno.ydlcommon.event

/**
 * 描述	 通过事件处理解散群聊
 */
class TeamRemoveEvent (var code:Int, teamId:String){
    var teamId:String? = teamId
}
