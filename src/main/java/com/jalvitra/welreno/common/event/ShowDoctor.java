package com.jalvitra.welreno.common.event;

/**
 * Event with a package-private flag, so only same-package code can read or set show.
 */
public class ShowDoctor {
    int show;
}
// 0 是没查看 1是查看过
