/*
 * Carries the payId and amount that submitWithMoney passes on to the pay screen.
 */
package com.welreno.dynamic.thank.data;

public class SendThxWithMoney {

    public String payId;
    public float money;
}
