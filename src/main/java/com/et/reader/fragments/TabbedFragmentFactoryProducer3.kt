package com.et.reader.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelProvider.Factory as cxd
import kotlin.jvm.internal.Lambda as py6

/**
 * Uses the host activity's default factory, so creation matches the activity-scoped store.
 */
class TabbedFragmentFactoryProducer3(val fragment: Fragment) : py6<cxd>(0),
    Function0<cxd> {
    override fun invoke(): cxd {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
