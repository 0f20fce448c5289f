/*
 * Holds one mutable id as a BaseCommand, exposed as a plain Java field.
 */
package com.welreno.tests.detail.model

import com.welreno.ydlcommon.http.BaseCommand

data class FetchTestDetailCommand (
    @JvmField
    var id: String
): BaseCommand()
