package com.cyvitia.novel.pro.ui.rank

/**
 * The Intent extra key for the starting tab index.
 */
val SELECT_INDEX = "SELECT_INDEX"
