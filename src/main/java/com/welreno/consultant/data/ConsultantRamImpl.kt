/*
 * Keeps hotSearch in one process-wide instance, which the private Holder object creates on the
 * first read of instance.
 */
package com.welreno.consultant.data

import com.welreno.consultant.model.bean.Keyworks

class ConsultantRamImpl private constructor() : ConsultantRam {

    companion object {
        val instance: ConsultantRamImpl
            get() {
                return Holder.instance
            }
    }

    /**
     * Starts as an empty list and is never null.
     */
    override var hotSearch: List<Keyworks> = ArrayList()

    private object Holder {
        val instance = ConsultantRamImpl()
    }
}
