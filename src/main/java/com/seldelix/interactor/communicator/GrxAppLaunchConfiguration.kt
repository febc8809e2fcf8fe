package com.seldelix.interactor.communicator

import com.seldelix.component.SeldeLixSingleton

import javax.inject.Inject

/**
 * A single scoped instance, so appLaunched is seen by every injecting component.
 */
@SeldeLixSingleton
class GrxAppLaunchConfiguration
    @Inject
    constructor() {
        var appLaunched: Boolean = false
    }
