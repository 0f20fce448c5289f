package com.welreno.router.im;

/**
 * An expert as the IM module knows it (parsed from the expert request or built by another module):
 * shareData holds the share and contact details; tips and url are the notice and its help page
 * when the user may not chat (code 1000020).
 */
public class IMExpertBuild {
    /**
     * None of the three fields has a default, so each starts null.
     */
    public IMShareDataBuild shareData;
    public String tips;
    public String url;
}
