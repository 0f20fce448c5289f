package com.welreno.ydlcommon.base

/**
 * The answer to BaseActivity.requestPermissions: all granted, or not.
 */
interface PermissionCallback {
    /**
     * Called only when every requested permission was granted.
     */
    fun onGranted()

    /**
     * One refused permission is enough to land here.
     */
    fun onDenied()
}
