/*
 * Carries one public boolean flag set through the constructor.
 */
package com.jalvitra.welreno.common.event;

public class SetMsgHintEvent {
    public boolean isShow;  //  true 是显示

    public SetMsgHintEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
