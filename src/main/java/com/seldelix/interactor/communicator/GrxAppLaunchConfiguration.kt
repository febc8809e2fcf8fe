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

        /**
         * Set once the app-launch event has been pushed and checked against the in-app campaigns;
         * events tracked right after a launch wait for it (AbstractEventTracker).
         */
        fun setAppLaunchPushedAndValidated(validated: Boolean) {
            appLaunched = validated
        }
    }
