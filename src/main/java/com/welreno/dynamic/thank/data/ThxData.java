/*
 * Thank-screen payload: a page count, the recipient's user info, the ThxZan list and the
 * star_money options offered for selection.
 */
package com.welreno.dynamic.thank.data;

import com.welreno.dynamic.thank.ThxStarMoney;

import java.util.List;

public class ThxData {

    public int countPage;
    public ThxUserInfo userInfo;
    public List<ThxZan> zanList;
    public List<ThxStarMoney> star_money;
}
