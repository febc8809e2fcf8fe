/*
 * Holds a mutable inAppEnabled flag that starts as false until some caller sets it.
 */
package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton

import javax.inject.Inject

@SeldeLixSingleton
class InAppConfiguration
    @Inject
    constructor() {
        var inAppEnabled: Boolean = false
    }
