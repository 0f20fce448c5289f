/*
 * Plain holder for four string fields about a call: call_id, available, coupon_money and
 * needRecharge.
 */
package com.welreno.dynamic.thank.data;

public class ConnectData {

    public String call_id;
    public String available;
    public String coupon_money;
    public String needRecharge;
}
