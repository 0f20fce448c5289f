/*
 * Value holder pairing a star count with a money amount.
 */
package com.welreno.dynamic.thank;

public class ThxStarMoney {
    public int star_num;
    public float money;
}
