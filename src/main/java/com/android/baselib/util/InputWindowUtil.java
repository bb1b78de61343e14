/*
 * Opens the soft keyboard for an input field, or toggles it.
 */
package com.android.baselib.util;

import android.content.Context;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

public class InputWindowUtil {

    /**
     * 切换软键盘的显示状态
     */
    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Focuses the field first, since the keyboard only opens for a focused view.
     */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
