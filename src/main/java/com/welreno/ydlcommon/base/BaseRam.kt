package com.welreno.ydlcommon.base

/**
 * Marks a module's in-memory store for its BaseDataManager.
 */
interface BaseRam
