package com.welreno.ydlcommon.base

/**
 * Marks a module's local (SharedPreferences) store for its BaseDataManager.
 */
interface BaseLocal
