/*
 * Gson-mapped patch entry from the server; snake_case JSON keys map to fields.
 */
package com.jalvitra.welreno.robust;

import com.google.gson.annotations.SerializedName;

public class YdlPatch {
    public String name;

    @SerializedName("patch_md5")
    public String patchMd5;

    @SerializedName("update_link")
    public String updateLink;

}
