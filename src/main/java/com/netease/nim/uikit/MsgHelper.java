/*
 * A static entry point over a single MsgObservable that is created lazily on the first
 * registerMsgObserver call. Unregistering and both notify calls forward to it. Before any observer
 * has registered, they do nothing, so messages sent earlier reach no one.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgHelper {
    private static MsgObservable msgObservable;

    //注册监听
    public static void registerMsgObserver(MsgObservable.MsgObserver msgObserver){
          if(msgObservable==null){
              msgObservable=new MsgObservable();
          }
        msgObservable.registerObserver(msgObserver);
    }
    //解注册监听
    public static void unRegisterMsgObserver(MsgObservable.MsgObserver msgObserver){
        if(msgObservable!=null){
            msgObservable.unregisterObserver(msgObserver);
        }
    }
    //通知数据变化
    public static void notifiyChenge(IMMessage imMessage){
        if(msgObservable!=null){
            msgObservable.notifiObservers(imMessage);
        }
    }
    //发送消息回调
    public static void onMsgSend(IMMessage imMessage){
        if(msgObservable!=null){
            msgObservable.onMsgSendObservers(imMessage);
        }
    }
}
