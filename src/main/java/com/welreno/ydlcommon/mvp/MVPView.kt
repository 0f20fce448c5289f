/*
 * Marker type with no members, implemented by MVPActivity and MVPFragment.
 */
package com.welreno.ydlcommon.mvp

interface MVPView
