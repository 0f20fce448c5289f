/*
 * Gives an EditText focus and asks the system input method to show the soft keyboard for it,
 * unless a Robust patch registered in the companion's changeQuickRedirect takes the call.
 */
package com.jalvitra.welreno.common.tool

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class InputMethonUtils {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun showSoftInputFromWindow(context: Context, editText: EditText?) {
            if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf(context, editText), this, changeQuickRedirect, false, 4120, arrayOf(Context::class.java, EditText::class.java), Void.TYPE as Class<*>)) {
                PatchProxy.accessDispatch(arrayOf(context, editText), this, changeQuickRedirect, false, 4120, arrayOf(Context::class.java, EditText::class.java), Void.TYPE as Class<*>)
            } else {
                // The focusable flags are set first so that requestFocus can succeed.
                // showSoftInput then targets this view, and the 0 argument means no extra flags.
                editText?.isFocusable = true
                editText?.isFocusableInTouchMode = true
                editText?.requestFocus()
                val inputManager = context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager
                inputManager
                        .showSoftInput(editText, 0)
            }
        }
    }
}
