/*
 * Shared key names for Intent extras, so senders and receivers of an Intent use the same strings.
 */
package com.jalvitra.welreno.IM;

/**
 * Description
 * 固定的Intent Extra字段
 */
public interface Extras {
    String EXTRA_DATA = "data";

    String EXTRA_FROM = "from";

    String EXTRA_FROM_NOTIFICATION = "from_notification";

    String EXTRA_ACCOUNT = "account";

    String EXTRA_JUMP_P2P = "EXTRA_JUMP_P2P";
}
