package com.jalvitra.welreno.data

/**
 * APP内存缓存区
 */
interface AppRam
