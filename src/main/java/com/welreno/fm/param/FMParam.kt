/*
 * Immutable holder for a single page number, compared by value.
 */
package com.welreno.fm.param

data class FMParam(val page: Int)
