package com.talsano.surveys.targeting

/**
 * The screens open after a change, and the screen that was added or removed by it.
 */
data class ScreenSetEvent(val screens: Set<String>, val changedScreen: String)
