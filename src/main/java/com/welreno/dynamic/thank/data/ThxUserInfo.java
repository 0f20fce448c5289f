/*
 * Recipient's avatar URL and uid; ThankHeadView loads head and parses uid as an int.
 */
package com.welreno.dynamic.thank.data;

public class ThxUserInfo {
    public String head;
    public String uid;
}
