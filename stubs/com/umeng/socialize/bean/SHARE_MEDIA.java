/*
 * Stand-in for Umeng Share (com.umeng.socialize, not served by any registry): a sign-in and share
 * service that can't be reached here, so every share and sign-in answers its listener's error path.
 */
package com.umeng.socialize.bean;

/** The platforms the app offers. */
public enum SHARE_MEDIA {
    /**
     * Only four of the library's platforms are defined here.
     */
    QQ("QQ"),
    QZONE("QQ空间"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    /** The name shown on a share board. */
    public String getLabel() {
        return label;
    }

    public String getName() {
        return name().toLowerCase();
    }
}
