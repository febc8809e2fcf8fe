/*
 * Closes the survey through its DisplayEngine on each click that the debouncing base class lets
 * through.
 */
package com.talsano.surveys.presentation.base

import android.view.View

class CloseButtonListener(private val displayEngine: DisplayEngine) :
    DebouncingOnClickListener() {
    override fun onDebouncedClick(view: View?) {
        displayEngine.close()
    }
}
