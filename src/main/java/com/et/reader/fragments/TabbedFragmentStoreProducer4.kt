package com.et.reader.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore as fxd
import kotlin.jvm.internal.Lambda as py6

/**
 * Uses the host activity's ViewModelStore, so the ViewModel is shared with the activity.
 * requireActivity throws if the fragment is detached.
 */
class TabbedFragmentStoreProducer4(val fragment: Fragment) : py6<fxd>(0),
    Function0<fxd> {
    override fun invoke(): fxd {
        return fragment.requireActivity().viewModelStore
    }
}
