/*
 * Request body for adding an account, holding its name, number and type.
 */
package com.jalvitra.welreno.bean;

public class AddAccountCmd {
    public String accountName;
    public String account;
    public String accountType;
    /**
     * The constructor does not set this, so it stays 0 unless assigned.
     */
    public int bankType;
    public AddAccountCmd(String accountName, String account, String accountType) {
        this.accountName = accountName;
        this.account = account;
        this.accountType = accountType;
    }
}
