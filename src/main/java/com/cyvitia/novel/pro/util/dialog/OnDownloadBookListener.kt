/*
 * The two choices of DownloadBookDialog: go on with the download, or go and pay first.
 */
package com.cyvitia.novel.pro.util.dialog

interface OnDownloadBookListener {
    fun onContinueDownload()
    fun onGoPay()
}
