/*
 * The two buttons of a confirm dialog: sure and cancel.
 */
package com.android.baselib.ui.dialog;

public interface DialogButtonListener {

    void onSure();

    void onCancel();
}
