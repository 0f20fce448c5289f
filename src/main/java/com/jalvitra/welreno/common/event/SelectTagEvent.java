/*
 * Carries one integer, passed as selecNum, in the public selectNum field.
 */
package com.jalvitra.welreno.common.event;

public class SelectTagEvent {

    public int selectNum;

    public SelectTagEvent(int selecNum){
        this.selectNum = selecNum;
    }
}
