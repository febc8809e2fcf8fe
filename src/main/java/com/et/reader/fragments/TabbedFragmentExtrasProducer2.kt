/*
 * Supplies CreationExtras for ViewModel creation, preferring an optional producer passed in by the
 * caller over the hosting activity's defaults.
 */
package com.et.reader.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

class TabbedFragmentExtrasProducer2(
    val extrasProducer: Function0<CreationExtras?>?, val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall back; requireActivity
        // throws when the fragment has no activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
