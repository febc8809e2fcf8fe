/*
 * Returns the hosting activity's ViewModelStore when invoked, so ViewModels fetched through it
 * live in the activity's store; requires an attached fragment.
 */
package com.et.reader.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class TabbedFragmentStoreProducer4(val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
