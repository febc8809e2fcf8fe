/*
 * Callback fired with a tab name when its date menu is clicked.
 */
package com.et.reader.edition.view

interface DateMenuItemClickListener {

    fun onDateMenuItemClicked(tab: String)
}
