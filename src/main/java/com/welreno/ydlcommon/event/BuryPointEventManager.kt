/*
 * Companion hooks take an on/off flag for gesture and fingerprint clicks; their bodies run no
 * code.
 */
package com.welreno.ydlcommon.event

class BuryPointEventManager {

    companion object {

        fun GestureClick(isOpen:Boolean){
        }

        fun FingerprintClick(isOpen:Boolean){
        }

    }

}
