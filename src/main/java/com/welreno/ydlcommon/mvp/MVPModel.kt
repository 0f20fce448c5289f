/*
 * Marker type with no members, serving as the upper bound for model types.
 */
package com.welreno.ydlcommon.mvp

interface MVPModel
