package com.welreno.router.im;

/**
 * An expert as the IM module knows it (parsed from the expert request or built by another module):
 * shareData holds the share and contact details.
 */
public class IMExpertBuild {
    public IMShareDataBuild shareData;
}
