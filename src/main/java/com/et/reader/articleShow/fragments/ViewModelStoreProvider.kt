/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved on first use and
 * reused on later calls.
 */
package com.et.reader.articleShow.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerProducer.value.viewModelStore
    }
}
