/*
 * Holds a feedback message and a contact phone number as public fields of a BaseCommand subclass.
 */
package com.jalvitra.welreno.mine;

import com.welreno.ydlcommon.http.BaseCommand;

public class FeedBackParam extends BaseCommand {
    public String content;
    public String phone;

    public FeedBackParam(String content, String phone) {
        this.content = content;
        this.phone = phone;
    }
}
