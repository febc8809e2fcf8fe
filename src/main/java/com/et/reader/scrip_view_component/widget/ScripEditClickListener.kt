/*
 * Callback that receives the 1-based position of the tapped sheet button.
 */
package com.et.reader.scrip_view_component.widget

fun interface ScripEditClickListener {
    fun onButtonClicked(pos: Int)
}
