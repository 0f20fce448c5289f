/*
 * Immutable value holding one integer id, compared and copied by it.
 */
package com.welreno.fm.param

data class DetailParam(val id: Int)
