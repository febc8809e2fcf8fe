/*
 * Tracks the set of screen names currently shown and emits a ScreenSetEvent with the whole set and
 * the changed screen.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.BehaviourObservable
import com.talsano.surveys.helpers.Observable

internal class CurrentScreensStore {
    private val observable: Observable<ScreenSetEvent> = BehaviourObservable()

    fun getObservable(): Observable<ScreenSetEvent> = observable

    private var screens: Set<String> = setOf()

    fun addScreen(screen: String) {
        // Plus builds a new immutable set, so earlier events keep their own set; a duplicate add
        // still emits.
        screens += screen
        observable.emit(ScreenSetEvent(screens, screen))
    }

    fun removeScreen(screen: String) {
        screens -= screen
        observable.emit(ScreenSetEvent(screens, screen))
    }
}
