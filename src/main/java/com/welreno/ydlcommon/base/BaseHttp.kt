package com.welreno.ydlcommon.base

/**
 * Marks a module's HTTP store for its BaseDataManager.
 */
interface BaseHttp
