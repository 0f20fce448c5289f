package com.welreno.ydlcommon.event;

/**
 * code carries the refresh direction and is set only through the constructor.
 */
public class RefreshEvent {
    /**
     * 0 下拉刷新
     * 1 上拉加载
     */
    public int code = 0;
    public RefreshEvent(int code){
        this.code = code;
    }
}
