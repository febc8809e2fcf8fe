/*
 * Returns the host activity's default ViewModel factory, read again on each call; requireActivity
 * throws if the fragment is detached.
 */
package com.et.reader.articleShow.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: Fragment): () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory? {
        return this.activity.requireActivity().defaultViewModelProviderFactory
    }
}
