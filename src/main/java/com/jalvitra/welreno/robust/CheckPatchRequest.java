/*
 * Request fields for the patch check, converted into form fields.
 */
package com.jalvitra.welreno.robust;

import com.welreno.ydlcommon.http.BaseCommand;

public class CheckPatchRequest extends BaseCommand {
    public int uid;
    public String appHash;

    CheckPatchRequest() {}
}
