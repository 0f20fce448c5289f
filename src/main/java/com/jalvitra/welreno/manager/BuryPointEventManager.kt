/*
 * Offers companion click hooks for the fingerprint and gesture toggles; each hook takes the toggle
 * state.
 */
package com.jalvitra.welreno.manager

class BuryPointEventManager {

    companion object {
         fun FingerprintClick(isOpen:Boolean){
         }
         fun GestureClick(isOpen:Boolean){
         }
    }
}
