/*
 * Request body for a withdrawal: account id, amount and verification code.
 */
package com.jalvitra.welreno.bean;

public class WithDrawCmd {
    public String id;
    public String money;
    public String vcode;
    public String withdrawType ;
    public WithDrawCmd(String id, String money, String vcode) {
        this.id = id;
        this.money = money;
        this.vcode = vcode;
        // The constructor sets withdrawType to "5" for every instance; only a later assignment
        // changes it.
        this.withdrawType = "5";
    }
}
