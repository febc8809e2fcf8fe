/*
 * Lets view-model lookups get the activity's store lazily through a no-argument function.
 */
package com.et.reader.subscription.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore].
 */
class DefaultStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fetched on every call, not cached in the producer.
        return activity.viewModelStore
    }
}
