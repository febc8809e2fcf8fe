/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when the owner has one
 * and it is non-null, otherwise the fragment's own default factory.
 */
package com.et.reader.articleShow.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.ownerProducer.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultFactory = owner.defaultViewModelProviderFactory
            if (defaultFactory != null) return defaultFactory
        }

        // Reached when the owner lacks a default factory or returns null for it.
        return this.fragment.defaultViewModelProviderFactory
    }
}
