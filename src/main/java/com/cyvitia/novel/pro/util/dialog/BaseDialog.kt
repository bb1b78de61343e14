/*
 * Plain dialog on the app's Just_Dialog theme (no title, transparent window, dimmed background).
 * Subclasses set their own content. Each time the dialog starts, the window's current layout size
 * is offered to onSetupDialogFrameSize, and the width and height it returns are applied to the
 * window, so a subclass can size its frame there.
 */
package com.cyvitia.novel.pro.util.dialog

import android.app.Dialog
import android.content.Context
import com.cyvitia.novel.pro.R

open class BaseDialog(context: Context) : Dialog(context, R.style.Just_Dialog) {

    override fun onStart() {
        super.onStart()
        window?.let {
            val size = onSetupDialogFrameSize(it.attributes.width, it.attributes.height)
            it.setLayout(size[0], size[1])
        }
    }

    /**
     * Gets the window's current width and height (pixels or a LayoutParams constant) and returns
     * the pair to use; the default keeps them.
     */
    protected open fun onSetupDialogFrameSize(width: Int, height: Int): IntArray {
        return intArrayOf(width, height)
    }
}
