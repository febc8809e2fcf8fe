/*
 * Wraps an activity as a no-argument function that a view-model lookup can call to get the factory
 * that builds new view models.
 */
package com.et.reader.subscription.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory].
 */
class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the property on each call rather than keeping a copy in this producer.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
