/*
 * Callback that receives the view name the user enters when saving.
 */
package com.et.reader.scrip_view_component.save

interface SaveScripClickListener {
	fun onSaveClicked(scripName: String)
}
