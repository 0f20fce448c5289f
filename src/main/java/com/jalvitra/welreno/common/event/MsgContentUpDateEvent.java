/*
 * Pairs a uid string with a content string, both stored as given in public fields.
 */
package com.jalvitra.welreno.common.event;

public class MsgContentUpDateEvent {

    public String uid;
    public String content;

    public MsgContentUpDateEvent(String uid, String content) {
        this.uid = uid;
        this.content = content;
    }
}
