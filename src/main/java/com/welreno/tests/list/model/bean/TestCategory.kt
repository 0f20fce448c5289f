/*
 * Pairs a nullable tab value with a nullable name.
 */
package com.welreno.tests.list.model.bean

data class TestCategory(val tab:String?, val name:String?)
