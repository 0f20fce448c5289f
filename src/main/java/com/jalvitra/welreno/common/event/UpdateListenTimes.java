package com.jalvitra.welreno.common.event;

/**
 * Event with a package-private flag, so only same-package code can read or set update.
 */
public class UpdateListenTimes {
    int update;
}

// update 为 0代表不需要更新 1 代表更新
