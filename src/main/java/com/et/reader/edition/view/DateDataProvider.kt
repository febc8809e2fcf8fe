/*
 * Supplies, for a tab name, the selected date as milliseconds.
 */
package com.et.reader.edition.view

interface DateDataProvider {

    fun getSelectedDateMillis(tab: String) : Long
}
