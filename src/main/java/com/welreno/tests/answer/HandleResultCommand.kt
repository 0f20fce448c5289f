package com.welreno.tests.answer

import com.welreno.ydlcommon.http.BaseCommand

/**
 * Uploads the answers of one test: id is the test's id, answer the chosen answer ids in the order
 * they were given, comma-joined.
 */
data class HandleResultCommand(
        @JvmField var id: String?,
        @JvmField var answer: String
) : BaseCommand()
