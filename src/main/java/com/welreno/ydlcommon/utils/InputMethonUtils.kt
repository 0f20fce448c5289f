/*
 * Makes the given EditText focusable, gives it focus, then asks the input method manager to show
 * the soft keyboard for it.
 */
package com.welreno.ydlcommon.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class InputMethonUtils {
    companion object {
        fun  showSoftInputFromWindow( context:Context,  editText: EditText?) {
            editText?.setFocusable(true)
            editText?.setFocusableInTouchMode(true)
            editText?.requestFocus()

            // A null editText skips the focus steps above through the safe calls.
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, 0)
        }

    }
}
