/*
 * Bundles a listener list and a call tag list in one object that implements Serializable.
 */
package com.welreno.phonecall.response

import com.welreno.ydlcommon.h5.TellData
import java.io.Serializable

data class CallDoctor(val listeners: List<TellData>, val types: List<CallTag>): Serializable
