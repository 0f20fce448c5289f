/*
 * Keeps a list of MsgObserver callbacks and passes each message to them in registration order,
 * through notifiChenge for data changes or onMsgSend for sent messages. Every method locks the
 * instance, so callbacks run while the lock is held.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgObservable {
    public interface MsgObserver{
        public void notifiChenge(IMMessage imMessage);
        public void onMsgSend(IMMessage imMessage);
    }
    /**
     * Duplicates are allowed: an observer registered twice is called twice, and each unregister
     * removes one copy.
     */
    private List<MsgObserver> list=new ArrayList<>();
    public synchronized void registerObserver(MsgObserver msgObserver){
        list.add(msgObserver);
    }
    synchronized public void unregisterObserver(MsgObserver msgObserver) {
        list.remove(msgObserver);
    }
    synchronized public void notifiObservers(IMMessage imMessage)
    {
        for (MsgObserver msgObserver : list) {
            msgObserver.notifiChenge(imMessage);
        }
    }

    public synchronized void onMsgSendObservers(IMMessage imMessage) {
        for (MsgObserver msgObserver : list) {
            msgObserver.onMsgSend(imMessage);
        }
    }
}
