/*
 * File-private string keys for tab and dialog data.
 */
package com.et.reader.stockreport.view

private const val ARG_TAB_DATA = "tab_data"

private const val ARG_DIALOG_DATA = "dialog_data"
