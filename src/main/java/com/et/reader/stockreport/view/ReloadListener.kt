/*
 * Declares a single callback, reloadData, which implementers supply so that other code can ask
 * them to reload.
 */
package com.et.reader.stockreport.view

interface ReloadListener {
     fun reloadData()
}
