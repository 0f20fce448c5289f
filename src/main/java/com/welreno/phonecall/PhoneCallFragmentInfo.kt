/*
 * Pairs a fragment with the title shown for it.
 */
package com.welreno.phonecall

import android.support.v4.app.Fragment

data class PhoneCallFragmentInfo(val fragment: Fragment, val title: String)
