/*
 * Carries a single OS type code, set once through the constructor.
 */
package com.jalvitra.welreno.mine;

public class APPWillUpParam {
    public int ostype;

    public APPWillUpParam(int ostype){
        this.ostype = ostype;
    }
}
