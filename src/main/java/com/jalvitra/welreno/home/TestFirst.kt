package com.jalvitra.welreno.home

/**
 * The home page's featured test (HomepageData.test_first): shown in the header's card and opened
 * by its id.
 */
class TestFirst(val id: Int, val title: String?, val img: String?)
