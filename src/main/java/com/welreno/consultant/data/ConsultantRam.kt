/*
 * Declares a mutable hotSearch list of Keyworks held in memory.
 */
package com.welreno.consultant.data

import com.welreno.consultant.model.bean.Keyworks

interface ConsultantRam {
    var hotSearch: List<Keyworks>
}
