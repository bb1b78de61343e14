/*
 * Two-method callback that reports only whether an operation succeeded or failed, with no details
 * passed.
 */
package com.cyvitia.novel.pro.ad

interface OnAdSuccessFailListener {
    fun onSuccess()
    fun onFail()
}
