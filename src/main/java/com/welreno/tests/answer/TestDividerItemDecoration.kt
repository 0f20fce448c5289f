package com.welreno.tests.answer

import android.content.Context
import android.support.v7.widget.DividerItemDecoration

/**
 * The divider between the rows of a question's answer list; its drawable is set by the caller.
 */
class TestDividerItemDecoration(context: Context?, orientation: Int) : DividerItemDecoration(context, orientation)
