/*
 * Holds a recharge id in one public mutable field, with no behavior.
 */
package com.jalvitra.welreno.mine;

public class Recharge {
    public String rechargeId;

}
