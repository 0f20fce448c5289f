/*
 * Holds one VersionData record and adds no logic of its own.
 */
package com.welreno.ydlcommon.data;

public class MustUP {
    /**
     * 强制升级的版本信息
     */
    public VersionData version;
}
