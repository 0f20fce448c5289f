/*
 * Request body for editing an existing account, identified by id.
 */
package com.jalvitra.welreno.bean;

public class EditAccountCmd
{
    public String id;
    public String accountName;
    public String accountType;
    public String account;
    /**
     * A String here, unlike the int in AddAccountCmd; the constructor leaves it null.
     */
    public String bankType;
    public EditAccountCmd(String id, String accountName, String accountType, String account)
    {
        this.id = id;
        this.accountName = accountName;
        this.accountType = accountType;
        this.account = account;
    }
}
