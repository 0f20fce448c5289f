package com.jalvitra.welreno;

/**
 * Constants holding the app's own permission names, available to code as strings.
 */
public final class Manifest {

    public static final class permission {
        /**
         * These strings must match the permissions declared in the manifest exactly.
         */
        public static final String JPUSH_MESSAGE = "com.jalvitra.welreno_atk7.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.jalvitra.welreno_atk7.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG = "com.jalvitra.welreno_atk7.permission.RECEIVE_MSG";
    }
}
