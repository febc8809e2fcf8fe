/*
 * Supplies CreationExtras in fallback order: the producer's non-null result, then the owner's
 * default extras if it has a default factory, otherwise CreationExtras.Empty.
 */
package com.et.reader.articleShow.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerExtras = extrasProducer?.invoke()
        if (ownerExtras != null) return ownerExtras
        // The Lazy owner is resolved only when the producer is absent or returns null.
        val owner = this.owner.value
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelCreationExtras
        return CreationExtras.Empty
    }
}
