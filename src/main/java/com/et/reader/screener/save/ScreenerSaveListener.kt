/*
 * Callback that receives the screener id after the save sheet reports a successful save.
 */
package com.et.reader.screener.save

interface ScreenerSaveListener {

    fun onScreenerSaved(screenerId: Int)

}
