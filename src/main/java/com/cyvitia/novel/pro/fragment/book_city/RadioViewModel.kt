/*
 * Holds a select hook taking a View that does nothing.
 */
package com.cyvitia.novel.pro.fragment.book_city

import android.view.View

class RadioViewModel  {

    fun select(view: View) {}
}
