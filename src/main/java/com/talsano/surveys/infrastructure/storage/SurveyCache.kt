/*
 * Holds a three-state flag that stays null until setEnabled is first called.
 */
package com.talsano.surveys.infrastructure.storage

class SurveyCache {
    var enabled: Boolean? = null
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
