/*
 * Stand-in for Meituan Robust's hot-fix runtime (not served by any registry). No patch server
 * exists here, so no patch is ever loaded: the instrumented methods always run their own body.
 */
package com.meituan.robust;

/** One patch as the manipulate describes it: where it comes from, where it lies, what it must hash to. */
public class Patch implements Cloneable {
    private String name;
    private String md5;
    private String url;
    private String appHash;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getAppHash() { return appHash; }
    public void setAppHash(String appHash) { this.appHash = appHash; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getTempPath() { return tempPath; }
    public void setTempPath(String tempPath) { this.tempPath = tempPath; }
    public String getPatchesInfoImplClassFullName() { return patchesInfoImplClassFullName; }
    public void setPatchesInfoImplClassFullName(String name) { this.patchesInfoImplClassFullName = name; }
}
