/*
 * Calls the given producer and casts its result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.et.reader.articleShow.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val owner: () -> Any): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.owner.invoke() as ViewModelStoreOwner
    }
}
