package com.et.reader.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda as py6
import androidx.lifecycle.viewmodel.CreationExtras as ug2

/**
 * Caller-supplied extras are used when present and non-null. Otherwise the host activity's default
 * creation extras apply.
 */
class TabbedFragmentExtrasProducer2(
    val extrasProducer: Function0<ug2?>?, val fragment: Fragment
) : py6<ug2>(0), Function0<ug2> {
    override fun invoke(): ug2 {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
