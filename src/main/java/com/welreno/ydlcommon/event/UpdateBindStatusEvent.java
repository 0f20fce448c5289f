package com.welreno.ydlcommon.event;

//更新第三方绑定的状态
public class UpdateBindStatusEvent {
}
