package com.jalvitra.welreno.me.setting;

/**
 * One row of the block list: the blocked user's name.
 */
public class BlackListBean {
    /**
     * Set only in the constructor and there is no setter, so a row's name never changes.
     */
    private String name;

    public BlackListBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
