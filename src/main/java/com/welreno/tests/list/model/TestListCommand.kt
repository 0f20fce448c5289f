/*
 * Holds the query fields for a test-list command on top of BaseCommand: keyword and tab start as
 * null, and page starts at 1.
 */
package com.welreno.tests.list.model

import com.welreno.ydlcommon.http.BaseCommand

import kotlin.jvm.JvmField

class TestListCommand : BaseCommand() {
    @JvmField var keyword: String ? = null
    @JvmField var tab: String ? = null
    @JvmField var page: Int = 1
}
