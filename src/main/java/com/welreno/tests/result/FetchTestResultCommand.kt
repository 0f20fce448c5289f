/*
 * Wraps a single integer id in a data class extending BaseCommand.
 */
package com.welreno.tests.result

import com.welreno.ydlcommon.http.BaseCommand

data class FetchTestResultCommand(@JvmField val id: Int) : BaseCommand()
