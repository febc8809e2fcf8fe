/*
 * Supplies CreationExtras: the given producer's result when there is one and it is non-null,
 * otherwise the host activity's defaults.
 */
package com.et.reader.articleShow.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerExtras = extrasProducer?.invoke()
        if (ownerExtras != null) return ownerExtras
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return this.owner.requireActivity().defaultViewModelCreationExtras
    }
}
