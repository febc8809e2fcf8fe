/*
 * Closed set of submit-area states: navigation with back and submit toggles, submit-only with one
 * toggle, or hidden.
 */
package com.talsano.surveys.presentation.base.views

sealed interface SubmitViewState {

    data class Navigation(
        val backEnabled: Boolean,
        val submitEnabled: Boolean,
    ) : SubmitViewState

    data class Submit(val submitEnabled: Boolean) : SubmitViewState

    data object Hidden : SubmitViewState

    companion object SubmitViewStateCompanion
}
