/*
 * Request body that names, by id, the account to make the default.
 */
package com.jalvitra.welreno.bean;

public class DefaultAccountCmd {
    public String id;
    public DefaultAccountCmd(String id) {
        this.id = id;
    }
}
