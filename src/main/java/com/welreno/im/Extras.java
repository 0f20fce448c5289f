/*
 * Intent extra keys shared by the chat screens, naming the peer account, the payload, the origin
 * and the P2P jump.
 */
package com.welreno.im;

public interface Extras {
    String EXTRA_ACCOUNT = "account";        // 聊天对象帐号，根据会话类型可以是p2p/群组/聊天室帐号
    String EXTRA_DATA = "data";
    String EXTRA_FROM = "from";
    String EXTRA_FROM_NOTIFICATION = "from_notification";       // 是否从通知栏点击进去
    String EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P";        //是否跳转到p2p
}
