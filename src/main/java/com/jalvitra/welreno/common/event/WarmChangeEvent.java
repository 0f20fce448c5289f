/*
 * Carries a boolean warm flag and an integer count, both set by the constructor.
 */
package com.jalvitra.welreno.common.event;

public class WarmChangeEvent {

    public boolean isWarm;
    public int warmNum;

    public WarmChangeEvent(boolean isWarm,int warmNum){
        this.isWarm=isWarm;
        this.warmNum = warmNum;
    }
}
