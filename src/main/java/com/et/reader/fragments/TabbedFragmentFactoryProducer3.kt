/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call, so the fragment
 * must be attached when invoked.
 */
package com.et.reader.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelProvider.Factory
import kotlin.jvm.internal.Lambda

class TabbedFragmentFactoryProducer3(val fragment: Fragment) : Lambda<Factory>(0),
    Function0<Factory> {
    override fun invoke(): Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
