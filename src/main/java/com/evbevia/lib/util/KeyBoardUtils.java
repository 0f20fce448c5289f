/*
 * Shows and hides the soft keyboard for a given EditText through the system InputMethodManager.
 * Each static method first asks PatchProxy whether a patch replaces it; if so, the call is handed
 * over and the method's own body is skipped.
 */
package com.evbevia.lib.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class KeyBoardUtils {
    /**
     * Shared hook that both methods pass to PatchProxy before running their own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        if (PatchProxy.isSupport(new Object[]{mEditText, mContext}, null, changeQuickRedirect, true, 110, new Class[]{EditText.class, Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mEditText, mContext}, null, changeQuickRedirect, true, 110, new Class[]{EditText.class, Context.class}, Void.TYPE);
            return;
        }
        // The Context only serves to look up the input method service, while the EditText is the
        // view the show request targets.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        if (PatchProxy.isSupport(new Object[]{mEditText, mContext}, null, changeQuickRedirect, true, 111, new Class[]{EditText.class, Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mEditText, mContext}, null, changeQuickRedirect, true, 111, new Class[]{EditText.class, Context.class}, Void.TYPE);
            return;
        }
        // Hiding is tied to the window holding mEditText, found through its window token, so the
        // EditText must be attached to a window for this to reach it.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        imm.showSoftInputFromInputMethod(mEditText.getWindowToken(), 0);

    }
}
